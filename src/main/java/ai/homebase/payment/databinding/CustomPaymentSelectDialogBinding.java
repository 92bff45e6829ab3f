/*
 * Inflates the custom_payment_select_dialog layout and holds typed references to its two buttons,
 * its RecyclerView and its two TextViews. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order and throws on the first one that is absent. The layout root must be
 * a LinearLayout, because bind casts it without checking.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPaymentSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelDialogSources;

  @NonNull
  public final Button buttonDialogSourcesSettings;

  @NonNull
  public final RecyclerView paymentAccountsDialog;

  @NonNull
  public final TextView textViewDescriptionDialogSources;

  @NonNull
  public final TextView textViewTitleDialogSources;

  private CustomPaymentSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelDialogSources, @NonNull Button buttonDialogSourcesSettings,
      @NonNull RecyclerView paymentAccountsDialog,
      @NonNull TextView textViewDescriptionDialogSources,
      @NonNull TextView textViewTitleDialogSources) {
    this.rootView = rootView;
    this.buttonCancelDialogSources = buttonCancelDialogSources;
    this.buttonDialogSourcesSettings = buttonDialogSourcesSettings;
    this.paymentAccountsDialog = paymentAccountsDialog;
    this.textViewDescriptionDialogSources = textViewDescriptionDialogSources;
    this.textViewTitleDialogSources = textViewTitleDialogSources;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPaymentSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPaymentSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the views are bound before anything is
    // attached. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_payment_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPaymentSelectDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after the labelled block the error can name
    // the view that failed.
    int id;
    // Every failed lookup breaks out of this block. The only normal exit is the return, so
    // reaching the code after the block always means a required view was missing.
    missingId: {
      id = R.id.buttonCancelDialogSources;
      Button buttonCancelDialogSources = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDialogSources == null) {
        break missingId;
      }

      id = R.id.buttonDialogSourcesSettings;
      Button buttonDialogSourcesSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogSourcesSettings == null) {
        break missingId;
      }

      id = R.id.payment_accounts_dialog;
      RecyclerView paymentAccountsDialog = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountsDialog == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionDialogSources;
      TextView textViewDescriptionDialogSources = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionDialogSources == null) {
        break missingId;
      }

      id = R.id.textViewTitleDialogSources;
      TextView textViewTitleDialogSources = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDialogSources == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new CustomPaymentSelectDialogBinding((LinearLayout) rootView,
          buttonCancelDialogSources, buttonDialogSourcesSettings, paymentAccountsDialog,
          textViewDescriptionDialogSources, textViewTitleDialogSources);
    }
    // Converts the numeric ID of the failed lookup into its resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
