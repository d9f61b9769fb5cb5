/*
 * Typed handle for the dtcf_game_xxcenter1_activity layout, exposing five views as final fields:
 * three ImageViews click1 to click3, the npcList RecyclerView and the shngxuBushuTxt TextView.
 * Static inflate and bind factories reach ViewDataBinding with this layout's resource ID; the
 * overloads that omit a component fill in DataBindingUtil's default.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.gamesdk.R;

public abstract class DtcfGameXxcenter1ActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView click1;

  @NonNull
  public final ImageView click2;

  @NonNull
  public final ImageView click3;

  @NonNull
  public final RecyclerView npcList;

  @NonNull
  public final TextView shngxuBushuTxt;

  /**
   * A subclass passes the five views in this parameter order; each final field is assigned once.
   */
  protected DtcfGameXxcenter1ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView click1, ImageView click2, ImageView click3,
      RecyclerView npcList, TextView shngxuBushuTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click1 = click1;
    this.click2 = click2;
    this.click3 = click3;
    this.npcList = npcList;
    this.shngxuBushuTxt = shngxuBushuTxt;
  }

  @NonNull
  public static DtcfGameXxcenter1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; root and attachToRoot pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameXxcenter1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by resource ID and returns its binding, typed as this
    // class.
    return ViewDataBinding.<DtcfGameXxcenter1ActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_xxcenter1_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DtcfGameXxcenter1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameXxcenter1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<DtcfGameXxcenter1ActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_xxcenter1_activity, null, false, component);
  }

  public static DtcfGameXxcenter1ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DtcfGameXxcenter1ActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of an already-inflated view under this layout ID and casts it to this
    // type.
    return (DtcfGameXxcenter1ActivityBinding)bind(component, view, R.layout.dtcf_game_xxcenter1_activity);
  }
}
