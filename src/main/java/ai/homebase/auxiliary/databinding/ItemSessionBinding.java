/*
 * Holds the views of the item_session layout as final fields: a parent ConstraintLayout, two
 * guidelines, a chevron image, label and value text views for first sign-in and last activity, a
 * header text view, and top and bottom views. The inflate overloads create a tree from the layout,
 * while the bind overloads wrap one that is already inflated. Both routes go through
 * ViewDataBinding helpers, and overloads without a component argument pass DataBindingUtil's
 * default component. All eleven view references are assigned once in the constructor and never
 * change afterwards.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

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

public abstract class ItemSessionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView labelFirstSignIn;

  @NonNull
  public final TextView labelLastActive;

  @NonNull
  public final TextView tvFirstActive;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * Receives all eleven views already resolved and only assigns them; the first three arguments go
   * unchanged to the superclass constructor.
   */
  protected ItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView ivChevron, TextView labelFirstSignIn, TextView labelLastActive,
      TextView tvFirstActive, TextView tvHeader, TextView tvLastActive, View vBottom, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivChevron = ivChevron;
    this.labelFirstSignIn = labelFirstSignIn;
    this.labelLastActive = labelLastActive;
    this.tvFirstActive = tvFirstActive;
    this.tvHeader = tvHeader;
    this.tvLastActive = tvLastActive;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, null, false, component);
  }

  public static ItemSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind is typed to ViewDataBinding.
    return (ItemSessionBinding)bind(component, view, R.layout.item_session);
  }
}
