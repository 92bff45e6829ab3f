/*
 * Gives typed access to the two buttons of fragment_bank_verification_intro. A subclass supplies
 * both buttons to the protected constructor, which stores each once in a final field. The inflate
 * overloads inflate the layout, and the bind overloads wrap an existing view. The non-deprecated
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which pass
 * the layout id to ViewDataBinding.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBankVerificationIntroBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonLearnMore;

  @NonNull
  public final HBButton buttonUnderstand;

  /**
   * Both parameters are HBButton, so swapping them still compiles and binds each field to the
   * other button.
   */
  protected FragmentBankVerificationIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonLearnMore, HBButton buttonUnderstand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLearnMore = buttonLearnMore;
    this.buttonUnderstand = buttonUnderstand;
  }

  @NonNull
  public static FragmentBankVerificationIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params; with attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankVerificationIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankVerificationIntroBinding>inflateInternal(inflater, R.layout.fragment_bank_verification_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankVerificationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankVerificationIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned view stands alone.
    return ViewDataBinding.<FragmentBankVerificationIntroBinding>inflateInternal(inflater, R.layout.fragment_bank_verification_intro, null, false, component);
  }

  public static FragmentBankVerificationIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankVerificationIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (FragmentBankVerificationIntroBinding)bind(component, view, R.layout.fragment_bank_verification_intro);
  }
}
