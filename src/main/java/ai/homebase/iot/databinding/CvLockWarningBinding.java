/*
 * Binds the views of an inflated cv_lock_warning layout: a ConstraintLayout holding a warning
 * icon, a close icon and a learn-more text. Every path, from either inflate overload, ends in
 * bind, which returns a fully populated binding or throws.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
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
 * View binding for R.layout.cv_lock_warning: a ConstraintLayout root and the views looked up in it.
 */
public final class CvLockWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child; rootView and this field hold the same object.
   */
  @NonNull
  public final ConstraintLayout cvLockWarning;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLockWarning;

  @NonNull
  public final TextView tvLearnMore;

  private CvLockWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvLockWarning,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivLockWarning,
      @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.cvLockWarning = cvLockWarning;
    this.ivClose = ivClose;
    this.ivLockWarning = ivLockWarning;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLockWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvLockWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_lock_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvLockWarningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the three child lookups
      // run.
      ConstraintLayout cvLockWarning = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLockWarning;
      ImageView ivLockWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivLockWarning == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      return new CvLockWarningBinding((ConstraintLayout) rootView, cvLockWarning, ivClose, ivLockWarning, tvLearnMore);
    }
    // Reached only through break, with id left at the first view not found. For example, it holds
    // the ivLockWarning id when the close icon exists but the warning icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
