/*
 * Holds typed references to the seven views of the fragment_controls layout, with static factories
 * that either inflate that layout or attach to a view that is already inflated. Both routes go
 * through ViewDataBinding, which finds the views for R.layout.fragment_controls and hands them to
 * the protected constructor, so each field is assigned once and then stays final. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take the component as Object.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.CustomSwipeLayout;
import ai.homebase.view.ui.HBEmpty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentControlsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceListWrapper;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final HBEmpty hbEmptyStateControls;

  @NonNull
  public final CustomSwipeLayout swipeRefreshLayoutControls;

  @NonNull
  public final TabLayout tabLayoutControlFragment;

  @NonNull
  public final RelativeLayout tabLayoutWrapper;

  @NonNull
  public final ViewPager2 viewPagerControlFragment;

  protected FragmentControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceListWrapper, View gradient, HBEmpty hbEmptyStateControls,
      CustomSwipeLayout swipeRefreshLayoutControls, TabLayout tabLayoutControlFragment,
      RelativeLayout tabLayoutWrapper, ViewPager2 viewPagerControlFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceListWrapper = clDeviceListWrapper;
    this.gradient = gradient;
    this.hbEmptyStateControls = hbEmptyStateControls;
    this.swipeRefreshLayoutControls = swipeRefreshLayoutControls;
    this.tabLayoutControlFragment = tabLayoutControlFragment;
    this.tabLayoutWrapper = tabLayoutWrapper;
    this.viewPagerControlFragment = viewPagerControlFragment;
  }

  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This behaves like the four-argument overload with the default component chosen for the
    // caller. When attachToRoot is true, the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_controls against root and returns the binding
    // typed for this layout.
    return ViewDataBinding.<FragmentControlsBinding>inflateInternal(inflater, R.layout.fragment_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is fixed to null and attachToRoot to false, so the hierarchy comes back detached. The
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentControlsBinding>inflateInternal(inflater, R.layout.fragment_controls, null, false, component);
  }

  public static FragmentControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that has already been inflated. The cast narrows the ViewDataBinding that
    // the base method returns.
    return (FragmentControlsBinding)bind(component, view, R.layout.fragment_controls);
  }
}
