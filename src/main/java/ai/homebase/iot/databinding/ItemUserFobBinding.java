/*
 * Holds typed references to the views of the item_user_fob layout so callers do not repeat view
 * lookups. The inflate overloads build the view tree from that layout and pass its root to bind.
 * bind looks up each required child by ID and either returns a binding holding them or throws a
 * NullPointerException naming the first ID it could not find.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserFobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView tvFobNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  private ItemUserFobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull View separatorBottom,
      @NonNull TextView tvFobNumber, @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.separatorBottom = separatorBottom;
    this.tvFobNumber = tvFobNumber;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFobBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent and no attachment, so the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching is done
    // separately below so the root is added at most once. When attachToParent is true, parent must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_user_fob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFobBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID being
    // searched for. Lookups run in the order separatorBottom, tvFobNumber, tvUserName, tvUserType,
    // so the error always names the earliest missing view in that order.
    missingId: {
      // The root is cast without a check, so bind needs a ConstraintLayout root; any other root
      // type throws ClassCastException before any child lookup runs.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.tvFobNumber;
      TextView tvFobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFobNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new ItemUserFobBinding((ConstraintLayout) rootView, constraintParent, separatorBottom,
          tvFobNumber, tvUserName, tvUserType);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
