/*
 * Exposes the views of the item_notification_setting_configure layout as final fields: a checkbox,
 * two guidelines, title and description text views, and a bottom view. The inflate overloads build
 * a new tree from the layout, and the bind overloads wrap views that already exist. Every path
 * ends in a ViewDataBinding helper for this one layout, and the overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationSettingConfigureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  /**
   * Stores the six views exactly as passed; no lookup or check is done, so the caller must hand in
   * the views of this layout.
   */
  protected ItemNotificationSettingConfigureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, Guideline glLeft, Guideline glRight,
      TextView tvDescription, TextView tvTitle, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @NonNull
  public static ItemNotificationSettingConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; root only lends layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationSettingConfigureBinding>inflateInternal(inflater, R.layout.item_notification_setting_configure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationSettingConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ItemNotificationSettingConfigureBinding>inflateInternal(inflater, R.layout.item_notification_setting_configure, null, false, component);
  }

  public static ItemNotificationSettingConfigureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationSettingConfigureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this binding.
    return (ItemNotificationSettingConfigureBinding)bind(component, view, R.layout.item_notification_setting_configure);
  }
}
