/*
 * Gives typed access to the ten views of the fragment_web_game layout, including the custom
 * CustomDrawerLayout, MultipleDragChildLayout and SlideViewContainer, the FrameLayout web
 * container, the image buttons and a ConstraintLayout cover. The fields are filled through the
 * protected constructor, which FragmentWebGameBindingImpl calls with the views found by mapping
 * the layout. The static inflate and bind methods forward to ViewDataBinding with the
 * fragment_web_game layout ID, either with the default component or with one the caller passes in.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.R;
import com.fenvanor.gamesdk.ui.view.CustomDrawerLayout;
import com.fenvanor.gamesdk.ui.view.MultipleDragChildLayout;
import com.fenvanor.gamesdk.ui.view.SlideViewContainer;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentWebGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStartFarm;

  @NonNull
  public final ConstraintLayout clFarmCover;

  @NonNull
  public final RTextView close;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final ImageView floatButton;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final MultipleDragChildLayout multipleChildLayout;

  @NonNull
  public final SlideViewContainer slideViewContainer;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The argument order here must match the casts in FragmentWebGameBindingImpl, which picks each
   * view out of its bindings array by index. Swapping two parameters of the same type, such as the
   * three ImageViews, would compile but bind the wrong views.
   */
  protected FragmentWebGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnStartFarm, ConstraintLayout clFarmCover, RTextView close,
      CustomDrawerLayout drawerLayout, View empty, ImageView floatButton, ImageView ivSlide,
      MultipleDragChildLayout multipleChildLayout, SlideViewContainer slideViewContainer,
      FrameLayout webContainer) {
    // Must run first so the base binding owns the root and its field table before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartFarm = btnStartFarm;
    this.clFarmCover = clFarmCover;
    this.close = close;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.floatButton = floatButton;
    this.ivSlide = ivSlide;
    this.multipleChildLayout = multipleChildLayout;
    this.slideViewContainer = slideViewContainer;
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null, keeping the caller's choice of root
    // and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_web_game and returns its binding rather than root. If
    // attachToRoot is true the layout is added to root.
    return ViewDataBinding.<FragmentWebGameBinding>inflateInternal(inflater, R.layout.fragment_web_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout's root params are left unresolved, and getRoot() has to be
    // attached by the caller.
    return ViewDataBinding.<FragmentWebGameBinding>inflateInternal(inflater, R.layout.fragment_web_game, null, false, component);
  }

  public static FragmentWebGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for the view; the downcast depends on
    // that ID matching fragment_web_game.
    return (FragmentWebGameBinding)bind(component, view, R.layout.fragment_web_game);
  }
}
