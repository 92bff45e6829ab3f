/*
 * Exposes four views of the fragment_access_code_error_prompt layout as final typed fields: a
 * close button, a header image, and the header and description texts. A subclass assigns them
 * through the protected constructor, and the static factories create that subclass. Inflate
 * overloads go through ViewDataBinding.inflateInternal and bind overloads go through
 * ViewDataBinding.bind, all with the same layout id. Where no component is passed,
 * DataBindingUtil's default component is used.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccessCodeErrorPromptBinding extends ViewDataBinding {
  /**
   * Typed as the app's own HBButton, so its methods can be called without a cast.
   */
  @NonNull
  public final HBButton buttonClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * The views arrive in a fixed order (close button, header image, description, header), and each
   * goes to the field of the same name. _localFieldCount is passed straight to the base class.
   */
  protected FragmentAccessCodeErrorPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonClose, ImageView ivHeader, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentAccessCodeErrorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessCodeErrorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessCodeErrorPromptBinding>inflateInternal(inflater, R.layout.fragment_access_code_error_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessCodeErrorPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessCodeErrorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessCodeErrorPromptBinding>inflateInternal(inflater, R.layout.fragment_access_code_error_prompt, null, false, component);
  }

  public static FragmentAccessCodeErrorPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessCodeErrorPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccessCodeErrorPromptBinding)bind(component, view, R.layout.fragment_access_code_error_prompt);
  }
}
