package androidx.databinding;

/**
 * The app's root mapper, which data binding generates: it merges the app's mapper with the ones
 * that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.prisanex.gallery.DataBinderMapperImpl());
    }
}
