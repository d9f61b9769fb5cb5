/*
 * Maps this module's layout resources to their data-binding classes and answers the binding
 * library's lookups through three static tables that are filled once and only read afterwards.
 * getLayoutId turns a root view's tag string into a layout resource ID. getDataBinder takes such
 * an ID, translates it into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * view carries the exact tag expected for that layout, and builds the matching binding.
 * convertBrIdToString turns binding-variable IDs into names, and collectDependencies lists the
 * mappers of other modules.
 */
package com.fenvanor.youqutao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.databinding.ActivityLogLevelBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityLogRandomBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityLoginBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityMainBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityMainYwqBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityWebCommon2BindingImpl;
import com.fenvanor.youqutao.databinding.ActivityWebCommonBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityWelcomeBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityWithDrawLevelRedBagBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityWithDrawRandomRedBagBindingImpl;
import com.fenvanor.youqutao.databinding.DialogLevelRbOpenBindingImpl;
import com.fenvanor.youqutao.databinding.DialogReceiveRedBagBindingImpl;
import com.fenvanor.youqutao.databinding.DialogSysNotificationBindingImpl;
import com.fenvanor.youqutao.databinding.ItemLevelRbBindingImpl;
import com.fenvanor.youqutao.databinding.ItemLevelWithdrawLogBindingImpl;
import com.fenvanor.youqutao.databinding.ItemRandomWithdrawLogBindingImpl;
import com.fenvanor.youqutao.databinding.ItemWithdrawLevelRedbagBindingImpl;
import com.fenvanor.youqutao.databinding.ItemWithdrawRandomRedbagBindingImpl;
import com.fenvanor.youqutao.databinding.SlideView1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static, so all instances behave the same and an instance carries no state of its
 * own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 19 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key; getDataBinder relies on 0 meaning "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYLOGLEVEL = 1;

  private static final int LAYOUT_ACTIVITYLOGRANDOM = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAINYWQ = 5;

  private static final int LAYOUT_ACTIVITYWEBCOMMON = 6;

  private static final int LAYOUT_ACTIVITYWEBCOMMON2 = 7;

  private static final int LAYOUT_ACTIVITYWELCOME = 8;

  private static final int LAYOUT_ACTIVITYWITHDRAWLEVELREDBAG = 9;

  private static final int LAYOUT_ACTIVITYWITHDRAWRANDOMREDBAG = 10;

  private static final int LAYOUT_DIALOGLEVELRBOPEN = 11;

  private static final int LAYOUT_DIALOGRECEIVEREDBAG = 12;

  private static final int LAYOUT_DIALOGSYSNOTIFICATION = 13;

  private static final int LAYOUT_ITEMLEVELRB = 14;

  private static final int LAYOUT_ITEMLEVELWITHDRAWLOG = 15;

  private static final int LAYOUT_ITEMRANDOMWITHDRAWLOG = 16;

  private static final int LAYOUT_ITEMWITHDRAWLEVELREDBAG = 17;

  private static final int LAYOUT_ITEMWITHDRAWRANDOMREDBAG = 18;

  private static final int LAYOUT_SLIDEVIEW1 = 19;

  /**
   * Keys are R.layout resource IDs and values are the local codes above, with capacity 19 for one
   * entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout needs an entry here, a case in the first getDataBinder switch and a tag in
    // InnerLayoutIdLookup; a layout missing here is never matched, and getDataBinder returns null
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_level, LAYOUT_ACTIVITYLOGLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_random, LAYOUT_ACTIVITYLOGRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_ywq, LAYOUT_ACTIVITYMAINYWQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_common, LAYOUT_ACTIVITYWEBCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_common2, LAYOUT_ACTIVITYWEBCOMMON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_level_red_bag, LAYOUT_ACTIVITYWITHDRAWLEVELREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_random_red_bag, LAYOUT_ACTIVITYWITHDRAWRANDOMREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_rb_open, LAYOUT_DIALOGLEVELRBOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_red_bag, LAYOUT_DIALOGRECEIVEREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sys_notification, LAYOUT_DIALOGSYSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_rb, LAYOUT_ITEMLEVELRB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_withdraw_log, LAYOUT_ITEMLEVELWITHDRAWLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_random_withdraw_log, LAYOUT_ITEMRANDOMWITHDRAWLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_level_redbag, LAYOUT_ITEMWITHDRAWLEVELREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_random_redbag, LAYOUT_ITEMWITHDRAWRANDOMREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_view_1, LAYOUT_SLIDEVIEW1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource ID outside this table the lookup yields 0, so the whole block is skipped and
    // the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a null tag fails loudly
      // only for this module's own layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the literal string to the tag with equals, so a non-String tag or a
      // mismatched name just fails the comparison and leads to an IllegalArgumentException that
      // reports the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGLEVEL: {
          // For example, R.layout.activity_log_level maps to code 1, and the view's tag must then
          // be exactly "layout/activity_log_level_0"; any other tag throws instead of returning
          // null.
          if ("layout/activity_log_level_0".equals(tag)) {
            return new ActivityLogLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGRANDOM: {
          if ("layout/activity_log_random_0".equals(tag)) {
            return new ActivityLogRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_random is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINYWQ: {
          if ("layout/activity_main_ywq_0".equals(tag)) {
            return new ActivityMainYwqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_ywq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCOMMON: {
          if ("layout/activity_web_common_0".equals(tag)) {
            return new ActivityWebCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCOMMON2: {
          if ("layout/activity_web_common2_0".equals(tag)) {
            return new ActivityWebCommon2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_common2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWLEVELREDBAG: {
          if ("layout/activity_with_draw_level_red_bag_0".equals(tag)) {
            return new ActivityWithDrawLevelRedBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_level_red_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRANDOMREDBAG: {
          if ("layout/activity_with_draw_random_red_bag_0".equals(tag)) {
            return new ActivityWithDrawRandomRedBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_random_red_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEVELRBOPEN: {
          if ("layout/dialog_level_rb_open_0".equals(tag)) {
            return new DialogLevelRbOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level_rb_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVEREDBAG: {
          if ("layout/dialog_receive_red_bag_0".equals(tag)) {
            return new DialogReceiveRedBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_red_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSNOTIFICATION: {
          if ("layout/dialog_sys_notification_0".equals(tag)) {
            return new DialogSysNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sys_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVELRB: {
          if ("layout/item_level_rb_0".equals(tag)) {
            return new ItemLevelRbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level_rb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVELWITHDRAWLOG: {
          if ("layout/item_level_withdraw_log_0".equals(tag)) {
            return new ItemLevelWithdrawLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level_withdraw_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANDOMWITHDRAWLOG: {
          if ("layout/item_random_withdraw_log_0".equals(tag)) {
            return new ItemRandomWithdrawLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_random_withdraw_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWLEVELREDBAG: {
          if ("layout/item_withdraw_level_redbag_0".equals(tag)) {
            return new ItemWithdrawLevelRedbagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_level_redbag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRANDOMREDBAG: {
          if ("layout/item_withdraw_random_redbag_0".equals(tag)) {
            return new ItemWithdrawRandomRedbagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_random_redbag is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEVIEW1: {
          if ("layout/slide_view_1_0".equals(tag)) {
            return new SlideView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_view_1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. Even for a known layout with a tag, this method falls
    // through and returns null, since no layout here has a binding built from several root views;
    // a null tag still throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same value as an unknown tag, so callers get one "no layout" result
    // for both.
    if (tag == null) {
      return 0;
    }
    // The whole tag string is the key, so "layout/activity_login_0" yields
    // R.layout.activity_login, while a tag with a different suffix such as "_1" finds nothing and
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0, 1 or 2; for example 1 gives "data" and 2 gives "vm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, and each call builds new instances instead
    // of reusing shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvanor.base.DataBinderMapperImpl());
    result.add(new com.fenvanor.gamesdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means Java builds it the first time sKeys is read, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all" and the rest are the variable names used by the bindings; capacity 3
     * matches the three entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * This table is the inverse of the tag checks in getDataBinder. Each key must equal the literal
   * tested there for the same layout, or a view that passes getLayoutId would be rejected when it
   * is bound.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 19 matches the nineteen layouts; as with the other nested table, it is built on
     * first access.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_log_level_0", com.fenvanor.youqutao.R.layout.activity_log_level);
      sKeys.put("layout/activity_log_random_0", com.fenvanor.youqutao.R.layout.activity_log_random);
      sKeys.put("layout/activity_login_0", com.fenvanor.youqutao.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.fenvanor.youqutao.R.layout.activity_main);
      sKeys.put("layout/activity_main_ywq_0", com.fenvanor.youqutao.R.layout.activity_main_ywq);
      sKeys.put("layout/activity_web_common_0", com.fenvanor.youqutao.R.layout.activity_web_common);
      sKeys.put("layout/activity_web_common2_0", com.fenvanor.youqutao.R.layout.activity_web_common2);
      sKeys.put("layout/activity_welcome_0", com.fenvanor.youqutao.R.layout.activity_welcome);
      sKeys.put("layout/activity_with_draw_level_red_bag_0", com.fenvanor.youqutao.R.layout.activity_with_draw_level_red_bag);
      sKeys.put("layout/activity_with_draw_random_red_bag_0", com.fenvanor.youqutao.R.layout.activity_with_draw_random_red_bag);
      sKeys.put("layout/dialog_level_rb_open_0", com.fenvanor.youqutao.R.layout.dialog_level_rb_open);
      sKeys.put("layout/dialog_receive_red_bag_0", com.fenvanor.youqutao.R.layout.dialog_receive_red_bag);
      sKeys.put("layout/dialog_sys_notification_0", com.fenvanor.youqutao.R.layout.dialog_sys_notification);
      sKeys.put("layout/item_level_rb_0", com.fenvanor.youqutao.R.layout.item_level_rb);
      sKeys.put("layout/item_level_withdraw_log_0", com.fenvanor.youqutao.R.layout.item_level_withdraw_log);
      sKeys.put("layout/item_random_withdraw_log_0", com.fenvanor.youqutao.R.layout.item_random_withdraw_log);
      sKeys.put("layout/item_withdraw_level_redbag_0", com.fenvanor.youqutao.R.layout.item_withdraw_level_redbag);
      sKeys.put("layout/item_withdraw_random_redbag_0", com.fenvanor.youqutao.R.layout.item_withdraw_random_redbag);
      sKeys.put("layout/slide_view_1_0", com.fenvanor.youqutao.R.layout.slide_view_1);
    }
  }
}
