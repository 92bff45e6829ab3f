/*
 * Gives typed access to three views of fragment_widget_setup_step1: buttonNext, emptyState and
 * rvLocks. It also provides static factories for the binding. The component-free inflate and bind
 * overloads fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass this layout's id to the base class.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of fragment_widget_setup_step1. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentWidgetSetupStep1Binding extends ViewDataBinding {
  /**
   * All three fields are non-null and final, so each id must stay in the layout.
   */
  @NonNull
  public final HBButton buttonNext;

  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final RecyclerView rvLocks;

  /**
   * The subclass must pass the views in the parameter order buttonNext, emptyState, rvLocks.
   */
  protected FragmentWidgetSetupStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonNext, HBEmptyState emptyState, RecyclerView rvLocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.emptyState = emptyState;
    this.rvLocks = rvLocks;
  }

  @NonNull
  public static FragmentWidgetSetupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSetupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and in that case attachToRoot has no parent to attach to.
    return ViewDataBinding.<FragmentWidgetSetupStep1Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetSetupStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSetupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentWidgetSetupStep1Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step1, null, false, component);
  }

  public static FragmentWidgetSetupStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetSetupStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast.
    return (FragmentWidgetSetupStep1Binding)bind(component, view, R.layout.fragment_widget_setup_step1);
  }
}
