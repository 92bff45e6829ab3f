/*
 * Gives typed access to the fifteen id-bearing views of the fragment_ss_intro layout. These are a
 * continue HBButton, a nested ConstraintLayout, three Guidelines, two ImageViews and eight
 * TextViews, some labels and some values. Callers obtain it from an inflate overload that builds
 * the tree, or from bind on a view already inflated from this layout. The overloads without a
 * component argument supply the default DataBindingComponent and delegate to the deprecated ones,
 * which call ViewDataBinding directly.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds view references only, with no variable setters, so screen code sets the text of fields
 * such as tvAccessStart or tvInputName itself.
 */
public abstract class FragmentSsIntroBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonContinue;

  /**
   * A nested ConstraintLayout inside the root; its own children labelName and tvInputName are also
   * exposed as separate fields.
   */
  @NonNull
  public final ConstraintLayout clNameInput;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView labelAccessEnd;

  @NonNull
  public final TextView labelAccessStart;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView tvAccessEnd;

  @NonNull
  public final TextView tvAccessStart;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInputName;

  /**
   * Parameters arrive in field name order; the subclass maps each one from a slot of its view
   * array, so reordering here means reordering there too.
   */
  protected FragmentSsIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonContinue, ConstraintLayout clNameInput, Guideline glCenter, Guideline glLeft,
      Guideline glRight, ImageView ivClose, ImageView ivHeader, TextView labelAccessEnd,
      TextView labelAccessStart, TextView labelName, TextView tvAccessEnd, TextView tvAccessStart,
      TextView tvDescription, TextView tvHeader, TextView tvInputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.clNameInput = clNameInput;
    this.glCenter = glCenter;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.labelAccessEnd = labelAccessEnd;
    this.labelAccessStart = labelAccessStart;
    this.labelName = labelName;
    this.tvAccessEnd = tvAccessEnd;
    this.tvAccessStart = tvAccessStart;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvInputName = tvInputName;
  }

  /**
   * attachToRoot decides whether the tree is added to root or only takes root's layout parameters.
   */
  @NonNull
  public static FragmentSsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed straight to inflateInternal, and the annotation allows null.
   */
  @NonNull
  @Deprecated
  public static FragmentSsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ss_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent or attachment, which suits cases where the caller adds the root view
   * to a container later.
   */
  @NonNull
  public static FragmentSsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSsIntroBinding>inflateInternal(inflater, R.layout.fragment_ss_intro, null, false, component);
  }

  /**
   * The view has to be the root of a fragment_ss_intro tree, since bind checks against that layout
   * id.
   */
  public static FragmentSsIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSsIntroBinding)bind(component, view, R.layout.fragment_ss_intro);
  }
}
