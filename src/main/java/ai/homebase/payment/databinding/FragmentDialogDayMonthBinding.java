/*
 * Declares typed handles for the fragment_dialog_day_month layout (two HBButtons and a
 * NumberPicker) and the static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through the
 * superclass bind with the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). FragmentDialogDayMonthBindingImpl fills the fields
 * through the protected constructor after locating the views.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;
import android.widget.NumberPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogDayMonthBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonCancel;

  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final NumberPicker numberPicker;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   * FragmentDialogDayMonthBindingImpl passes 0 because nothing in this layout is observed.
   */
  protected FragmentDialogDayMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonCancel, HBButton buttonSave, NumberPicker numberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.numberPicker = numberPicker;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the returned view.
   */
  @NonNull
  public static FragmentDialogDayMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDayMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDayMonthBinding>inflateInternal(inflater, R.layout.fragment_dialog_day_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDayMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed and nothing is attached, so the returned root gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogDayMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDayMonthBinding>inflateInternal(inflater, R.layout.fragment_dialog_day_month, null, false, component);
  }

  public static FragmentDialogDayMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_dialog_day_month, since the superclass
   * bind chooses the binding class by that layout id.
   */
  @Deprecated
  public static FragmentDialogDayMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogDayMonthBinding)bind(component, view, R.layout.fragment_dialog_day_month);
  }
}
