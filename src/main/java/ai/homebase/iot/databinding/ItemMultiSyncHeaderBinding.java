/*
 * Holds final references to the header text and the HBPillButton of item_multi_sync_header, built
 * only through bind. inflate creates the hierarchy and passes its root to bind. bind finds
 * tvHeader and then pillAction among the root's descendants and throws if either is absent, so a
 * returned binding always has both views.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBPillButton;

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
 * View binding for R.layout.item_multi_sync_header, the section title and its filter pill in MultiSyncAdapter.
 */
public final class ItemMultiSyncHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final HBPillButton pillAction;

  private ItemMultiSyncHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHeader, @NonNull HBPillButton pillAction) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.pillAction = pillAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSyncHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSyncHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_sync_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSyncHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHeader;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing has the id.
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.pillAction;
      HBPillButton pillAction = ViewBindings.findChildViewById(rootView, id);
      if (pillAction == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException even when both views were found.
      return new ItemMultiSyncHeaderBinding((ConstraintLayout) rootView, tvHeader, pillAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message reads like Missing
    // required view with ID: <package>:id/pillAction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
