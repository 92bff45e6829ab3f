/*
 * Wraps the item_notification_loading layout, whose only referenced view is a progress bar held in
 * a final field. The inflate overloads create the view tree and the bind overloads wrap an
 * existing one, both through ViewDataBinding helpers for this layout; the shorter overloads
 * forward DataBindingUtil's default component.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationLoadingBinding extends ViewDataBinding {
  @NonNull
  public final HBProgressBar progressbar;

  /**
   * Receives the progress bar already resolved and passes the remaining arguments straight to the
   * superclass.
   */
  protected ItemNotificationLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
  }

  @NonNull
  public static ItemNotificationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument gives layout parameters; the tree is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationLoadingBinding>inflateInternal(inflater, R.layout.item_notification_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated tree has no parent layout parameters until it is attached.
    return ViewDataBinding.<ItemNotificationLoadingBinding>inflateInternal(inflater, R.layout.item_notification_loading, null, false, component);
  }

  public static ItemNotificationLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed to ViewDataBinding, so the result is cast here.
    return (ItemNotificationLoadingBinding)bind(component, view, R.layout.item_notification_loading);
  }
}
