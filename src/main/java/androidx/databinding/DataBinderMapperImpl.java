package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data-binding compiler normally
 * generates it. It merges the app's mapper (which itself adds the base-adapters mapper through
 * collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elnobex.control.DataBinderMapperImpl());
  }
}
