/*
 * Typed holder for the views of the fragment_account layout: a user avatar, three guidelines, five
 * HBDeviceLine rows, a label, a progress bar and a scroll container. Each field is assigned once
 * in the protected constructor and never changes. The static inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_account, while bind wraps a view already
 * inflated from that layout. The component-less overloads default to
 * DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBCUserAvatar;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a concrete subclass must locate each view and pass it to the constructor in the
 * declared parameter order.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final HBCUserAvatar avatar;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineSeparator;

  @NonNull
  public final HBDeviceLine hbdlEmail;

  @NonNull
  public final HBDeviceLine hbdlName;

  @NonNull
  public final HBDeviceLine hbdlPassword;

  @NonNull
  public final HBDeviceLine hbdlPhone;

  /**
   * Same HBDeviceLine type as the four information rows above, so it can be configured the same
   * way.
   */
  @NonNull
  public final HBDeviceLine itemDeleteAccount;

  @NonNull
  public final TextView myInformationLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollViewAccountParent;

  /**
   * Parameter order is alphabetical by field name, not screen order. A subclass must pass views in
   * exactly this order, because the guidelines and HBDeviceLines share types and a swap would
   * still compile.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBCUserAvatar avatar, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineSeparator, HBDeviceLine hbdlEmail, HBDeviceLine hbdlName,
      HBDeviceLine hbdlPassword, HBDeviceLine hbdlPhone, HBDeviceLine itemDeleteAccount,
      TextView myInformationLabel, ProgressBar progressBar,
      NestedScrollView scrollViewAccountParent) {
    // The superclass must be initialised first, and then each view reference is stored in a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineSeparator = guidelineSeparator;
    this.hbdlEmail = hbdlEmail;
    this.hbdlName = hbdlName;
    this.hbdlPassword = hbdlPassword;
    this.hbdlPhone = hbdlPhone;
    this.itemDeleteAccount = itemDeleteAccount;
    this.myInformationLabel = myInformationLabel;
    this.progressBar = progressBar;
    this.scrollViewAccountParent = scrollViewAccountParent;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the returned binding's root is already inside the
    // parent.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach produce a hierarchy the caller must add to a container
    // itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view came from fragment_account before the result
    // is cast.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
