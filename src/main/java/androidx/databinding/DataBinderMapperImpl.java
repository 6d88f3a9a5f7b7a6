package androidx.databinding;

/**
 * What the data-binding compiler generates into an app (it is not run here): the mapper that
 * DataBindingUtil creates, merging the app module's mapper (which adds the base adapters' one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cloud.oa.DataBinderMapperImpl());
    }
}
