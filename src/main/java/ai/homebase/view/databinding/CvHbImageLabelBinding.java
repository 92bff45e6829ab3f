/*
 * Typed handles for the five child views of cv_hb_image_label: an image inside a wrapper frame, a
 * background view, a label and a subtext. The root is not exposed here. The static helpers inflate
 * the layout or bind an existing view through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for R.layout.cv_hb_image_label.
 */
public abstract class CvHbImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageWrapper;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subText;

  @NonNull
  public final View vBackground;

  /**
   * The subclass must pass these from its mapped array in this exact order. For example,
   * vBackground is last here but comes from slot 2.
   */
  protected CvHbImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImageWrapper,
      ImageView image,
      TextView label,
      TextView subText,
      View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageWrapper = flImageWrapper;
    this.image = image;
    this.label = label;
    this.subText = subText;
    this.vBackground = vBackground;
  }

  @NonNull
  public static CvHbImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_image_label, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvHbImageLabelBinding>inflateInternal(inflater, R.layout.cv_hb_image_label, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_image_label, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbImageLabelBinding>inflateInternal(inflater, R.layout.cv_hb_image_label, null, false, component);
  }

  /**
   * Wraps a view already inflated from cv_hb_image_label rather than inflating a new tree.
   */
  public static CvHbImageLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbImageLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CvHbImageLabelBinding)bind(component, view, R.layout.cv_hb_image_label);
  }
}
