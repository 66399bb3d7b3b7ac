package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates. It adds the app module's mapper
 * (which collects the base adapters, the bones library and the core mapper) and names the feature
 * modules, whose mappers MergedDataBinderMapper loads by class name the first time a layout,
 * tag or binding id is not found among the mappers already added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jaldazo.DataBinderMapperImpl());
    addMapper("com.jaldazo.autodispatch");
    addMapper("com.jaldazo.book_it_now");
    addMapper("com.jaldazo.debuginfo");
    addMapper("com.jaldazo.documentcropper");
    addMapper("com.jaldazo.favorites");
    addMapper("com.jaldazo.help");
    addMapper("com.jaldazo.my_loads");
    addMapper("com.jaldazo.payments");
    addMapper("com.jaldazo.post_a_truck");
    addMapper("com.jaldazo.settings");
  }
}
