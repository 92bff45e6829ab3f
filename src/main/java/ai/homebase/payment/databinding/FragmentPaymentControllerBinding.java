/*
 * Typed entry points for the fragment_payment_controller layout, whose binding carries no child
 * view fields and no variables; callers get only the root through getRoot(). The overloads differ
 * just in whether a parent, an attach flag and a binding component are given. Omitted arguments
 * become the default component, a null parent or false, and every path hands the same layout id to
 * ViewDataBinding.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentControllerBinding extends ViewDataBinding {
  protected FragmentPaymentControllerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPaymentControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is whatever was last set as
    // default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentControllerBinding>inflateInternal(inflater, R.layout.fragment_payment_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<FragmentPaymentControllerBinding>inflateInternal(inflater, R.layout.fragment_payment_controller, null, false, component);
  }

  public static FragmentPaymentControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentControllerBinding)bind(component, view, R.layout.fragment_payment_controller);
  }
}
