/*
 * Holds typed references to five views of the fragment_access_info layout: two images, two
 * HBImageTextLineItem rows and a text view. The protected constructor assigns each view once from
 * the subclass, and the static factories produce that subclass. Inflate overloads call
 * ViewDataBinding.inflateInternal and bind overloads call ViewDataBinding.bind, both with the
 * fragment_access_info id. The shorter forms supply DataBindingUtil's default component.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBImageTextLineItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccessInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccessButton;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final HBImageTextLineItem lineHelp;

  @NonNull
  public final HBImageTextLineItem lineHowToUse;

  @NonNull
  public final TextView tvLockName;

  /**
   * The five views must be passed in the order listed, which the subclass follows when it casts
   * slots 1 to 5 of its bindings array.
   */
  protected FragmentAccessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccessButton, ImageView ivLocation, HBImageTextLineItem lineHelp, HBImageTextLineItem lineHowToUse, TextView tvLockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccessButton = ivAccessButton;
    this.ivLocation = ivLocation;
    this.lineHelp = lineHelp;
    this.lineHowToUse = lineHowToUse;
    this.tvLockName = tvLockName;
  }

  @NonNull
  public static FragmentAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessInfoBinding>inflateInternal(inflater, R.layout.fragment_access_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent with attachToRoot false, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessInfoBinding>inflateInternal(inflater, R.layout.fragment_access_info, null, false, component);
  }

  public static FragmentAccessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type the library creates, so the view passed in should
    // be the root of fragment_access_info for the cast to succeed.
    return (FragmentAccessInfoBinding)bind(component, view, R.layout.fragment_access_info);
  }
}
