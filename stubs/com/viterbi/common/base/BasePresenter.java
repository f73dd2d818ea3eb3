/* Stand-in for the maker's com.viterbi.common library (not served): the presenter of a screen. */
package com.viterbi.common.base;

public interface BasePresenter {
}
