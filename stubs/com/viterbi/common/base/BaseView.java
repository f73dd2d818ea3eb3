/* Stand-in for the maker's common library: the view that a presenter answers. */
package com.viterbi.common.base;

public interface BaseView {

    void hideLoading();
}
