/*
 * Exposes the six id-carrying views of the fragment_split_multi_sync_settings layout as final
 * fields, so callers reach them without looking them up. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by that layout id, which builds the concrete subclass. The
 * overloads that take no component fill it in from DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplitMultiSyncSettingsBinding extends ViewDataBinding {
  @NonNull
  public final HBModalItem description;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBModalItem itemClose;

  @NonNull
  public final HBModalItem itemLockMaintenance;

  @NonNull
  public final HBModalItem itemUpdateKeyAccess;

  /**
   * The three leading arguments go straight to ViewDataBinding. The six views follow in a fixed
   * order that the subclass's casts of its bindings array must match. For example, its bindings[3]
   * becomes description and bindings[6] becomes itemClose.
   */
  protected FragmentSplitMultiSyncSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBModalItem description, Guideline glLeft, Guideline glRight,
      HBModalItem itemClose, HBModalItem itemLockMaintenance, HBModalItem itemUpdateKeyAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemClose = itemClose;
    this.itemLockMaintenance = itemLockMaintenance;
    this.itemUpdateKeyAccess = itemUpdateKeyAccess;
  }

  @NonNull
  public static FragmentSplitMultiSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitMultiSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, and root and attachToRoot pass through
    // to the inflation unchanged.
    return ViewDataBinding.<FragmentSplitMultiSyncSettingsBinding>inflateInternal(inflater, R.layout.fragment_split_multi_sync_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitMultiSyncSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitMultiSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<FragmentSplitMultiSyncSettingsBinding>inflateInternal(inflater, R.layout.fragment_split_multi_sync_settings, null, false, component);
  }

  public static FragmentSplitMultiSyncSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitMultiSyncSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The layout id tells it which binding
    // class to build for view.
    return (FragmentSplitMultiSyncSettingsBinding)bind(component, view, R.layout.fragment_split_multi_sync_settings);
  }
}
