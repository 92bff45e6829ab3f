/*
 * Exposes the save button and lock list of fragment_widget_setup_step2 and offers inflate and bind
 * entry points for that layout. Every inflate overload ends in inflateInternal with that layout
 * id, and the bind overloads end in the base bind. The overloads without a component argument take
 * it from DataBindingUtil.getDefaultComponent(), so the deprecated ones differ only in letting the
 * caller choose the component.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import ai.homebase.view.ui.HBButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of fragment_widget_setup_step2. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentWidgetSetupStep2Binding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final RecyclerView rvLocks;

  /**
   * A subclass passes in views it has already found; because the fields are final, they cannot be
   * filled in later.
   */
  protected FragmentWidgetSetupStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonSave, RecyclerView rvLocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.rvLocks = rvLocks;
  }

  @NonNull
  public static FragmentWidgetSetupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSetupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null; with true,
    // the new tree is added to root.
    return ViewDataBinding.<FragmentWidgetSetupStep2Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetSetupStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSetupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and its root gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentWidgetSetupStep2Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step2, null, false, component);
  }

  public static FragmentWidgetSetupStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetSetupStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view is the root of, and the result is
    // cast to this type.
    return (FragmentWidgetSetupStep2Binding)bind(component, view, R.layout.fragment_widget_setup_step2);
  }
}
