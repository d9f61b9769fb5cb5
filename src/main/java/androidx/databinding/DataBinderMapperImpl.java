/*
 * Registers the com.fenvanor.youqutao mapper, so its layouts' bindings resolve here.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenvanor.youqutao.DataBinderMapperImpl());
  }
}
