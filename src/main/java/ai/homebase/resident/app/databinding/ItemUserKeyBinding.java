/*
 * Binds the item_user_key layout, whose root must be a FrameLayout holding an HBDeviceLine with id
 * hbdlFob. inflate creates the tree detached, optionally adds it to a parent, and then calls bind.
 * bind returns a binding only when that single child is found and otherwise throws with its
 * resource name.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserKeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HBDeviceLine hbdlFob;

  private ItemUserKeyBinding(@NonNull FrameLayout rootView, @NonNull HBDeviceLine hbdlFob) {
    this.rootView = rootView;
    this.hbdlFob = hbdlFob;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams; attaching happens below only if requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_user_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing child exits the labelled block with id still set to this value.
      id = R.id.hbdlFob;
      HBDeviceLine hbdlFob = ViewBindings.findChildViewById(rootView, id);
      if (hbdlFob == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException and not with the
      // missing-id message.
      return new ItemUserKeyBinding((FrameLayout) rootView, hbdlFob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
