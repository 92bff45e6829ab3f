/*
 * Abstract binding for the fragment_login_confirm_user layout: it holds one final reference per
 * view and offers static factories that either inflate the layout or bind to an existing view.
 * Every inflate overload ends in inflateInternal with this layout id, and the non-deprecated ones
 * fill in DataBindingUtil.getDefaultComponent(). The bind pair works the same way for a view that
 * is already inflated, casting the result to this type.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBCUserAvatar;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginConfirmUserBinding extends ViewDataBinding {
  @NonNull
  public final HBCUserAvatar avatarUser;

  @NonNull
  public final HBButton buttonContinue;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBInputLine hbilFirstName;

  @NonNull
  public final HBInputLine hbilLastName;

  @NonNull
  public final HBInputLine hbilPhone;

  @NonNull
  public final HBDeviceLine lineEmail;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderSub;

  /**
   * The views arrive already cast, so they are matched by parameter position, not by bindings
   * slot; _localFieldCount is how many observables the superclass tracks.
   */
  protected FragmentLoginConfirmUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBCUserAvatar avatarUser, HBButton buttonContinue,
      Guideline guidelineLeft, Guideline guidelineRight, HBInputLine hbilFirstName,
      HBInputLine hbilLastName, HBInputLine hbilPhone, HBDeviceLine lineEmail, ScrollView svContent,
      TextView tvHeader, TextView tvHeaderSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarUser = avatarUser;
    this.buttonContinue = buttonContinue;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbilFirstName = hbilFirstName;
    this.hbilLastName = hbilLastName;
    this.hbilPhone = hbilPhone;
    this.lineEmail = lineEmail;
    this.svContent = svContent;
    this.tvHeader = tvHeader;
    this.tvHeaderSub = tvHeaderSub;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the new views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLoginConfirmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginConfirmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginConfirmUserBinding>inflateInternal(inflater, R.layout.fragment_login_confirm_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentLoginConfirmUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginConfirmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginConfirmUserBinding>inflateInternal(inflater, R.layout.fragment_login_confirm_user, null, false, component);
  }

  public static FragmentLoginConfirmUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of fragment_login_confirm_user, since the generic bind asks
   * DataBindingUtil for the binding of that layout id.
   */
  @Deprecated
  public static FragmentLoginConfirmUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginConfirmUserBinding)bind(component, view, R.layout.fragment_login_confirm_user);
  }
}
