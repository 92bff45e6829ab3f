/*
 * Gives typed access to the title and message text views of the payment settings header layout.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an existing view
 * to bind. bind looks up both text views and fails at once if either is absent; the root must be a
 * ConstraintLayout.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewPaymentSettingsHeaderMessage;

  @NonNull
  public final TextView textViewPaymentSettingsHeaderTitle;

  private ItemPaymentSettingHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewPaymentSettingsHeaderMessage, @NonNull TextView textViewPaymentSettingsHeaderTitle) {
    this.rootView = rootView;
    this.textViewPaymentSettingsHeaderMessage = textViewPaymentSettingsHeaderMessage;
    this.textViewPaymentSettingsHeaderTitle = textViewPaymentSettingsHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSettingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout parameters, then
    // attaches by hand. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSettingHeaderBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a failed lookup it names the view that was missing.
    int id;
    // Any null lookup breaks out of this block to the throw below, so reaching the return means
    // both views exist. For example, if the message view is found but the title is not, id is the
    // title's id and the exception names it.
    missingId: {
      id = R.id.textViewPaymentSettingsHeaderMessage;
      TextView textViewPaymentSettingsHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentSettingsHeaderMessage == null) {
        break missingId;
      }

      id = R.id.textViewPaymentSettingsHeaderTitle;
      TextView textViewPaymentSettingsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentSettingsHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPaymentSettingHeaderBinding((ConstraintLayout) rootView, textViewPaymentSettingsHeaderMessage, textViewPaymentSettingsHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
