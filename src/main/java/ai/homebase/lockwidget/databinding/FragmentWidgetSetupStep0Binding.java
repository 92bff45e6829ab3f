/*
 * Gives typed access to the single RecyclerView in fragment_widget_setup_step0, plus the static
 * ways to create that binding. The inflate overloads without a component argument fetch the
 * default component from DataBindingUtil and pass it to the deprecated overloads, which call
 * inflateInternal with this layout's id. bind follows the same pattern through the base class's
 * bind.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of fragment_widget_setup_step0. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentWidgetSetupStep0Binding extends ViewDataBinding {
  /**
   * The field is marked non-null, so the layout must keep a view with this id for the field to be
   * filled.
   */
  @NonNull
  public final RecyclerView rvCommunities;

  protected FragmentWidgetSetupStep0Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCommunities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunities = rvCommunities;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * binding's root view to a parent itself.
   */
  @NonNull
  public static FragmentWidgetSetupStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSetupStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetSetupStep0Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetSetupStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSetupStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentWidgetSetupStep0Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step0, null, false, component);
  }

  public static FragmentWidgetSetupStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetSetupStep0Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this type.
    return (FragmentWidgetSetupStep0Binding)bind(component, view, R.layout.fragment_widget_setup_step0);
  }
}
