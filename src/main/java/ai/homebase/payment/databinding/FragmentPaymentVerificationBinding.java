/*
 * Holds typed references to the views of the payment verification layout, found by id and kept in
 * final fields, without dirty flags or rebinding. Both inflate overloads end in bind. bind looks
 * up each required id under the root in a fixed order and either builds the binding or throws an
 * exception that names the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to one and getRoot returns that type.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView hexagonOne;

  @NonNull
  public final ImageView hexagonTwo;

  @NonNull
  public final ImageView imageViewCheckMark;

  @NonNull
  public final TextView textPaymentSubmitted;

  @NonNull
  public final TextView textSubmittedDescription;

  private FragmentPaymentVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull Guideline guideline40, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView hexagonOne,
      @NonNull ImageView hexagonTwo, @NonNull ImageView imageViewCheckMark,
      @NonNull TextView textPaymentSubmitted, @NonNull TextView textSubmittedDescription) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.guideline40 = guideline40;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hexagonOne = hexagonOne;
    this.hexagonTwo = hexagonTwo;
    this.imageViewCheckMark = imageViewCheckMark;
    this.textPaymentSubmitted = textPaymentSubmitted;
    this.textSubmittedDescription = textSubmittedDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout parameters, and the view is added by hand afterwards. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_payment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within root, so the lookups find the same views whether or not root was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentVerificationBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.doneButton;
      // findChildViewById searches only the children of rootView and their subtrees, not rootView
      // itself. It returns null when rootView is not a ViewGroup.
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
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

      id = R.id.hexagon_one;
      ImageView hexagonOne = ViewBindings.findChildViewById(rootView, id);
      if (hexagonOne == null) {
        break missingId;
      }

      id = R.id.hexagon_two;
      ImageView hexagonTwo = ViewBindings.findChildViewById(rootView, id);
      if (hexagonTwo == null) {
        break missingId;
      }

      id = R.id.imageViewCheckMark;
      ImageView imageViewCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckMark == null) {
        break missingId;
      }

      id = R.id.text_paymentSubmitted;
      TextView textPaymentSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentSubmitted == null) {
        break missingId;
      }

      id = R.id.text_submittedDescription;
      TextView textSubmittedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSubmittedDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other kind of view, even when every
      // child was found.
      return new FragmentPaymentVerificationBinding((ConstraintLayout) rootView, doneButton,
          guideline40, guidelineLeft, guidelineRight, hexagonOne, hexagonTwo, imageViewCheckMark,
          textPaymentSubmitted, textSubmittedDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing R.id.hexagon_two gives a name ending in id/hexagon_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
