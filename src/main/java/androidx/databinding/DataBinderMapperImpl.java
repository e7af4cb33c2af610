package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: it adds the app's own mapper, which in turn brings in the
 * base adapters' mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.selnevo.kalyan.online.DataBinderMapperImpl());
    }
}
