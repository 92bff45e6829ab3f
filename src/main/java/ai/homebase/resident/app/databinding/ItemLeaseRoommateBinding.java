/*
 * View binding for item_lease_roommate: inflate creates the LinearLayout row and bind resolves the
 * avatar, then the name text. The id of each lookup is stored before it runs, so a failure
 * produces a NullPointerException naming the first view that is missing.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import ai.homebase.view.ui.HBCUserAvatar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of item_lease_roommate. Every field is set once in bind and is never
 * null.
 */
public final class ItemLeaseRoommateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HBCUserAvatar avatar;

  @NonNull
  public final TextView tvName;

  private ItemLeaseRoommateBinding(@NonNull LinearLayout rootView, @NonNull HBCUserAvatar avatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseRoommateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseRoommateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lease_roommate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseRoommateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      HBCUserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Looked up only after avatar is found, so with both views missing the message names avatar.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLeaseRoommateBinding((LinearLayout) rootView, avatar, tvName);
    }
    // Reached only through a break, so id still holds the missing view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
