/*
 * Typed holder for the views of the chat_badge_layout layout, exposing its frame layout and badge
 * text view as final fields. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated view. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass that passes the located views to the protected
 * constructor.
 */
public abstract class ChatBadgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout badgeFrameLayout;

  @NonNull
  public final TextView tvChatBadge;

  /**
   * Passes the component, root and tracked-field count up to ViewDataBinding, then stores the two
   * views.
   */
  protected ChatBadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout badgeFrameLayout, TextView tvChatBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeFrameLayout = badgeFrameLayout;
    this.tvChatBadge = tvChatBadge;
  }

  @NonNull
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root is added to the parent depends on attachToRoot. The parent's
    // layout params apply either way when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument selects binding adapters for this instance, and null means none.
    return ViewDataBinding.<ChatBadgeLayoutBinding>inflateInternal(inflater, R.layout.chat_badge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached hierarchy, so the caller must add
    // the root view somewhere itself.
    return ViewDataBinding.<ChatBadgeLayoutBinding>inflateInternal(inflater, R.layout.chat_badge_layout, null, false, component);
  }

  public static ChatBadgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBadgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating one. The layout id is passed so the library
    // can match the view to chat_badge_layout before the cast.
    return (ChatBadgeLayoutBinding)bind(component, view, R.layout.chat_badge_layout);
  }
}
