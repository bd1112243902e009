// Stand-in for the class the data binding compiler generates for the app module: the merged
// mapper that starts from the app's own com.ps.tb.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ps.tb.DataBinderMapperImpl());
    }
}
