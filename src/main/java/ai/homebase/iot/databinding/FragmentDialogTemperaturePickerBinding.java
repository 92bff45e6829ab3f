/*
 * Gives typed access to the eight views of the fragment_dialog_temperature_picker layout,
 * including a NumberPicker. Each view is stored once in a final public field by the protected
 * constructor, which a subclass calls after finding the views. Instances come from the inflate
 * overloads, which create a new tree from the layout resource, or from bind, which wraps an
 * existing tree. The overloads that omit the component fill in DataBindingUtil's default and
 * forward to the deprecated component-taking forms.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogTemperaturePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final NumberPicker numberPicker;

  /**
   * Both separators are typed only as View, so these fields expose no methods specific to any
   * widget.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The two Buttons and the two Guidelines each share a type, so the subclass must keep this exact
   * order. Swapping either pair still compiles but swaps the views behind the fields.
   */
  protected FragmentDialogTemperaturePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonSave, Guideline guidelineLeft,
      Guideline guidelineRight, NumberPicker numberPicker, View separatorBottom, View separatorTop,
      TextView textViewTitle) {
    // _localFieldCount sizes the base class's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.numberPicker = numberPicker;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentDialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree joins root. If it is false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates R.layout.fragment_dialog_temperature_picker and returns the binding
    // already typed to this class.
    return ViewDataBinding.<FragmentDialogTemperaturePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_temperature_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentDialogTemperaturePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_temperature_picker, null, false, component);
  }

  public static FragmentDialogTemperaturePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogTemperaturePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that the base bind returns. The view passed in should be inflated
    // from fragment_dialog_temperature_picker.
    return (FragmentDialogTemperaturePickerBinding)bind(component, view, R.layout.fragment_dialog_temperature_picker);
  }
}
