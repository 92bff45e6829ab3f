/*
 * Exposes six views of the fragment_bank_verification_block layout through final public fields.
 * Static inflate and bind factories all resolve against that one layout id and return this
 * abstract type. A concrete subclass supplies the view references through the protected
 * constructor, so callers reach the image, texts and button directly.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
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

public abstract class FragmentBankVerificationBlockBinding extends ViewDataBinding {
  /**
   * Typed as the project's HBButton, so its own API is available without a cast.
   */
  @NonNull
  public final HBButton buttonDeleteSource;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The only image view in this layout, held as a plain ImageView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textViewNotFinished;

  @NonNull
  public final TextView textViewVerifyExplanation;

  /**
   * Parameters come in alphabetical field order and are filled by the subclass from its binding
   * array, so the two must change together.
   */
  protected FragmentBankVerificationBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonDeleteSource, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView image, TextView textViewNotFinished,
      TextView textViewVerifyExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteSource = buttonDeleteSource;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.image = image;
    this.textViewNotFinished = textViewNotFinished;
    this.textViewVerifyExplanation = textViewVerifyExplanation;
  }

  @NonNull
  public static FragmentBankVerificationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankVerificationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentBankVerificationBlockBinding>inflateInternal(inflater, R.layout.fragment_bank_verification_block, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankVerificationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankVerificationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentBankVerificationBlockBinding>inflateInternal(inflater, R.layout.fragment_bank_verification_block, null, false, component);
  }

  public static FragmentBankVerificationBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankVerificationBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds this layout rather than inflating again; the cast relies on
    // the lookup being keyed by this layout's id.
    return (FragmentBankVerificationBlockBinding)bind(component, view, R.layout.fragment_bank_verification_block);
  }
}
