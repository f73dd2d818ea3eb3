/* Stand-in for the maker's common library: opens this app's system settings. */
package com.viterbi.common.utils;

import android.app.Activity;

import com.blankj.utilcode.util.IntentUtils;

public class PermissionSettingsHelper {

    private final Activity activity;

    public PermissionSettingsHelper(Activity activity) {
        this.activity = activity;
    }

    public void openSettings() {
        activity.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(activity.getPackageName()));
    }
}
