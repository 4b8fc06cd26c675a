package androidx.databinding;

/** The data-binding compiler's entry mapper: hands over to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new uxz.bou.app.DataBinderMapperImpl());
    }
}
