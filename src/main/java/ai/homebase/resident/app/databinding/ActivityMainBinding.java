/*
 * Exposes the views of the activity_main layout as final public fields and offers static ways to
 * obtain a binding from an inflater or from an already inflated view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the activity_main layout, and bind ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views its caller
 * has already found, so the fields never change after construction.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.resident.app.databinding.WidgetToolbarBinding;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity shell: the fragment containers, the toolbar include, the video textures and the top banner.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextureView frameCoverVideo;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final FrameLayout frameLayoutMenu;

  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textViewTopBanner;

  /**
   * A nested binding for the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final WidgetToolbarBinding toolbar;

  @NonNull
  public final TextureView videoBackground;

  @NonNull
  public final View videoFrameBottom;

  @NonNull
  public final View viewMenuFrameCover;

  /**
   * The local field count goes straight to ViewDataBinding, and each view argument is stored as
   * given, with no lookup or null check here.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureView frameCoverVideo, FrameLayout frameLayoutContainer, FrameLayout frameLayoutMenu, FrameLayout frameLayoutParent, ConstraintLayout parent, TextView textViewTopBanner, WidgetToolbarBinding toolbar, TextureView videoBackground, View videoFrameBottom, View viewMenuFrameCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCoverVideo = frameCoverVideo;
    this.frameLayoutContainer = frameLayoutContainer;
    this.frameLayoutMenu = frameLayoutMenu;
    this.frameLayoutParent = frameLayoutParent;
    this.parent = parent;
    this.textViewTopBanner = textViewTopBanner;
    this.toolbar = toolbar;
    this.videoBackground = videoBackground;
    this.videoFrameBottom = videoFrameBottom;
    this.viewMenuFrameCover = viewMenuFrameCover;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component, which is null unless one
    // has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the layout is inflated on its own.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
