package androidx.databinding;

// The app-level merged mapper that the data binding compiler generates; DataBindingUtil does
// `new DataBinderMapperImpl()`.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new kh.com.truemoney.truemoneymobile.DataBinderMapperImpl());
  }
}
