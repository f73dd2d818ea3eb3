/* Stand-in for the maker's com.viterbi.common library (not served), under the name its callers use: a log line. */
package com.viterbi.common.lu4e28Li1LL;

import android.util.Log;

public class lu4e28Li1LL {

    public static void ILil(String tag, String message) {
        Log.i(tag, message);
    }
}
