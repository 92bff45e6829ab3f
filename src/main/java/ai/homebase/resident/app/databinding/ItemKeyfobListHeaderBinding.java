/*
 * View binding for item_keyfob_list_header: inflate builds the header and hands it to bind, which
 * finds the tvHeader text under the root. The caller gets either a binding holding the FrameLayout
 * root and that view, or a NullPointerException naming the missing id.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of item_keyfob_list_header. Every field is set once in bind and is never
 * null.
 */
public final class ItemKeyfobListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemKeyfobListHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyfobListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyfobListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below, so a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_keyfob_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyfobListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a FrameLayout, or ClassCastException is
      // thrown.
      return new ItemKeyfobListHeaderBinding((FrameLayout) rootView, tvHeader);
    }
    // Only the break reaches here, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
