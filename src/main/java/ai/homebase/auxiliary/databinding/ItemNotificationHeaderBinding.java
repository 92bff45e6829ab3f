/*
 * Exposes the views of the item_notification_header layout as final fields: a parent
 * ConstraintLayout, two guidelines, and header and header-count text views. The inflate overloads
 * build the tree from the layout, and the bind overloads wrap a tree that is already inflated.
 * Both routes run through ViewDataBinding helpers, and any overload missing a component argument
 * supplies DataBindingUtil's default one.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderCount;

  /**
   * Stores the views handed in by the caller; the superclass receives the component, the root view
   * and the local field count unchanged.
   */
  protected ItemNotificationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, Guideline guidelineLeft,
      Guideline guidelineRight, TextView tvHeader, TextView tvHeaderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvHeader = tvHeader;
    this.tvHeaderCount = tvHeaderCount;
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationHeaderBinding>inflateInternal(inflater, R.layout.item_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemNotificationHeaderBinding>inflateInternal(inflater, R.layout.item_notification_header, null, false, component);
  }

  public static ItemNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited result, which is typed to ViewDataBinding, down to this binding.
    return (ItemNotificationHeaderBinding)bind(component, view, R.layout.item_notification_header);
  }
}
