/*
 * Wraps an inflated cv_device_button layout in an object whose final fields point at its views, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which checks
 * the root and each required child once. The binding is only ever built there, after every lookup
 * has succeeded.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.cv_device_button: a ConstraintLayout root and the views looked up in it.
 */
public final class CvDeviceButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final HBProgressBar progressbar;

  @NonNull
  public final TextView tvButtonText;

  private CvDeviceButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivBackground,
      @NonNull HBProgressBar progressbar,
      @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivBackground = ivBackground;
    this.progressbar = progressbar;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvDeviceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvDeviceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.cv_device_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvDeviceButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is looked up.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.progressbar;
      HBProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      return new CvDeviceButtonBinding((ConstraintLayout) rootView, clParent, ivBackground, progressbar, tvButtonText);
    }
    // Resolves the id of the first missing view in lookup order. With progressbar absent, the
    // message ends in id/progressbar and tvButtonText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
