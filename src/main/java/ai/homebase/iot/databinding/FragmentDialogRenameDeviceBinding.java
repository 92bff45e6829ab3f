/*
 * Gives typed access to the eight views of the fragment_dialog_rename_device layout, each kept in
 * a final public field that the constructor sets once. An instance comes from an inflate overload,
 * which builds a fresh view tree from the layout resource, or from bind, which wraps a tree
 * already inflated from that layout. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the component-taking forms, which are marked
 * deprecated.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogRenameDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText etNewDeviceName;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSubText;

  /**
   * A subclass calls this with views it has already located. Several parameters share a type (two
   * Buttons, two Guidelines, three TextViews), so a call with the arguments swapped still compiles
   * but wires the wrong views to the fields.
   */
  protected FragmentDialogRenameDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonSave, EditText etNewDeviceName,
      Guideline guidelineLeft, Guideline guidelineRight, TextView inputLabel, TextView title,
      TextView titleSubText) {
    // _localFieldCount tells the base class how many observed fields to track listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.etNewDeviceName = etNewDeviceName;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.inputLabel = inputLabel;
    this.title = title;
    this.titleSubText = titleSubText;
  }

  @NonNull
  public static FragmentDialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dialog_rename_device through the base helper, which returns the
    // binding typed to this class.
    return ViewDataBinding.<FragmentDialogRenameDeviceBinding>inflateInternal(inflater, R.layout.fragment_dialog_rename_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentDialogRenameDeviceBinding>inflateInternal(inflater, R.layout.fragment_dialog_rename_device, null, false, component);
  }

  public static FragmentDialogRenameDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogRenameDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (FragmentDialogRenameDeviceBinding)bind(component, view, R.layout.fragment_dialog_rename_device);
  }
}
