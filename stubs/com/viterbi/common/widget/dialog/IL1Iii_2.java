/* Stand-in for the maker's common library, under its callers' name: the answers of a confirmation dialog. */
package com.viterbi.common.widget.dialog;

public interface IL1Iii_2 {

    interface I1I {
        /** The user confirmed. */
        void IL1Iii();

        void cancel();
    }
}
