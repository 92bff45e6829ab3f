/*
 * Gives field access to the views of the item_notification_bubble layout: a close icon, a dismiss
 * wrapper frame, two guidelines, an icon, and title and subtitle text views. The inflate overloads
 * create a fresh tree, and the bind overloads attach to an existing one; both go through
 * ViewDataBinding helpers keyed to this one layout. The shorter overloads forward
 * DataBindingUtil's default component. All fields are final and assigned only in the constructor.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout flDismissWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * No lookup happens here, so each argument must already be the matching view from the layout;
   * the first three go straight to the superclass.
   */
  protected ItemNotificationBubbleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, FrameLayout flDismissWrapper, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView ivIcon, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.flDismissWrapper = flDismissWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNotificationBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so a call without a component behaves the same as passing
    // that default explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBubbleBinding>inflateInternal(inflater, R.layout.item_notification_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree without parent layout parameters, which the
    // caller adds to a container later.
    return ViewDataBinding.<ItemNotificationBubbleBinding>inflateInternal(inflater, R.layout.item_notification_bubble, null, false, component);
  }

  public static ItemNotificationBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind is typed to ViewDataBinding, not to this
    // class.
    return (ItemNotificationBubbleBinding)bind(component, view, R.layout.item_notification_bubble);
  }
}
