/* Stand-in for the maker's com.viterbi.common library (not served), under the name its callers use: the answers of a confirmation dialog. */
package com.viterbi.common.widget.dialog;

public interface IL1Iii_2 {

    interface I1I {
        /** The user confirmed. */
        void IL1Iii();

        void cancel();
    }
}
