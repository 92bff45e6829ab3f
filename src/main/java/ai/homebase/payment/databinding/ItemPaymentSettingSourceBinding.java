/*
 * Gives typed access to the views of one payment source row: two images, a name and a description,
 * a radio button, a default pill, and the root itself. bind looks up six children by id in a fixed
 * order and stops at the first one that is absent, reporting its resource name. inflate creates
 * the row layout and hands its root to bind.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBPillButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentSettingSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivSourceIcon;

  /**
   * Same object as rootView, exposed publicly under this name; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final HBPillButton pillDefault;

  @NonNull
  public final RadioButton radioButtonSelectedIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ItemPaymentSettingSourceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron, @NonNull ImageView ivSourceIcon, @NonNull ConstraintLayout parent, @NonNull HBPillButton pillDefault, @NonNull RadioButton radioButtonSelectedIcon, @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivSourceIcon = ivSourceIcon;
    this.parent = parent;
    this.pillDefault = pillDefault;
    this.radioButtonSelectedIcon = radioButtonSelectedIcon;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSettingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSettingSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters and the view is attached after inflation.
    // With attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.item_payment_setting_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSettingSourceBinding bind(@NonNull View rootView) {
    // Records the id being searched so the exception after the block can name it.
    int id;
    // Lookups run ivChevron, ivSourceIcon, pillDefault, radioButtonSelectedIcon, tvDescription,
    // then tvName. If, say, the first two are found and pillDefault is null, the break leaves id
    // at pillDefault, the message names that view, and the later views are never checked.
    missingId: {
      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivSourceIcon;
      ImageView ivSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceIcon == null) {
        break missingId;
      }

      // The root is taken as the parent view directly, so this step cannot trigger the missing-id
      // path, though the cast throws if the root is of another type.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.pillDefault;
      HBPillButton pillDefault = ViewBindings.findChildViewById(rootView, id);
      if (pillDefault == null) {
        break missingId;
      }

      id = R.id.radioButtonSelectedIcon;
      RadioButton radioButtonSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPaymentSettingSourceBinding((ConstraintLayout) rootView, ivChevron, ivSourceIcon, parent, pillDefault, radioButtonSelectedIcon, tvDescription, tvName);
    }
    // Resolved only on failure, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
