/*
 * Merged data binding mapper that registers one module's generated mapper when it is constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_edit_draw_260128_1842.DataBinderMapperImpl());
    }
}
