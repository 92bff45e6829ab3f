/*
 * Gives typed access to the empty-state view, the integrations RecyclerView and the
 * SwipeRefreshLayout of the fragment_integration_list layout. Instances come from inflate, which
 * creates the hierarchy, or from bind, which wraps one that already exists. Both paths go through
 * ViewDataBinding for R.layout.fragment_integration_list, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent() before forwarding to the deprecated Object-taking
 * ones.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentIntegrationListBinding extends ViewDataBinding {
  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final RecyclerView rvIntegrations;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A subclass passes the three views in alphabetical field order (emptyState, rvIntegrations,
   * swipeRefresh). The base class receives the component, root and observable field count first.
   */
  protected FragmentIntegrationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBEmptyState emptyState, RecyclerView rvIntegrations,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.rvIntegrations = rvIntegrations;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentIntegrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component. attachToRoot controls whether the new views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIntegrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_integration_list with inflateInternal and returns its binding.
    return ViewDataBinding.<FragmentIntegrationListBinding>inflateInternal(inflater, R.layout.fragment_integration_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegrationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIntegrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the hierarchy stays detached until the caller adds
    // getRoot() to a parent.
    return ViewDataBinding.<FragmentIntegrationListBinding>inflateInternal(inflater, R.layout.fragment_integration_list, null, false, component);
  }

  public static FragmentIntegrationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentIntegrationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that has already been inflated. The cast narrows the base ViewDataBinding
    // to this type.
    return (FragmentIntegrationListBinding)bind(component, view, R.layout.fragment_integration_list);
  }
}
