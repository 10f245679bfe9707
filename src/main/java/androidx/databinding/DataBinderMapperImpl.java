package androidx.databinding;

/** The mapper DataBindingUtil loads by name: it adds the app's own layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.wellavel.lpg.DataBinderMapperImpl());
    }
}
