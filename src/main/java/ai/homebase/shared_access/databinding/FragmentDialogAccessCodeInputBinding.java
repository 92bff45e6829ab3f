/*
 * Holds typed references to the eight views of fragment_dialog_access_code_input: two buttons, an
 * EditText, two guidelines, a progress bar and two text views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the base
 * bind. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are
 * final and are set only by the protected constructor, which a subclass calls with the views in
 * its parameter order.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBProgressBar;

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

public abstract class FragmentDialogAccessCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etAccessCodeInput;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBProgressBar progressbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two Button, two Guideline and two TextView parameters are matched only by position.
   * Passing tvError where tvTitle belongs would compile and silently swap them.
   */
  protected FragmentDialogAccessCodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnContinue, EditText etAccessCodeInput,
      Guideline guidelineLeft, Guideline guidelineRight, HBProgressBar progressbar,
      TextView tvError, TextView tvTitle) {
    // The base constructor runs first, and the view fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.etAccessCodeInput = etAccessCodeInput;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.progressbar = progressbar;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogAccessCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given, it supplies layout parameters; the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAccessCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentDialogAccessCodeInputBinding>inflateInternal(inflater, R.layout.fragment_dialog_access_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAccessCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAccessCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view has no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentDialogAccessCodeInputBinding>inflateInternal(inflater, R.layout.fragment_dialog_access_code_input, null, false, component);
  }

  public static FragmentDialogAccessCodeInputBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAccessCodeInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create, and the cast relies on the view
    // coming from fragment_dialog_access_code_input.
    return (FragmentDialogAccessCodeInputBinding)bind(component, view, R.layout.fragment_dialog_access_code_input);
  }
}
