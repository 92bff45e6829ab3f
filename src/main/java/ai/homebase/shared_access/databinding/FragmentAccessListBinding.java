/*
 * Gives typed access to nine views of the fragment_access_list layout: a header and a parent
 * ConstraintLayout, an HBEmpty empty state, a NestedScrollView, a RecyclerView, a
 * SwipeRefreshLayout and three text views. The protected constructor sets each field once from the
 * subclass, which reads the views from its mapped bindings array. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads go through ViewDataBinding.bind, all with the
 * fragment_access_list id. The shorter overloads fill in DataBindingUtil's default component.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBEmpty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccessListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final HBEmpty emptyState;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvAccessList;

  /**
   * This field is the layout's root view: the subclass fills it from slot 0 of its bindings array,
   * not from an id-mapped slot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAccessCodeState;

  @NonNull
  public final TextView tvAccessCodeStatus;

  @NonNull
  public final TextView tvGreeting;

  /**
   * Parameter order is fixed. The subclass passes clHeader through tvGreeting with swipeRefresh
   * sixth, matching this list.
   */
  protected FragmentAccessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clParent, HBEmpty emptyState, NestedScrollView nsvContent, RecyclerView rvAccessList, SwipeRefreshLayout swipeRefresh, TextView tvAccessCodeState, TextView tvAccessCodeStatus, TextView tvGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clParent = clParent;
    this.emptyState = emptyState;
    this.nsvContent = nsvContent;
    this.rvAccessList = rvAccessList;
    this.swipeRefresh = swipeRefresh;
    this.tvAccessCodeState = tvAccessCodeState;
    this.tvAccessCodeStatus = tvAccessCodeStatus;
    this.tvGreeting = tvGreeting;
  }

  @NonNull
  public static FragmentAccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessListBinding>inflateInternal(inflater, R.layout.fragment_access_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the root SwipeRefreshLayout comes
    // back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessListBinding>inflateInternal(inflater, R.layout.fragment_access_list, null, false, component);
  }

  public static FragmentAccessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding type from the layout id, so the view should be the
    // fragment_access_list root for this cast to hold.
    return (FragmentAccessListBinding)bind(component, view, R.layout.fragment_access_list);
  }
}
