/* Stand-in for the maker's common library: the presenter of a screen. */
package com.viterbi.common.base;

public interface BasePresenter {
}
