/*
 * Gives typed access to the single RecyclerView, rlUserData, in the fragment_user_debug layout.
 * Callers get it by inflating the layout through the static inflate overloads or by binding an
 * existing view. Each component-free overload forwards with DataBindingUtil.getDefaultComponent(),
 * and the deprecated overloads pass R.layout.fragment_user_debug to ViewDataBinding.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserDebugBinding extends ViewDataBinding {
  /**
   * Marked non-null and final once constructed, so callers can set an adapter or layout manager on
   * it directly.
   */
  @NonNull
  public final RecyclerView rlUserData;

  protected FragmentUserDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlUserData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserData = rlUserData;
  }

  @NonNull
  public static FragmentUserDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets root supply layout parameters for the
    // inflated view without adding it to root.
    return ViewDataBinding.<FragmentUserDebugBinding>inflateInternal(inflater, R.layout.fragment_user_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDebugBinding>inflateInternal(inflater, R.layout.fragment_user_debug, null, false, component);
  }

  public static FragmentUserDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the cast narrows that result to
    // this abstract type.
    return (FragmentUserDebugBinding)bind(component, view, R.layout.fragment_user_debug);
  }
}
