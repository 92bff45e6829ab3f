/*
 * Wraps an inflated item_multi_sync_empty_footer hierarchy in final fields for its message text
 * and separator. Both inflate methods inflate the layout and hand the root to bind. bind looks
 * each required view up by id and either returns a new binding or throws, naming the first id it
 * could not find.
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

/**
 * View binding for R.layout.item_multi_sync_empty_footer, the message under an empty nearby-lock list in MultiSyncAdapter.
 */
public final class ItemMultiSyncEmptyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View separator;

  private ItemMultiSyncEmptyFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, @NonNull View separator) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSyncEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSyncEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies LayoutParams, then adds the
    // view itself. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_multi_sync_empty_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSyncEmptyFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found, and the
    // code after the block reports that one.
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemMultiSyncEmptyFooterBinding((ConstraintLayout) rootView, tvMessage, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
