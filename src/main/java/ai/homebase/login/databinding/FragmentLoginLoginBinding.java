/*
 * Abstract binding for fragment_login_login: public final fields expose the layout's buttons,
 * input lines, header views and guidelines, and static factories create it. Inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and all of them end in
 * inflateInternal with this layout id; bind attaches to a root that is already inflated. The
 * constructor takes the views already found and stores them.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBInputLine;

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

public abstract class FragmentLoginLoginBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonContinue;

  @NonNull
  public final HBButton buttonHelp;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBInputLine hbilEmail;

  @NonNull
  public final HBInputLine hbilPassword;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPasswordRequirements;

  /**
   * Parameters are assigned one-to-one to the final fields, so the caller's argument order decides
   * which view lands in which field; swapping the two HBButton or the two Guideline arguments
   * would still compile but put each view in the other's field.
   */
  protected FragmentLoginLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonContinue, HBButton buttonHelp, Guideline guidelineLeft, Guideline guidelineRight,
      HBInputLine hbilEmail, HBInputLine hbilPassword, ImageView ivHeader, TextView tvHeader,
      TextView tvPasswordRequirements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonHelp = buttonHelp;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbilEmail = hbilEmail;
    this.hbilPassword = hbilPassword;
    this.ivHeader = ivHeader;
    this.tvHeader = tvHeader;
    this.tvPasswordRequirements = tvPasswordRequirements;
  }

  @NonNull
  public static FragmentLoginLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the three-argument overload forwards here with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginLoginBinding>inflateInternal(inflater, R.layout.fragment_login_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginLoginBinding>inflateInternal(inflater, R.layout.fragment_login_login, null, false, component);
  }

  /**
   * Uses the default component, forwarding to the deprecated two-argument bind.
   */
  public static FragmentLoginLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of fragment_login_login.
   */
  @Deprecated
  public static FragmentLoginLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginLoginBinding)bind(component, view, R.layout.fragment_login_login);
  }
}
