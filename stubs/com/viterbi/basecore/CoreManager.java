/*
 * Stand-in for the maker's ad service com.viterbi.basecore, which is not rebuilt: it shows no ads.
 * Init and splash call back at once, no touch is intercepted, and only the personalised-ads switch
 * is kept, in SharedPreferences.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class CoreManager {

    private static final CoreManager instance = new CoreManager();

    public static CoreManager getInstance() {
        return instance;
    }

    public void init(Context context, String channelType, InitCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public boolean shouldInterceptTouch() {
        return false;
    }

    public void onMainPageCreated(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, Page page) {
    }

    public void onDetailsPageCreated(Activity activity) {
    }

    /** The ad that would come before a share; the share goes on at once. */
    public void beforeShare(Activity activity, ShareCallback callback) {
        callback.onContinue();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("core_manager", Context.MODE_PRIVATE);
    }

    public boolean isPersonalizedEnabled(Context context) {
        return preferences(context).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        preferences(context).edit().putBoolean("personalized", enabled).apply();
    }

    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public interface ShareCallback {
        void onContinue();
    }
}
