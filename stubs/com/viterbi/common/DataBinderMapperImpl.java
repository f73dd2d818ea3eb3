/* Stand-in for the maker's com.viterbi.common library (not served): its screens are built in code, so it binds no layout. */
package com.viterbi.common;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
