/*
 * Declares the data-binding type for the sheet_stay_welcome_dialog layout, with final fields for
 * its button, three guidelines, header image and two text views. A concrete binding supplies the
 * views through the protected constructor. The static methods pass the layout id and a binding
 * component to ViewDataBinding, which inflates or matches the view and returns the binding
 * registered for this layout. The overloads without a component use DataBindingUtil's default.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetStayWelcomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonNext;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * _bindingComponent, _root and _localFieldCount are passed straight to ViewDataBinding; the
   * remaining arguments become the public fields and are assigned once.
   */
  protected SheetStayWelcomeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonNext, Guideline glCenter, Guideline glLeft,
      Guideline glRight, ImageView ivHeader, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.glCenter = glCenter;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static SheetStayWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is whatever DataBindingUtil currently holds and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetStayWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles both inflating and attaching according to attachToRoot, so unlike
    // the ViewBinding classes no addView call appears here.
    return ViewDataBinding.<SheetStayWelcomeDialogBinding>inflateInternal(inflater, R.layout.sheet_stay_welcome_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SheetStayWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetStayWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached tree whose root has no LayoutParams from a
    // parent.
    return ViewDataBinding.<SheetStayWelcomeDialogBinding>inflateInternal(inflater, R.layout.sheet_stay_welcome_dialog, null, false, component);
  }

  public static SheetStayWelcomeDialogBinding bind(@NonNull View view) {
    // No child lookup happens here; the work is delegated through the component overload to
    // ViewDataBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetStayWelcomeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.sheet_stay_welcome_dialog,
    // because ViewDataBinding picks the binding class by that layout id.
    return (SheetStayWelcomeDialogBinding)bind(component, view, R.layout.sheet_stay_welcome_dialog);
  }
}
