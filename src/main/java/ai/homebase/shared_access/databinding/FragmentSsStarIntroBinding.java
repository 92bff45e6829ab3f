/*
 * Gives typed access to the views of the fragment_ss_star_intro layout: a continue HBButton, left
 * and right Guidelines, a close ImageView, an ImageView named ivExample, and header and
 * description TextViews. Instances come from an inflate overload that builds the tree or from bind
 * on an existing root of that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated siblings, which call ViewDataBinding
 * with R.layout.fragment_ss_star_intro.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes views only and has no variable setters, so text, images and click handling are set on
 * the fields by the caller.
 */
public abstract class FragmentSsStarIntroBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonContinue;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * Close control here is an ImageView, not an HBButton, so callers attach a plain click listener.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Each field is final and set once, in the order a concrete subclass must pass its cast views.
   */
  protected FragmentSsStarIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonContinue, Guideline glLeft, Guideline glRight, ImageView ivClose,
      ImageView ivExample, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivClose = ivClose;
    this.ivExample = ivExample;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  /**
   * attachToRoot decides whether the tree is added to root or only gets root's layout parameters.
   */
  @NonNull
  public static FragmentSsStarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsStarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ss_star_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSsStarIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attaching, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static FragmentSsStarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSsStarIntroBinding>inflateInternal(inflater, R.layout.fragment_ss_star_intro, null, false, component);
  }

  /**
   * The view must be the root of a fragment_ss_star_intro tree.
   */
  public static FragmentSsStarIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsStarIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSsStarIntroBinding)bind(component, view, R.layout.fragment_ss_star_intro);
  }
}
