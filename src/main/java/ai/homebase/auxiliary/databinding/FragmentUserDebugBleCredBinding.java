/*
 * Gives typed access to seven views of the fragment_user_debug_ble_cred layout: two HBButton
 * views, two Guideline views, two HBDeviceLine rows and a RecyclerView. A subclass passes the
 * views into the protected constructor. Callers get an instance through inflate, which builds the
 * tree from R.layout.fragment_user_debug_ble_cred, or through bind, which wraps an existing one.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserDebugBleCredBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonMarkInvalid;

  @NonNull
  public final HBButton buttonRefresh;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBDeviceLine lineBadgeNumber;

  @NonNull
  public final HBDeviceLine linePayload;

  @NonNull
  public final RecyclerView rlLockList;

  /**
   * Parameters follow the field names in alphabetical order, not the slot order the subclass uses.
   * The two HBButton and the two HBDeviceLine arguments share types, so swapping a pair compiles
   * but misroutes the fields.
   */
  protected FragmentUserDebugBleCredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonMarkInvalid, HBButton buttonRefresh, Guideline glLeft,
      Guideline glRight, HBDeviceLine lineBadgeNumber, HBDeviceLine linePayload,
      RecyclerView rlLockList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMarkInvalid = buttonMarkInvalid;
    this.buttonRefresh = buttonRefresh;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.lineBadgeNumber = lineBadgeNumber;
    this.linePayload = linePayload;
    this.rlLockList = rlLockList;
  }

  @NonNull
  public static FragmentUserDebugBleCredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDebugBleCredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree and returns the binding tied to its root, so all seven fields are filled
    // when this returns.
    return ViewDataBinding.<FragmentUserDebugBleCredBinding>inflateInternal(inflater, R.layout.fragment_user_debug_ble_cred, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDebugBleCredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDebugBleCredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDebugBleCredBinding>inflateInternal(inflater, R.layout.fragment_user_debug_ble_cred, null, false, component);
  }

  public static FragmentUserDebugBleCredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDebugBleCredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_user_debug_ble_cred; the cast narrows the library's
    // result to this type.
    return (FragmentUserDebugBleCredBinding)bind(component, view, R.layout.fragment_user_debug_ble_cred);
  }
}
