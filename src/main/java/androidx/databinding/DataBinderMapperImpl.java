package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil instantiates by name. The data-binding compiler writes it
 * into the app module; it is not in databinding-runtime, so a build without that compiler must
 * provide it. It hands on to each module's checked-in mapper (one addMapper line per module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.chad.library.DataBinderMapperImpl());
    addMapper(new com.tormenix.module_base.DataBinderMapperImpl());
  }
}
