/*
 * Holds the views of an inflated cv_device_button_climate layout: a title and status text, plus
 * and minus icons, a progress bar and a text wrapper. inflate always leads into bind, which casts
 * the root and then looks up the six children in a fixed order, throwing on the first one that is
 * absent. The fields are final and are set once in the private constructor.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.cv_device_button_climate: a ConstraintLayout root and the views looked up in it.
 */
public final class CvDeviceButtonClimateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias for the root: bind passes the same ConstraintLayout as both rootView and clParent.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final HBProgressBar progressbar;

  @NonNull
  public final LinearLayout textWrapper;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private CvDeviceButtonClimateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus,
      @NonNull HBProgressBar progressbar,
      @NonNull LinearLayout textWrapper,
      @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.progressbar = progressbar;
    this.textWrapper = textWrapper;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvDeviceButtonClimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvDeviceButtonClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the parent only supplies layout params. When
    // attachToParent is set, the root is added explicitly below.
    View root = inflater.inflate(R.layout.cv_device_button_climate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvDeviceButtonClimateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // child lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Children are searched in the order minus, plus, progressbar, textWrapper, status, title.
      // Each assignment to id happens before its search, so id always names the view that failed.
      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.progressbar;
      HBProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textWrapper;
      LinearLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CvDeviceButtonClimateBinding((ConstraintLayout) rootView, clParent, ivMinus, ivPlus, progressbar, textWrapper, tvStatus, tvTitle);
    }
    // Example: a layout lacking tvStatus passes four lookups and stops at the fifth. It throws a
    // NullPointerException whose text ends in id/tvStatus, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
