/*
 * Holds final references to the two views of fragment_unit_keyfobs, an HBEmptyState and a
 * RecyclerView. The inflate and bind factories pass the layout id to the data binding library,
 * which creates the concrete subclass and hands these views to the protected constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class FragmentUnitKeyfobsBinding extends ViewDataBinding {
  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final RecyclerView rvKeys;

  /**
   * The view arguments follow field order, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentUnitKeyfobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBEmptyState emptyState, RecyclerView rvKeys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.rvKeys = rvKeys;
  }

  @NonNull
  public static FragmentUnitKeyfobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object and pass it unchanged to the
   * library.
   */
  @NonNull
  @Deprecated
  public static FragmentUnitKeyfobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitKeyfobsBinding>inflateInternal(inflater, R.layout.fragment_unit_keyfobs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitKeyfobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentUnitKeyfobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitKeyfobsBinding>inflateInternal(inflater, R.layout.fragment_unit_keyfobs, null, false, component);
  }

  public static FragmentUnitKeyfobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitKeyfobsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnitKeyfobsBinding)bind(component, view, R.layout.fragment_unit_keyfobs);
  }
}
