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
    // The app's mapper (it collects every module's) and the module mappers, by name: MergedDataBinderMapper
    // loads them on the first layout the mappers above do not know, once they are in the build.
    addMapper("com.tormenix.common.DataBinderMapperImpl");
    addMapper("com.tormenix.health.DataBinderMapperImpl");
    addMapper("com.tormenix.bodyscale.DataBinderMapperImpl");
    addMapper("com.tormenix.dev_manager.DataBinderMapperImpl");
    addMapper("com.tormenix.foodscale.DataBinderMapperImpl");
    addMapper("com.tormenix.login.DataBinderMapperImpl");
    addMapper("com.tormenix.member.DataBinderMapperImpl");
    addMapper("com.tormenix.module_community.DataBinderMapperImpl");
    addMapper("com.tormenix.module_detect.DataBinderMapperImpl");
    addMapper("com.tormenix.module_eightelectrode.DataBinderMapperImpl");
    addMapper("com.tormenix.module_goal.DataBinderMapperImpl");
    addMapper("com.tormenix.module_ring.DataBinderMapperImpl");
    addMapper("com.tormenix.module_rope.DataBinderMapperImpl");
    addMapper("com.tormenix.module_running_machine.DataBinderMapperImpl");
    addMapper("com.tormenix.modulefeedback.DataBinderMapperImpl");
    addMapper("com.tormenix.tape.DataBinderMapperImpl");
  }
}
