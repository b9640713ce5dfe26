package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the build generates it for each app): it hands
 * every lookup on to the app's own mapper, which in turn adds the library's adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.code.app.DataBinderMapperImpl());
  }
}
