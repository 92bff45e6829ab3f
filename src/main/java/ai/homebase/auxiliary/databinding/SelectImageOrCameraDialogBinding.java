/*
 * Gives typed access to the cancel, camera and image buttons of the select_image_or_camera_dialog
 * layout, so dialog code can attach click handling through fields instead of looking the views up.
 * inflate builds a fresh view tree from the layout, and bind wraps one that already exists. Each
 * overload without a component argument forwards to the overload that takes DataBindingUtil's
 * default component, so both paths end in ViewDataBinding's layout-id based creation.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the concrete binding for this layout is created by inflateInternal or bind and is
 * returned as this type.
 */
public abstract class SelectImageOrCameraDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancelImageDialog;

  @NonNull
  public final Button buttonChooseCamera;

  @NonNull
  public final Button buttonChooseImage;

  protected SelectImageOrCameraDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancelImageDialog, Button buttonChooseCamera,
      Button buttonChooseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelImageDialog = buttonCancelImageDialog;
    this.buttonChooseCamera = buttonChooseCamera;
    // All three buttons are final, non-null and assigned only here, so the layout must contain
    // each of them.
    this.buttonChooseImage = buttonChooseImage;
  }

  @NonNull
  public static SelectImageOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectImageOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectImageOrCameraDialogBinding)ViewDataBinding.<SelectImageOrCameraDialogBinding>inflateInternal(inflater, R.layout.select_image_or_camera_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectImageOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectImageOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached, and the caller must place
    // binding.getRoot(), for example as the dialog's content.
    return (SelectImageOrCameraDialogBinding)ViewDataBinding.<SelectImageOrCameraDialogBinding>inflateInternal(inflater, R.layout.select_image_or_camera_dialog, null, false, component);
  }

  public static SelectImageOrCameraDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectImageOrCameraDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from select_image_or_camera_dialog, because the binding
    // found for that layout id is cast to this type.
    return (SelectImageOrCameraDialogBinding)bind(component, view, R.layout.select_image_or_camera_dialog);
  }
}
