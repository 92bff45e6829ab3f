/*
 * Gives typed access to the views of the fragment_device_log layout. The class is abstract with a
 * protected constructor, so a subclass finds the views and passes six of them in, and the
 * constructor stores each in a final public field. Callers get an instance from an inflate
 * overload, which builds a new view tree from the layout, or from bind, which wraps a tree that
 * already exists. Each overload without a component argument passes DataBindingUtil's default
 * component to its sibling; the forms that take a component are marked @Deprecated.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDeviceLogBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAudit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBEmptyState hbEmptyState;

  @NonNull
  public final RecyclerView recyclerViewDeviceLog;

  /**
   * Takes views the subclass has already found. FragmentDeviceLogBindingImpl casts its mapped
   * slots in exactly this parameter order.
   */
  protected FragmentDeviceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonAudit, ConstraintLayout clContent, Guideline glLeft, Guideline glRight,
      HBEmptyState hbEmptyState, RecyclerView recyclerViewDeviceLog) {
    // _localFieldCount sizes the base class's table of observed fields;
    // FragmentDeviceLogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAudit = buttonAudit;
    this.clContent = clContent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.hbEmptyState = hbEmptyState;
    this.recyclerViewDeviceLog = recyclerViewDeviceLog;
  }

  @NonNull
  public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root, when given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceLogBinding>inflateInternal(inflater, R.layout.fragment_device_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // layout parameters taken from one. The caller must attach it.
    return ViewDataBinding.<FragmentDeviceLogBinding>inflateInternal(inflater, R.layout.fragment_device_log, null, false, component);
  }

  public static FragmentDeviceLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from fragment_device_log. The base bind returns a general
    // ViewDataBinding, so the result is cast to this type.
    return (FragmentDeviceLogBinding)bind(component, view, R.layout.fragment_device_log);
  }
}
