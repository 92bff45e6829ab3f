/*
 * View binding for item_keyfob_list: inflate creates the LinearLayout row and bind resolves its
 * two text views in order. Each lookup stores its id before searching, so a failed lookup leaves
 * the exception naming exactly the view that was missing.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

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
 * Holds typed references to the views of item_keyfob_list. Every field is set once in bind and is never
 * null.
 */
public final class ItemKeyfobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFobNumber;

  @NonNull
  public final TextView tvUserName;

  private ItemKeyfobListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFobNumber, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvFobNumber = tvFobNumber;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyfobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyfobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_keyfob_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyfobListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFobNumber;
      TextView tvFobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFobNumber == null) {
        break missingId;
      }

      // Checked after tvFobNumber, so if both views are missing the message names tvFobNumber, and
      // if only this one is missing it names tvUserName.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemKeyfobListBinding((LinearLayout) rootView, tvFobNumber, tvUserName);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
