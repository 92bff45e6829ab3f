/*
 * Holds typed references to the day/month disclaimer layout's views: a cancel HBButton, three
 * message TextViews and a title TextView. It also provides the static routes that create the
 * binding. The inflate overloads pass R.layout.fragment_dialog_day_month_disclaimer to
 * ViewDataBinding.inflateInternal. The bind overloads hand an existing view to the superclass bind
 * with the same id. Callers that pass no component receive DataBindingUtil.getDefaultComponent().
 * The fields are final and set once in the protected constructor, which
 * FragmentDialogDayMonthDisclaimerBindingImpl calls with views it found by id.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract type lets callers use these fields without depending on the class that locates the
 * views.
 */
public abstract class FragmentDialogDayMonthDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonCancel;

  @NonNull
  public final TextView textViewDayDisclaimerMessage;

  @NonNull
  public final TextView textViewDayDisclaimerMessageSubText;

  @NonNull
  public final TextView textViewDayMonthDisclaimerMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the same order the subclass pulls them from its bindings array, slots 1
   * through 5.
   */
  protected FragmentDialogDayMonthDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonCancel, TextView textViewDayDisclaimerMessage, TextView textViewDayDisclaimerMessageSubText, TextView textViewDayMonthDisclaimerMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.textViewDayDisclaimerMessage = textViewDayDisclaimerMessage;
    this.textViewDayDisclaimerMessageSubText = textViewDayDisclaimerMessageSubText;
    this.textViewDayMonthDisclaimerMessage = textViewDayMonthDisclaimerMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component, so callers need not supply one.
   */
  @NonNull
  public static FragmentDialogDayMonthDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component argument is passed through unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogDayMonthDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogDayMonthDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_dialog_day_month_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDayMonthDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDayMonthDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent. The caller is responsible for adding binding.getRoot()
    // to a container.
    return ViewDataBinding.<FragmentDialogDayMonthDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_dialog_day_month_disclaimer, null, false, component);
  }

  public static FragmentDialogDayMonthDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The superclass looks up the binding for the view using the disclaimer layout id. The result is
   * cast to this type, which fails if the view came from a different layout.
   */
  @Deprecated
  public static FragmentDialogDayMonthDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogDayMonthDisclaimerBinding)bind(component, view, R.layout.fragment_dialog_day_month_disclaimer);
  }
}
