/*
 * The constructor registers the app module's mapper once, and lookups then go through
 * MergedDataBinderMapper's list.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler generates it: it hands layouts to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvetia.xstreamredline.DataBinderMapperImpl());
  }
}
