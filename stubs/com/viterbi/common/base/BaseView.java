/* Stand-in for the maker's com.viterbi.common library (not served): the view that a presenter answers. */
package com.viterbi.common.base;

public interface BaseView {

    void hideLoading();
}
