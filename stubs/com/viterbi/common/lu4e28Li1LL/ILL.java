/* Stand-in for the maker's common library, under its callers' name: a short toast. */
package com.viterbi.common.lu4e28Li1LL;

import com.blankj.utilcode.util.ToastUtils;

public class ILL {

    public static void IL1Iii(String message) {
        ToastUtils.showShort(message);
    }
}
