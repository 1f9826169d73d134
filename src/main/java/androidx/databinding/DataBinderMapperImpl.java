package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (a normal build generates it). It hands lookups to the app's
 * mapper, dev.renlalin.bboxremote.DataBinderMapperImpl, which it loads by package name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // This name must match the app's package, or the app's bindings are not found.
    addMapper("dev.renlalin.bboxremote");
  }
}
