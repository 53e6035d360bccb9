// Stand-in for androidx.databinding.DataBinderMapperImpl, the glue class the data-binding compiler
// (databinding-compiler, not served) generates into each app. DataBindingUtil creates it and asks
// it for bindings; it hands every layout to the app's own mapper. The baseAdapters and moko
// mappers that the app's mapper would collect are not served and are left out.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalrenia.ski.DataBinderMapperImpl());
    }
}
