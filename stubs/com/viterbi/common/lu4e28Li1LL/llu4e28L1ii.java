/* Stand-in for the maker's common library, under its callers' name: runtime permissions. */
package com.viterbi.common.lu4e28Li1LL;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.viterbi.common.widget.dialog.I1I;
import com.viterbi.common.widget.dialog.IL1Iii_2;

public class llu4e28L1ii {

    /**
     * Answers true at once when every permission is granted. Otherwise it shows the tip, asks the
     * system, and answers whether all were granted; a refusal also shows the settings tip. The
     * three flags choose among the maker's dialogs; callers set them all, which this stand-in does.
     */
    public static void L丨1丨1丨I(Context context, boolean showTip, boolean request, String title, String tip,
                                 boolean showSettingsTip, String settingsTip, iIu4e28LLL1 callback, String... permissions) {
        if (PermissionUtils.isGranted(permissions)) {
            callback.IL1Iii(true);
            return;
        }
        I1I.IL1Iii(context, title, tip, new IL1Iii_2.I1I() {
            @Override
            public void IL1Iii() {
                PermissionUtils.permission(permissions).callback((allGranted, granted, deniedForever, denied) -> {
                    if (!allGranted) {
                        ILL.IL1Iii(settingsTip);
                    }
                    callback.IL1Iii(allGranted);
                }).request();
            }

            @Override
            public void cancel() {
                callback.IL1Iii(false);
            }
        });
    }

    public static void 丨il(Fragment fragment, boolean showTip, boolean request, String title, String tip,
                          boolean showSettingsTip, String settingsTip, iIu4e28LLL1 callback, String... permissions) {
        L丨1丨1丨I(fragment.requireActivity(), showTip, request, title, tip, showSettingsTip, settingsTip, callback, permissions);
    }

    public interface iIu4e28LLL1 {
        void IL1Iii(boolean granted);
    }
}
