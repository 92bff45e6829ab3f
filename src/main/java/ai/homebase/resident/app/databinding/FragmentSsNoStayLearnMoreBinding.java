/*
 * Declares typed handles to the views of the no-stay learn-more layout, plus the static methods
 * that build or attach a binding for it. Both inflate paths end in inflateInternal with
 * R.layout.fragment_ss_no_stay_learn_more. The bind paths wrap a view that already exists and cast
 * the result to this class. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The five public final fields are set once in the
 * protected constructor, which the concrete subclass calls with views taken from its mapped array.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSsNoStayLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonGotIt;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Parameter order is fixed: button, the two guidelines, then tvDescription before tvHeader. The
   * subclass must pass its slots to match this order, or the fields receive the wrong views.
   */
  protected FragmentSsNoStayLearnMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonGotIt, Guideline glLeft, Guideline glRight,
      TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotIt = buttonGotIt;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentSsNoStayLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null only if attachToRoot is false, in
    // which case no container layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsNoStayLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding typed as this class.
    return ViewDataBinding.<FragmentSsNoStayLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_ss_no_stay_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSsNoStayLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsNoStayLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached. The caller must add it
    // to a container.
    return ViewDataBinding.<FragmentSsNoStayLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_ss_no_stay_learn_more, null, false, component);
  }

  public static FragmentSsNoStayLearnMoreBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsNoStayLearnMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding tied to view for this layout id, and narrows it to this
    // type.
    return (FragmentSsNoStayLearnMoreBinding)bind(component, view, R.layout.fragment_ss_no_stay_learn_more);
  }
}
