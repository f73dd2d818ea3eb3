/*
 * Stand-in for the maker's common library: the application, which keeps the SDK set-up that needs
 * the user's agreement apart.
 */
package com.viterbi.common.base;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class VTBApplication extends Application {

    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    /** Runs once the user agrees; this stand-in brings no SDK that waits for it. */
    public void initAfterAgreement() {
    }

    /** Finishes every activity; the process is left to the system. */
    public void exitApp() {
        ActivityUtils.finishAllActivities();
    }
}
