/*
 * View binding for the activity_startup layout, which has a RelativeLayout root. inflate builds
 * the tree from the layout, attaches it only when attachToParent is true, and always hands it to
 * bind. bind looks up each required child by id in field order and creates the binding only when
 * every lookup succeeds. The first id that is not found ends the search, and its resource name
 * goes into a NullPointerException.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStartupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final HBButton buttonAction;

  @NonNull
  public final ImageView imageViewStartupLogo;

  @NonNull
  public final RelativeLayout passwordInputLayout;

  @NonNull
  public final CoordinatorLayout snackbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  private ActivityStartupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull HBButton buttonAction,
      @NonNull ImageView imageViewStartupLogo, @NonNull RelativeLayout passwordInputLayout,
      @NonNull CoordinatorLayout snackbar, @NonNull TextView tvBottom, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.buttonAction = buttonAction;
    this.imageViewStartupLogo = imageViewStartupLogo;
    this.passwordInputLayout = passwordInputLayout;
    this.snackbar = snackbar;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only shapes the layout params; the view is added below only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared throw below, with id still
    // holding the failing id. A successful run returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      HBButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageViewStartupLogo;
      ImageView imageViewStartupLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartupLogo == null) {
        break missingId;
      }

      // passwordInputLayout is the root itself rather than a child, so it needs no lookup and can
      // never be reported missing; a root of any other type throws ClassCastException.
      RelativeLayout passwordInputLayout = (RelativeLayout) rootView;

      id = R.id.snackbar;
      CoordinatorLayout snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ActivityStartupBinding((RelativeLayout) rootView, bottomContainer, buttonAction,
          imageViewStartupLogo, passwordInputLayout, snackbar, tvBottom, tvTop);
    }
    // For example, if tvBottom is absent, id holds R.id.tvBottom when the loop breaks, and the
    // message names that resource. The tvTop lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
