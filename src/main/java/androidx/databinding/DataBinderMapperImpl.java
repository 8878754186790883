package androidx.databinding;

/**
 * The app's entry mapper, as the data-binding generator writes it: registers the app module's
 * mapper, whose dependencies bring in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_edit_draw_260128_1842.DataBinderMapperImpl());
    }
}
