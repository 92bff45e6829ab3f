/*
 * Holds typed references to the views of the fragment_auto_pay_setup layout and offers static
 * entry points that either inflate that layout or attach to a view that already holds it. Every
 * entry point resolves through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. The concrete subclass then fills each public field by handing the views to the
 * protected constructor. The fields are final, so one binding keeps pointing at the single view
 * hierarchy it was built from.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.payment.presentation.MoneyEditText;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAutoPaySetupBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonContinue;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPaymentAmount;

  @NonNull
  public final TextView footerMessage;

  /**
   * Guidelines carry no content; the three guideline fields only mark constraint positions that
   * the other views are laid out against.
   */
  @NonNull
  public final Guideline glBarrier;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBDeviceLine linePaymentDay;

  @NonNull
  public final HBDeviceLine linePaymentMethod;

  @NonNull
  public final HBDeviceLine linePaymentType;

  /**
   * Typed as the project's MoneyEditText rather than a plain EditText, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final MoneyEditText metInput;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass picks each
   * one out of its binding array by slot, so adding or renaming a view means changing both this
   * list and that slot mapping.
   */
  protected FragmentAutoPaySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonContinue, ConstraintLayout clContent, ConstraintLayout clPaymentAmount,
      TextView footerMessage, Guideline glBarrier, Guideline glLeft, Guideline glRight,
      HBDeviceLine linePaymentDay, HBDeviceLine linePaymentMethod, HBDeviceLine linePaymentType,
      MoneyEditText metInput, TextView tvDescription, TextView tvHeader) {
    // The superclass receives the component, the root view and the count of observed local fields
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.clContent = clContent;
    this.clPaymentAmount = clPaymentAmount;
    this.footerMessage = footerMessage;
    this.glBarrier = glBarrier;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.linePaymentDay = linePaymentDay;
    this.linePaymentMethod = linePaymentMethod;
    this.linePaymentType = linePaymentType;
    this.metInput = metInput;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentAutoPaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers that never configure one
    // share the application-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the root ViewGroup only supplies layout parameters; with true the
   * inflated hierarchy is also added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentAutoPaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoPaySetupBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoPaySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentAutoPaySetupBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_setup, null, false, component);
  }

  public static FragmentAutoPaySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoPaySetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating a new one; the cast holds because the lookup
    // is keyed by this layout's id.
    return (FragmentAutoPaySetupBinding)bind(component, view, R.layout.fragment_auto_pay_setup);
  }
}
