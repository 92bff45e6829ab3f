/*
 * Abstract binding for fragment_login_empty, whose only view reference is emptyState. Its static
 * inflate and bind methods create it, all routing through inflateInternal or bind with this layout
 * id and defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginEmptyBinding extends ViewDataBinding {
  @NonNull
  public final HBEmptyState emptyState;

  /**
   * Single-view binding: emptyState is also the layout root, as the subclass passes slot 0 here.
   */
  protected FragmentLoginEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBEmptyState emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
  }

  @NonNull
  public static FragmentLoginEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only given layout
   * parameters from it.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginEmptyBinding>inflateInternal(inflater, R.layout.fragment_login_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginEmptyBinding>inflateInternal(inflater, R.layout.fragment_login_empty, null, false, component);
  }

  public static FragmentLoginEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result, so view must be the root of fragment_login_empty.
   */
  @Deprecated
  public static FragmentLoginEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginEmptyBinding)bind(component, view, R.layout.fragment_login_empty);
  }
}
