/*
 * Maps this module's layout resource ids to generated binding classes for the androidx data
 * binding library. A resource id is first turned into a small local id (1 to 16) through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string, and only then is the matching binding constructed. getLayoutId goes
 * the other way, from a tag to a resource id. convertBrIdToString names the binding variable ids,
 * and collectDependencies hands the library the mappers of other modules so they can be consulted
 * as well.
 */
package com.fenvanor.gamesdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.databinding.ActivityMqtGameBindingImpl;
import com.fenvanor.gamesdk.databinding.ActivityMqy1GameBindingImpl;
import com.fenvanor.gamesdk.databinding.ActivityMqyGameBindingImpl;
import com.fenvanor.gamesdk.databinding.ActivityWebGameBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameCenterActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameChecklevelActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameCheckpointsActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameFragmentBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenter1ActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenterActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.FragmentMqtGameBindingImpl;
import com.fenvanor.gamesdk.databinding.FragmentWebGameBindingImpl;
import com.fenvanor.gamesdk.databinding.MqtGameBindingImpl;
import com.fenvanor.gamesdk.databinding.MqyGameFragmentBindingImpl;
import com.fenvanor.gamesdk.databinding.PopShareFarmGameBindingImpl;
import com.fenvanor.gamesdk.databinding.XxGameFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this module". Each constant must stay positive and unique.
   */
  private static final int LAYOUT_ACTIVITYMQTGAME = 1;

  private static final int LAYOUT_ACTIVITYMQY1GAME = 2;

  private static final int LAYOUT_ACTIVITYMQYGAME = 3;

  private static final int LAYOUT_ACTIVITYWEBGAME = 4;

  private static final int LAYOUT_DTCFGAMECENTERACTIVITY = 5;

  private static final int LAYOUT_DTCFGAMECHECKLEVELACTIVITY = 6;

  private static final int LAYOUT_DTCFGAMECHECKPOINTSACTIVITY = 7;

  private static final int LAYOUT_DTCFGAMEFRAGMENT = 8;

  private static final int LAYOUT_DTCFGAMEXXCENTER1ACTIVITY = 9;

  private static final int LAYOUT_DTCFGAMEXXCENTERACTIVITY = 10;

  private static final int LAYOUT_FRAGMENTMQTGAME = 11;

  private static final int LAYOUT_FRAGMENTWEBGAME = 12;

  private static final int LAYOUT_MQTGAME = 13;

  private static final int LAYOUT_MQYGAMEFRAGMENT = 14;

  private static final int LAYOUT_POPSHAREFARMGAME = 15;

  private static final int LAYOUT_XXGAMEFRAGMENT = 16;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 16
   * matches the sixteen layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Example: R.layout.activity_mqt_game maps to 1, which selects the LAYOUT_ACTIVITYMQTGAME case
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mqt_game, LAYOUT_ACTIVITYMQTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mqy1_game, LAYOUT_ACTIVITYMQY1GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mqy_game, LAYOUT_ACTIVITYMQYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_game, LAYOUT_ACTIVITYWEBGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dtcf_game_center_activity, LAYOUT_DTCFGAMECENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dtcf_game_checklevel_activity, LAYOUT_DTCFGAMECHECKLEVELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dtcf_game_checkpoints_activity, LAYOUT_DTCFGAMECHECKPOINTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dtcf_game_fragment, LAYOUT_DTCFGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dtcf_game_xxcenter1_activity, LAYOUT_DTCFGAMEXXCENTER1ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dtcf_game_xxcenter_activity, LAYOUT_DTCFGAMEXXCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mqt_game, LAYOUT_FRAGMENTMQTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_game, LAYOUT_FRAGMENTWEBGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mqt_game, LAYOUT_MQTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mqy_game_fragment, LAYOUT_MQYGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_farm_game, LAYOUT_POPSHAREFARMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xx_game_fragment, LAYOUT_XXGAMEFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. An unregistered layoutId looks up as 0 and
   * falls through to return null. A registered layout whose view has no tag throws
   * RuntimeException, and one whose tag is not the exact expected string throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once, before the switch, so every registered layout
      // rejects an untagged view in the same way.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag. Because equals is called on the string literal, a tag
      // that is not a String simply fails the comparison and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMQTGAME: {
          // Example: the tag "layout/activity_mqt_game_0" yields an ActivityMqtGameBindingImpl,
          // while "layout/activity_mqt_game_1" throws IllegalArgumentException.
          if("layout/activity_mqt_game_0".equals(tag)) {
            return new ActivityMqtGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mqt_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMQY1GAME: {
          if("layout/activity_mqy1_game_0".equals(tag)) {
            return new ActivityMqy1GameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mqy1_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMQYGAME: {
          if("layout/activity_mqy_game_0".equals(tag)) {
            return new ActivityMqyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mqy_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBGAME: {
          if("layout/activity_web_game_0".equals(tag)) {
            return new ActivityWebGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMECENTERACTIVITY: {
          if("layout/dtcf_game_center_activity_0".equals(tag)) {
            return new DtcfGameCenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_center_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMECHECKLEVELACTIVITY: {
          if("layout/dtcf_game_checklevel_activity_0".equals(tag)) {
            return new DtcfGameChecklevelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_checklevel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMECHECKPOINTSACTIVITY: {
          if("layout/dtcf_game_checkpoints_activity_0".equals(tag)) {
            return new DtcfGameCheckpointsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_checkpoints_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMEFRAGMENT: {
          if("layout/dtcf_game_fragment_0".equals(tag)) {
            return new DtcfGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMEXXCENTER1ACTIVITY: {
          if("layout/dtcf_game_xxcenter1_activity_0".equals(tag)) {
            return new DtcfGameXxcenter1ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_xxcenter1_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMEXXCENTERACTIVITY: {
          if("layout/dtcf_game_xxcenter_activity_0".equals(tag)) {
            return new DtcfGameXxcenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_xxcenter_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMQTGAME: {
          if("layout/fragment_mqt_game_0".equals(tag)) {
            return new FragmentMqtGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mqt_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBGAME: {
          if("layout/fragment_web_game_0".equals(tag)) {
            return new FragmentWebGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_game is invalid. Received: " + tag);
        }
        case  LAYOUT_MQTGAME: {
          if("layout/mqt_game_0".equals(tag)) {
            return new MqtGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mqt_game is invalid. Received: " + tag);
        }
        case  LAYOUT_MQYGAMEFRAGMENT: {
          if("layout/mqy_game_fragment_0".equals(tag)) {
            return new MqyGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mqy_game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHAREFARMGAME: {
          if("layout/pop_share_farm_game_0".equals(tag)) {
            return new PopShareFarmGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_farm_game is invalid. Received: " + tag);
        }
        case  LAYOUT_XXGAMEFRAGMENT: {
          if("layout/xx_game_fragment_0".equals(tag)) {
            return new XxGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xx_game_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the sixteen registered layouts.
    return null;
  }

  /**
   * Handles layouts bound from several root views. A null or empty array returns null before any
   * lookup is done. For a registered layout, views[0] must carry a tag or a RuntimeException is
   * thrown. The switch has no cases, so every path that does not throw returns null, and no layout
   * of this module gets a binding from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the remaining views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into a resource id using InnerLayoutIdLookup. A null tag and an
   * unknown tag both give 0, the same value SparseIntArray uses to mean "absent". Example:
   * "layout/mqt_game_0" returns R.layout.mqt_game.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; a direct unboxing of a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the name straight from InnerBrLookup.sKeys. The keys there are written as literals, so
   * changing or adding a constant in BR also needs a matching put in that map.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, BR.data (1) and BR.vm (2) have names. Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 3 fits the three mappers added below. A new list holding new mapper instances is
   * built on every call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvanor.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the SparseArray is filled on the first access to InnerBrLookup.sKeys
   * and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The _all, data and vm entries are registered, so convertBrIdToString names no other BR id.
      sKeys.put(0, "_all");
      // The keys 1 and 2 must equal BR.data and BR.vm; if BR is renumbered, these names would
      // attach to the wrong ids.
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Keyed by tag string, with this module's R.layout ids as values. It is the inverse of the tag
   * checks in getDataBinder, so every key here must match the literal in its case there, or
   * getLayoutId and getDataBinder would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Example: getLayoutId("layout/activity_mqt_game_0") returns R.layout.activity_mqt_game.
      // Passing that id to getDataBinder maps it to local id 1 and expects this same tag.
      sKeys.put("layout/activity_mqt_game_0", com.fenvanor.gamesdk.R.layout.activity_mqt_game);
      sKeys.put("layout/activity_mqy1_game_0", com.fenvanor.gamesdk.R.layout.activity_mqy1_game);
      sKeys.put("layout/activity_mqy_game_0", com.fenvanor.gamesdk.R.layout.activity_mqy_game);
      sKeys.put("layout/activity_web_game_0", com.fenvanor.gamesdk.R.layout.activity_web_game);
      sKeys.put("layout/dtcf_game_center_activity_0", com.fenvanor.gamesdk.R.layout.dtcf_game_center_activity);
      sKeys.put("layout/dtcf_game_checklevel_activity_0", com.fenvanor.gamesdk.R.layout.dtcf_game_checklevel_activity);
      sKeys.put("layout/dtcf_game_checkpoints_activity_0", com.fenvanor.gamesdk.R.layout.dtcf_game_checkpoints_activity);
      sKeys.put("layout/dtcf_game_fragment_0", com.fenvanor.gamesdk.R.layout.dtcf_game_fragment);
      sKeys.put("layout/dtcf_game_xxcenter1_activity_0", com.fenvanor.gamesdk.R.layout.dtcf_game_xxcenter1_activity);
      sKeys.put("layout/dtcf_game_xxcenter_activity_0", com.fenvanor.gamesdk.R.layout.dtcf_game_xxcenter_activity);
      sKeys.put("layout/fragment_mqt_game_0", com.fenvanor.gamesdk.R.layout.fragment_mqt_game);
      sKeys.put("layout/fragment_web_game_0", com.fenvanor.gamesdk.R.layout.fragment_web_game);
      sKeys.put("layout/mqt_game_0", com.fenvanor.gamesdk.R.layout.mqt_game);
      sKeys.put("layout/mqy_game_fragment_0", com.fenvanor.gamesdk.R.layout.mqy_game_fragment);
      sKeys.put("layout/pop_share_farm_game_0", com.fenvanor.gamesdk.R.layout.pop_share_farm_game);
      sKeys.put("layout/xx_game_fragment_0", com.fenvanor.gamesdk.R.layout.xx_game_fragment);
    }
  }
}
