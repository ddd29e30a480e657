package androidx.databinding;

/**
 * DataBindingUtil instantiates exactly this class. It starts from the app's mapper, which brings in
 * the mappers of the modules and of the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelriren.geekgamer.DataBinderMapperImpl());
  }
}
