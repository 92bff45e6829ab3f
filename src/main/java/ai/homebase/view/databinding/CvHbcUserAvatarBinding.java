/*
 * Gives typed access to the three views of the cv_hbc_user_avatar layout: an avatar image, an edit
 * icon image and a text view for an initial. Callers get an instance through the static inflate or
 * bind methods, which all hand the layout id to ViewDataBinding. The concrete subclass created
 * there fills the three final fields once, in the constructor. The overloads without a component
 * argument forward to their deprecated twins, passing DataBindingUtil's default component.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CvHbcUserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarSingle;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final TextView tvSingleInitial;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected CvHbcUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatarSingle, ImageView ivEditIcon, TextView tvSingleInitial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarSingle = ivAvatarSingle;
    this.ivEditIcon = ivEditIcon;
    this.tvSingleInitial = tvSingleInitial;
  }

  @NonNull
  public static CvHbcUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvHbcUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root no parent
    // supplies layout params.
    return ViewDataBinding.<CvHbcUserAvatarBinding>inflateInternal(inflater, R.layout.cv_hbc_user_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbcUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvHbcUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbcUserAvatarBinding>inflateInternal(inflater, R.layout.cv_hbc_user_avatar, null, false, component);
  }

  public static CvHbcUserAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CvHbcUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cv_hbc_user_avatar, because the result is cast to this type.
    return (CvHbcUserAvatarBinding)bind(component, view, R.layout.cv_hbc_user_avatar);
  }
}
