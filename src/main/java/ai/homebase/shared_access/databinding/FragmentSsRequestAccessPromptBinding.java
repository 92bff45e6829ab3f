/*
 * Gives typed access to the views of the fragment_ss_request_access_prompt layout: a close
 * HBButton, a request-access HBButton, left and right Guidelines, an ImageView named header, and
 * two TextViews. An instance comes from an inflate overload that builds the tree, or from bind on
 * an existing root of this layout. Each overload without a component looks up DataBindingUtil's
 * default component and delegates to the deprecated overload, which passes it to ViewDataBinding.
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
 * Holds references only and declares no variable setters, so callers attach click listeners to
 * buttonClose and buttonRequestAccess themselves.
 */
public abstract class FragmentSsRequestAccessPromptBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonClose;

  @NonNull
  public final HBButton buttonRequestAccess;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * Named header rather than with an iv prefix, so code written against similar bindings must use
   * this name here.
   */
  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView labelRequestAccess;

  @NonNull
  public final TextView labelRequestAccessDescription;

  /**
   * Fields are final and set once; the order of parameters here is the order the subclass must
   * pass its cast views in.
   */
  protected FragmentSsRequestAccessPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonClose, HBButton buttonRequestAccess, Guideline glLeft,
      Guideline glRight, ImageView header, TextView labelRequestAccess,
      TextView labelRequestAccessDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonRequestAccess = buttonRequestAccess;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.header = header;
    this.labelRequestAccess = labelRequestAccess;
    this.labelRequestAccessDescription = labelRequestAccessDescription;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static FragmentSsRequestAccessPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsRequestAccessPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ss_request_access_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSsRequestAccessPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes root to null and attachToRoot to false, so only the component varies.
   */
  @NonNull
  @Deprecated
  public static FragmentSsRequestAccessPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSsRequestAccessPromptBinding>inflateInternal(inflater, R.layout.fragment_ss_request_access_prompt, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_ss_request_access_prompt tree.
   */
  public static FragmentSsRequestAccessPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsRequestAccessPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSsRequestAccessPromptBinding)bind(component, view, R.layout.fragment_ss_request_access_prompt);
  }
}
