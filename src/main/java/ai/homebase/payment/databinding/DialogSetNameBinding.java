/*
 * Inflates the dialog_set_name layout and keeps typed references to its two Guidelines and its
 * HBInputLine. Both inflate overloads end in bind. bind finds each child by ID in order and throws
 * a NullPointerException naming the first one that is absent. The layout root must be a
 * ConstraintLayout.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSetNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBInputLine ilEditName;

  private DialogSetNameBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull HBInputLine ilEditName) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ilEditName = ilEditName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no container layout params and the
    // caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching is a separate addView step. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetNameBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block, and id still holds the failing ID. The
    // return inside is the only successful exit.
    missingId: {
      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.ilEditName;
      HBInputLine ilEditName = ViewBindings.findChildViewById(rootView, id);
      if (ilEditName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new DialogSetNameBinding((ConstraintLayout) rootView, glLeft, glRight, ilEditName);
    }
    // Turns the failing numeric ID into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
