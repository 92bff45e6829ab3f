package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil starts from: it gathers the mapper of each part in the
 * build, which in turn names the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ai.homebase.view.DataBinderMapperImpl());
    addMapper(new ai.homebase.auxiliary.DataBinderMapperImpl());
    addMapper(new ai.homebase.iot.DataBinderMapperImpl());
    addMapper(new ai.homebase.payment.DataBinderMapperImpl());
    addMapper(new ai.homebase.lockwidget.DataBinderMapperImpl());
    addMapper(new ai.homebase.shared_access.DataBinderMapperImpl());
    addMapper(new ai.homebase.login.DataBinderMapperImpl());
    addMapper(new ai.homebase.resident.DataBinderMapperImpl());
    addMapper(new ai.homebase.resident.app.DataBinderMapperImpl());
  }
}
