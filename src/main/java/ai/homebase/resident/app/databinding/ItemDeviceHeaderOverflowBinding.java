/*
 * Holds typed references to the guidelines, header text and overflow image of the
 * item_device_header_overflow layout. The static methods either inflate a new tree from that
 * layout or bind an existing one. Overloads without a component fetch DataBindingUtil's default
 * component and forward it, so each path ends in inflateInternal or the base bind with the same
 * layout id. The root container has no field of its own here.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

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
 * Abstract, so only a subclass that locates the four views can create an instance; callers use the
 * static methods.
 */
public abstract class ItemDeviceHeaderOverflowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivOverflow;

  @NonNull
  public final TextView textViewHeader;

  protected ItemDeviceHeaderOverflowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, ImageView ivOverflow,
      TextView textViewHeader) {
    // The base class is set up from the component, root and observed field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivOverflow = ivOverflow;
    this.textViewHeader = textViewHeader;
  }

  @NonNull
  public static ItemDeviceHeaderOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) forwards parent and true, so the header is added to
    // parent as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceHeaderOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast at this call.
    return ViewDataBinding.<ItemDeviceHeaderOverflowBinding>inflateInternal(inflater, R.layout.item_device_header_overflow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceHeaderOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceHeaderOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemDeviceHeaderOverflowBinding>inflateInternal(inflater, R.layout.item_device_header_overflow, null, false, component);
  }

  public static ItemDeviceHeaderOverflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceHeaderOverflowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding, chosen from this
    // layout id.
    return (ItemDeviceHeaderOverflowBinding)bind(component, view, R.layout.item_device_header_overflow);
  }
}
