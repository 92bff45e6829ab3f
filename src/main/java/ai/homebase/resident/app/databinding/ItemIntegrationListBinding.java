/*
 * View binding for item_integration_list: inflate creates the row and hands it to bind, which
 * looks up the one required child. Callers get a FrameLayout root and the item view, or an
 * exception naming the missing id.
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
 * Holds typed references to the views of item_integration_list. Every field is set once in bind and is never
 * null.
 */
public final class ItemIntegrationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HBImageTextLineItem item;

  private ItemIntegrationListBinding(@NonNull FrameLayout rootView, @NonNull HBImageTextLineItem item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegrationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_integration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegrationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item;
      HBImageTextLineItem item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemIntegrationListBinding((FrameLayout) rootView, item);
    }
    // Reached only through the break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
