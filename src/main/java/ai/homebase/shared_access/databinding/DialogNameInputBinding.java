/*
 * Gives typed access to the one text field of the dialog_name_input layout, and builds the binding
 * from a LayoutInflater or from an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * the dialog_name_input layout id. The overloads that take no component first fetch
 * DataBindingUtil's default one.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNameInputBinding extends ViewDataBinding {
  /**
   * Final and set once by the subclass constructor, so it points at the same EditText for the
   * whole life of the binding.
   */
  @NonNull
  public final EditText etNameInput;

  protected DialogNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNameInput = etNameInput;
  }

  @NonNull
  public static DialogNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNameInputBinding>inflateInternal(inflater, R.layout.dialog_name_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNameInputBinding>inflateInternal(inflater, R.layout.dialog_name_input, null, false, component);
  }

  public static DialogNameInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNameInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNameInputBinding)bind(component, view, R.layout.dialog_name_input);
  }
}
