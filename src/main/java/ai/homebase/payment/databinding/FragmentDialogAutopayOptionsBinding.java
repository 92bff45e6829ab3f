/*
 * Gives typed access to the three HBModalItem rows of fragment_dialog_autopay_options: itemCancel,
 * itemEdit and itemTurnOff. A subclass passes the three views to the protected constructor, which
 * stores each once in a final field. Inflate overloads create the layout, and bind overloads wrap
 * an existing view. The overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads, which give the layout id to ViewDataBinding.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogAutopayOptionsBinding extends ViewDataBinding {
  @NonNull
  public final HBModalItem itemCancel;

  @NonNull
  public final HBModalItem itemEdit;

  @NonNull
  public final HBModalItem itemTurnOff;

  /**
   * All three parameters are HBModalItem, so a reorder still compiles but wires each field to
   * another row.
   */
  protected FragmentDialogAutopayOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, HBModalItem itemCancel, HBModalItem itemEdit, HBModalItem itemTurnOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemEdit = itemEdit;
    this.itemTurnOff = itemTurnOff;
  }

  @NonNull
  public static FragmentDialogAutopayOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params; with attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAutopayOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAutopayOptionsBinding>inflateInternal(inflater, R.layout.fragment_dialog_autopay_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAutopayOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAutopayOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view is returned on its own.
    return ViewDataBinding.<FragmentDialogAutopayOptionsBinding>inflateInternal(inflater, R.layout.fragment_dialog_autopay_options, null, false, component);
  }

  public static FragmentDialogAutopayOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAutopayOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from this layout satisfies the cast.
    return (FragmentDialogAutopayOptionsBinding)bind(component, view, R.layout.fragment_dialog_autopay_options);
  }
}
