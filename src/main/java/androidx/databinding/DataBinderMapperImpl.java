package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil's static initializer creates with
 * {@code new androidx.databinding.DataBinderMapperImpl()}. Normally generated; it adds the app
 * module's mapper (which adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.DataBinderMapperImpl());
    }
}
