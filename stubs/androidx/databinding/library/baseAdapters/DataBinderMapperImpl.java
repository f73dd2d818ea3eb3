/* Stand-in for the androidx.databinding adapters library (not served): it holds no layouts. */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
