package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil instantiates by name. The data-binding compiler writes it
 * into the app module; it is not in databinding-runtime, so a build without that compiler must
 * provide it. It hands on to each module's checked-in mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.chad.library.DataBinderMapperImpl());
    addMapper(new com.tormenix.module_base.DataBinderMapperImpl());
    addMapper(new com.tormenix.common.DataBinderMapperImpl());
    // The app's mapper (it collects every module's) and the module mappers, by name: MergedDataBinderMapper
    // loads them on the first layout the mappers above do not know, once they are in the build.
    addMapper("com.tormenix.health");
    addMapper("com.tormenix.bodyscale");
    addMapper("com.tormenix.dev_manager");
    addMapper("com.tormenix.foodscale");
    addMapper("com.tormenix.login");
    addMapper("com.tormenix.member");
    addMapper("com.tormenix.module_community");
    addMapper("com.tormenix.module_detect");
    addMapper("com.tormenix.module_eightelectrode");
    addMapper("com.tormenix.module_goal");
    addMapper("com.tormenix.module_ring");
    addMapper("com.tormenix.module_rope");
    addMapper("com.tormenix.module_running_machine");
    addMapper("com.tormenix.modulefeedback");
    addMapper("com.tormenix.tape");
  }
}
