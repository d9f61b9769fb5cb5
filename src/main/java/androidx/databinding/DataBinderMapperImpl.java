package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app module's mapper, com.fenvanor.youqutao.DataBinderMapperImpl (which lists base and gamesdk), takes this place when the app module joins the build.
    addMapper(new com.fenvanor.base.DataBinderMapperImpl());
  }
}
