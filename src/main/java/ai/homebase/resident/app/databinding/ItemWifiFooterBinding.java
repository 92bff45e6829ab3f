/*
 * Binds the item_wifi_footer layout, a CardView root with a button, two guidelines and two text
 * views. inflate creates the tree detached, optionally adds it to the given ViewGroup, and always
 * finishes in bind. bind looks the five children up in a fixed order and stops at the first that
 * is missing, naming it in the exception. The parent field is not a child lookup. It is the root
 * CardView itself, so parent and getRoot() return the same object.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWifiFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HBButton buttonLearnMore;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView learnMoreDescription;

  @NonNull
  public final CardView parent;

  private ItemWifiFooterBinding(@NonNull CardView rootView, @NonNull HBButton buttonLearnMore,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView learnMore, @NonNull TextView learnMoreDescription,
      @NonNull CardView parent) {
    this.rootView = rootView;
    this.buttonLearnMore = buttonLearnMore;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.learnMore = learnMore;
    this.learnMoreDescription = learnMoreDescription;
    this.parent = parent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ViewGroup parameter here is a different thing from the parent field; it only supplies
    // LayoutParams and, when attachToParent is true, receives the root, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_wifi_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiFooterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order and the first null one ends the block, so when several views
    // are absent only the first (buttonLearnMore, then the guidelines, then the texts) is
    // reported.
    missingId: {
      id = R.id.buttonLearnMore;
      HBButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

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

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.learnMoreDescription;
      TextView learnMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreDescription == null) {
        break missingId;
      }

      // The root is cast twice and stored twice, as rootView and as parent; a root that is not a
      // CardView throws ClassCastException here.
      CardView parent = (CardView) rootView;

      return new ItemWifiFooterBinding((CardView) rootView, buttonLearnMore, guidelineLeft,
          guidelineRight, learnMore, learnMoreDescription, parent);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
