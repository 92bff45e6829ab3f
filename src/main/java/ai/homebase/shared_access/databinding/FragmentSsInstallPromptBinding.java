/*
 * Gives typed access to the views of the fragment_ss_install_prompt layout: two HBButtons, two
 * ConstraintLayout Guidelines, an ImageView and two TextViews. An instance comes from an inflate
 * overload, which builds a new view tree, or from bind, which wraps a view already inflated from
 * this layout. Each overload without a component argument looks up the default
 * DataBindingComponent and forwards to its deprecated sibling, so all paths end in the same two
 * ViewDataBinding calls.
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
 * Exposes view references only and declares no variable setters, so callers wire text, images and
 * listeners on the fields directly.
 */
public abstract class FragmentSsInstallPromptBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonClose;

  @NonNull
  public final HBButton buttonInstall;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Each field is final and assigned once here; the subclass passes the views in already cast from
   * its mapped view array.
   */
  protected FragmentSsInstallPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonClose, HBButton buttonInstall, Guideline glLeft,
      Guideline glRight, ImageView ivHeader, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonInstall = buttonInstall;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSsInstallPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsInstallPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ss_install_prompt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static FragmentSsInstallPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsInstallPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSsInstallPromptBinding>inflateInternal(inflater, R.layout.fragment_ss_install_prompt, null, false, component);
  }

  /**
   * The view must be the root of a fragment_ss_install_prompt tree, because the layout id is what
   * the library matches against.
   */
  public static FragmentSsInstallPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsInstallPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSsInstallPromptBinding)bind(component, view, R.layout.fragment_ss_install_prompt);
  }
}
