/*
 * Binds the item_no_user_key layout: inflate creates the view tree and passes it to bind, or bind
 * wraps an existing one. bind needs one child, image, and fails with the name of its id if that
 * child is absent. relativeLayoutItem is not looked up. It is the root itself cast to
 * ConstraintLayout, so getRoot() and relativeLayoutItem return the same object.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoUserKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout relativeLayoutItem;

  private ItemNoUserKeyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout relativeLayoutItem) {
    this.rootView = rootView;
    this.image = image;
    this.relativeLayoutItem = relativeLayoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoUserKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoUserKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for LayoutParams; adding the view here
    // afterwards means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_user_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoUserKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the image is searched for; the root's own id is not, because the root is reused
      // directly below.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Both this and the root argument are the same view, cast twice.
      ConstraintLayout relativeLayoutItem = (ConstraintLayout) rootView;

      return new ItemNoUserKeyBinding((ConstraintLayout) rootView, image, relativeLayoutItem);
    }
    // Reached only when the image lookup failed, so id is R.id.image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
