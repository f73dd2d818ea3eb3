/* Stand-in for the maker's drawing-board library (not served): its screen is built in code, so it binds no layout. */
package com.viterbi.board;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
