/* Stand-in for the maker's common library: remembers the user's agreement. */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyAgreementUtil {

    private static final String KEY_AGREED = "agreed";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE);
    }

    public static boolean isAgreed(Context context) {
        return preferences(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        preferences(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
