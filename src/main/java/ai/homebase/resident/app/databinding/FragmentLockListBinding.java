/*
 * Declares the eleven view references of the lock list layout and the static factories that create
 * a binding for it. The inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated Object-taking overloads, which call inflateInternal with
 * R.layout.fragment_lock_list. bind works the same way for a view that is already inflated. The
 * concrete subclass calls the protected constructor with views cast from its bindings array, so
 * each field is set once and never changes.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the lock list page: search bar, pre-stay header and Wi-Fi banner, the lock list, its empty view and the show/hide button.
 */
public abstract class FragmentLockListBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonHiddenDevices;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clWifiAwareness;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvAccessCodeState;

  @NonNull
  public final TextView tvAccessCodeStatus;

  @NonNull
  public final TextView tvWifiWelcome;

  @NonNull
  public final View vMarginHolder;

  /**
   * Parameter order must match the subclass's casts. A swap between two views of the same type,
   * such as two of the ConstraintLayouts or two TextViews, compiles and runs but points a field at
   * the wrong view. _localFieldCount is the number of observable fields tracked, and the subclass
   * passes 0.
   */
  protected FragmentLockListBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonHiddenDevices, ConstraintLayout clContent, ConstraintLayout clHeader, ConstraintLayout clWifiAwareness, TextView emptyView, RecyclerView rvDeviceList, SearchView searchView, TextView tvAccessCodeState, TextView tvAccessCodeStatus, TextView tvWifiWelcome, View vMarginHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHiddenDevices = buttonHiddenDevices;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.clWifiAwareness = clWifiAwareness;
    this.emptyView = emptyView;
    this.rvDeviceList = rvDeviceList;
    this.searchView = searchView;
    this.tvAccessCodeState = tvAccessCodeState;
    this.tvAccessCodeStatus = tvAccessCodeStatus;
    this.tvWifiWelcome = tvWifiWelcome;
    this.vMarginHolder = vMarginHolder;
  }

  @NonNull
  public static FragmentLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only the parent used for layout params unless attachToRoot is true, in which case
    // the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockListBinding>inflateInternal(inflater, R.layout.fragment_lock_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root has no parent and no parent layout
    // params, so the caller must attach it.
    return ViewDataBinding.<FragmentLockListBinding>inflateInternal(inflater, R.layout.fragment_lock_list, null, false, component);
  }

  public static FragmentLockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLockListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this view under fragment_lock_list, and the cast assumes the
    // view was inflated from that layout.
    return (FragmentLockListBinding)bind(component, view, R.layout.fragment_lock_list);
  }
}
