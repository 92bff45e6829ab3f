/*
 * Wraps the item_more layout, a FrameLayout root holding one lineItem view, in typed fields. Both
 * inflate overloads end in bind, which finds the child by id and throws when it is absent.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import ai.homebase.view.ui.HBImageTextLineItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of item_more. Every field is set once in bind and is never
 * null.
 */
public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HBImageTextLineItem lineItem;

  private ItemMoreBinding(@NonNull FrameLayout rootView, @NonNull HBImageTextLineItem lineItem) {
    this.rootView = rootView;
    this.lineItem = lineItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, not the parent. The root
    // is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineItem;
      HBImageTextLineItem lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        // Leaves the block with id still set, which reaches the throw below.
        break missingId;
      }

      // Fails with a cast error unless rootView is the layout's FrameLayout root.
      return new ItemMoreBinding((FrameLayout) rootView, lineItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
