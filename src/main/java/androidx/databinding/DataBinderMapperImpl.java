package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates, as the data-binding compiler generates it: it merges
 * the app's own layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gallaria.DataBinderMapperImpl());
    }
}
