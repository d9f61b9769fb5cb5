/*
 * Maps layout resource ids and view tags to binding objects for four layouts, and maps variable
 * ids back to their names. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match that layout's expected tag string
 * before the matching BindingImpl is built. getLayoutId runs the reverse path, from a tag string
 * to a layout id. Layouts outside the table yield null or 0 here, and collectDependencies names
 * two further mappers to consult as well.
 */
package com.fenvanor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.base.R;
import com.fenvanor.base.databinding.AdDialogLoadingBindingImpl;
import com.fenvanor.base.databinding.CustomToastViewBindingImpl;
import com.fenvanor.base.databinding.DialogMsgBindingImpl;
import com.fenvanor.base.databinding.TipsDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADDIALOGLOADING = 1;

  private static final int LAYOUT_CUSTOMTOASTVIEW = 2;

  private static final int LAYOUT_DIALOGMSG = 3;

  private static final int LAYOUT_TIPSDIALOGLAYOUT = 4;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 4. SparseIntArray.get returns 0
   * for an absent key, which is why 0 is never used as a constant and callers test for a value
   * above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_dialog_loading, LAYOUT_ADDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_view, LAYOUT_CUSTOMTOASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_msg, LAYOUT_DIALOGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_dialog_layout, LAYOUT_TIPSDIALOGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of the four, so control falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails here instead of producing a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDIALOGLOADING: {
          // The tag must be exactly this layout's string, such as "layout/ad_dialog_loading_0".
          // Any other tag for a known layout id throws rather than returning null.
          if ("layout/ad_dialog_loading_0".equals(tag)) {
            return new AdDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOASTVIEW: {
          if ("layout/custom_toast_view_0".equals(tag)) {
            return new CustomToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMSG: {
          if ("layout/dialog_msg_0".equals(tag)) {
            return new DialogMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPSDIALOGLAYOUT: {
          if ("layout/tips_dialog_layout_0".equals(tag)) {
            return new TipsDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tips_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view's tag is only checked for null, and every path that does
    // not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored R.layout id, or gives 0 when the tag is not one of the four keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, BR.data (1) and BR.vm (2).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is built only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag maps to the R.layout id whose case
   * expects it, so the two tables must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/ad_dialog_loading_0", R.layout.ad_dialog_loading);
      sKeys.put("layout/custom_toast_view_0", R.layout.custom_toast_view);
      sKeys.put("layout/dialog_msg_0", R.layout.dialog_msg);
      sKeys.put("layout/tips_dialog_layout_0", R.layout.tips_dialog_layout);
    }
  }
}
