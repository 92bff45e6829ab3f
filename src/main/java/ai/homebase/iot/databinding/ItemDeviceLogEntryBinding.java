/*
 * Holds the views of the item_device_log_entry layout: a ConstraintLayout root, two guidelines,
 * three text views and two separator views. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then hand the root to bind. bind looks up each required
 * child by id and either builds the binding or throws an error naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceLogEntryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView textViewDeviceLogEntryCommand;

  @NonNull
  public final TextView textViewDeviceLogEntryTimeStamp;

  @NonNull
  public final TextView textViewDeviceLogEntryUser;

  @NonNull
  public final View viewGroupSeparator;

  @NonNull
  public final View viewLogSeparator;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * checked for null.
   */
  private ItemDeviceLogEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView textViewDeviceLogEntryCommand,
      @NonNull TextView textViewDeviceLogEntryTimeStamp,
      @NonNull TextView textViewDeviceLogEntryUser, @NonNull View viewGroupSeparator,
      @NonNull View viewLogSeparator) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.textViewDeviceLogEntryCommand = textViewDeviceLogEntryCommand;
    this.textViewDeviceLogEntryTimeStamp = textViewDeviceLogEntryTimeStamp;
    this.textViewDeviceLogEntryUser = textViewDeviceLogEntryUser;
    this.viewGroupSeparator = viewGroupSeparator;
    this.viewLogSeparator = viewLogSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params. The root is added in the next step instead, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_log_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout without one of the required ids fails right
    // here, at creation.
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLogEntryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If several views are absent, only
    // the first one in this order is reported.
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.textViewDeviceLogEntryCommand;
      TextView textViewDeviceLogEntryCommand = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceLogEntryCommand == null) {
        break missingId;
      }

      id = R.id.textViewDeviceLogEntryTimeStamp;
      TextView textViewDeviceLogEntryTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceLogEntryTimeStamp == null) {
        break missingId;
      }

      id = R.id.textViewDeviceLogEntryUser;
      TextView textViewDeviceLogEntryUser = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceLogEntryUser == null) {
        break missingId;
      }

      id = R.id.viewGroupSeparator;
      View viewGroupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupSeparator == null) {
        break missingId;
      }

      id = R.id.viewLogSeparator;
      View viewLogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLogSeparator == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. Casting rootView to ConstraintLayout
      // throws ClassCastException if the root is another view type.
      return new ItemDeviceLogEntryBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, textViewDeviceLogEntryCommand, textViewDeviceLogEntryTimeStamp,
          textViewDeviceLogEntryUser, viewGroupSeparator, viewLogSeparator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
