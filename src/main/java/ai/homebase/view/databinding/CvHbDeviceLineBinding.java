/*
 * Gives typed access to the six child views of cv_hb_device_line: an icon, three text lines and
 * two separators. The layout root is not among the public fields. Instances come either from
 * inflating the layout or from binding an existing view. In both cases the work goes through
 * ViewDataBinding's static helpers, and the shorter overloads add DataBindingUtil's default
 * component before forwarding.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for R.layout.cv_hb_device_line.
 */
public abstract class CvHbDeviceLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewLinePrimary;

  @NonNull
  public final TextView textViewLineSecondary;

  /**
   * Parameters are ordered by name, so the subclass must map them carefully. For example,
   * separatorBottom comes second here but was mapped to slot 6, while separatorTop comes third and
   * sits in slot 1.
   */
  protected CvHbDeviceLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon,
      View separatorBottom,
      View separatorTop,
      TextView textViewDescription,
      TextView textViewLinePrimary,
      TextView textViewLineSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.textViewDescription = textViewDescription;
    this.textViewLinePrimary = textViewLinePrimary;
    this.textViewLineSecondary = textViewLineSecondary;
  }

  @NonNull
  public static CvHbDeviceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload. Whether the view joins root depends on
    // attachToRoot; when it does not, root still shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_device_line, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbDeviceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvHbDeviceLineBinding>inflateInternal(inflater, R.layout.cv_hb_device_line, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbDeviceLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_device_line, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbDeviceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbDeviceLineBinding>inflateInternal(inflater, R.layout.cv_hb_device_line, null, false, component);
  }

  public static CvHbDeviceLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbDeviceLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind resolves a binding built for cv_hb_device_line, since the layout id
    // passed here fixes which class is created.
    return (CvHbDeviceLineBinding)bind(component, view, R.layout.cv_hb_device_line);
  }
}
