/* Stand-in for the maker's common library, under its callers' name: a log line. */
package com.viterbi.common.lu4e28Li1LL;

import android.util.Log;

public class lu4e28Li1LL {

    public static void ILil(String tag, String message) {
        Log.i(tag, message);
    }
}
