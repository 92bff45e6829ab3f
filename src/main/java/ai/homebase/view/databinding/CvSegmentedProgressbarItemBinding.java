/*
 * Wraps a layout whose root is a single ProgressBar, either by inflating
 * cv_segmented_progressbar_item or by binding an existing view; getRoot returns that ProgressBar.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CvSegmentedProgressbarItemBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private CvSegmentedProgressbarItemBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSegmentedProgressbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSegmentedProgressbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent, when given, only supplies layout params; parent must
    // be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.cv_segmented_progressbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvSegmentedProgressbarItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ProgressBar fails here with a ClassCastException.
    return new CvSegmentedProgressbarItemBinding((ProgressBar) rootView);
  }
}
