/*
 * Gives typed access to the ten views of the fragment_email_verified layout: the root
 * ConstraintLayout, four guidelines, an image, a KonfettiView, two text views and an HBButton,
 * each held in a public final field. The constructor only copies the views a subclass located. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, all with R.layout.fragment_email_verified. DataBinderMapperImpl returns
 * FragmentEmailVerifiedBindingImpl for a root tagged "layout/fragment_email_verified_0" and throws
 * IllegalArgumentException for any other tag on that layout.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class FragmentEmailVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAction;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final Guideline gTopLeft;

  @NonNull
  public final Guideline gTopRight;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPrimary;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the ten view
   * arguments must arrive in this parameter order.
   */
  protected FragmentEmailVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonAction, ConstraintLayout constraintParent,
      Guideline gTopLeft, Guideline gTopRight, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView imageView, KonfettiView konfetti, TextView tvEmail, TextView tvPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.constraintParent = constraintParent;
    this.gTopLeft = gTopLeft;
    this.gTopRight = gTopRight;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView = imageView;
    this.konfetti = konfetti;
    this.tvEmail = tvEmail;
    this.tvPrimary = tvPrimary;
  }

  @NonNull
  public static FragmentEmailVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentEmailVerifiedBinding>inflateInternal(inflater, R.layout.fragment_email_verified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentEmailVerifiedBinding>inflateInternal(inflater, R.layout.fragment_email_verified, null, false, component);
  }

  public static FragmentEmailVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated view; a missing tag on that view raises a
    // RuntimeException in the mapper.
    return (FragmentEmailVerifiedBinding)bind(component, view, R.layout.fragment_email_verified);
  }
}
