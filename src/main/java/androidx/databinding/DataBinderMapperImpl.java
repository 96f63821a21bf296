/*
 * Registers only the com.gartara.building mapper, once, when constructed.
 */
package androidx.databinding;

/** The app's merged mapper, where DataBindingUtil starts: the app's own mapper and those it names. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gartara.building.DataBinderMapperImpl());
  }
}
