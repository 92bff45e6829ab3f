/*
 * Binds the item_wifi_selection layout, whose root is a CardView holding two guidelines, an icon,
 * a radio button, two separators and three text views. inflate creates the tree without attaching
 * it, adds it to the parent only when asked, and then passes it to bind. bind takes cvParent
 * straight from the root and then looks up the nine children by id in a fixed order. The first
 * failed lookup stops the search and throws, naming that id. Only a root that has all nine
 * children yields a binding, and rootView and cvParent then refer to the same CardView.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWifiSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton radioSelected;

  @NonNull
  public final View separator0;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderSub;

  private ItemWifiSelectionBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivIcon, @NonNull RadioButton radioSelected, @NonNull View separator0,
      @NonNull View separator1, @NonNull TextView tvDescription, @NonNull TextView tvHeader,
      @NonNull TextView tvHeaderSub) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivIcon = ivIcon;
    this.radioSelected = radioSelected;
    this.separator0 = separator0;
    this.separator1 = separator1;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvHeaderSub = tvHeaderSub;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps root pointing at the layout's CardView
    // rather than at the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wifi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // id lookup.
      CardView cvParent = (CardView) rootView;

      // id is overwritten before each lookup; the exception below uses whichever value it holds at
      // the break.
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.radioSelected;
      RadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
        break missingId;
      }

      // The separators are typed as plain View, so any view class with these ids satisfies the
      // lookup.
      id = R.id.separator0;
      View separator0 = ViewBindings.findChildViewById(rootView, id);
      if (separator0 == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderSub;
      TextView tvHeaderSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSub == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot() and as cvParent.
      return new ItemWifiSelectionBinding((CardView) rootView, cvParent, guidelineLeft,
          guidelineRight, ivIcon, radioSelected, separator0, separator1, tvDescription, tvHeader,
          tvHeaderSub);
    }
    // Only the first missing view is named; later ones in the sequence are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
