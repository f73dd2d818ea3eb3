/* Stand-in for the maker's common library: its screens are built in code, so it binds no layout. */
package com.viterbi.common;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
