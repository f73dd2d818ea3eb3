/* Stand-in for the maker's ad service com.viterbi.basecore (not rebuilt): the pages that report a resume. */
package com.viterbi.basecore;

public enum Page {
    HOME, CATEGORY, HOT, MINE
}
