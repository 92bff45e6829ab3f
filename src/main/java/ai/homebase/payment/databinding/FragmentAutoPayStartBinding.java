/*
 * Exposes the six views of the fragment_auto_pay_start layout through final public fields. Its
 * static inflate and bind factories all resolve against that one layout id and return this
 * abstract type. The concrete subclass supplies the views through the protected constructor, so
 * callers reach the button, image and texts without looking anything up by id.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAutoPayStartBinding extends ViewDataBinding {
  /**
   * A plain Button, unlike the HBButton used on the setup screen, so only the standard Button API
   * is available here.
   */
  @NonNull
  public final Button buttonGetStarted;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageViewAutoPayImage;

  @NonNull
  public final TextView textViewAutoPayDescription;

  @NonNull
  public final TextView textViewAutoPayDescriptionHeader;

  /**
   * Parameters follow alphabetical field order; the subclass maps each one from its binding array
   * by slot, so the two lists must change together.
   */
  protected FragmentAutoPayStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGetStarted, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView imageViewAutoPayImage, TextView textViewAutoPayDescription,
      TextView textViewAutoPayDescriptionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetStarted = buttonGetStarted;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewAutoPayImage = imageViewAutoPayImage;
    this.textViewAutoPayDescription = textViewAutoPayDescription;
    this.textViewAutoPayDescriptionHeader = textViewAutoPayDescriptionHeader;
  }

  @NonNull
  public static FragmentAutoPayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller does not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAutoPayStartBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoPayStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root view to a container.
    return ViewDataBinding.<FragmentAutoPayStartBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_start, null, false, component);
  }

  public static FragmentAutoPayStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoPayStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating again.
    return (FragmentAutoPayStartBinding)bind(component, view, R.layout.fragment_auto_pay_start);
  }
}
