/*
 * Declares the toolbar widget's view fields and its inflate and bind entry points for the
 * widget_toolbar layout. Inflates go through ViewDataBinding.inflateInternal and binds through
 * ViewDataBinding.bind, both handing back the subclass cast to this type.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the toolbar widget: the toolbar with its logo, title and subtitle.
 */
public abstract class WidgetToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Fields are set once here from views the subclass has already found. The local field count is
   * the number of observed fields and is passed on to ViewDataBinding.
   */
  protected WidgetToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarLogo, TextView toolbarSubtitle, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetToolbarBinding>inflateInternal(inflater, R.layout.widget_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a view tree itself.
    return ViewDataBinding.<WidgetToolbarBinding>inflateInternal(inflater, R.layout.widget_toolbar, null, false, component);
  }

  public static WidgetToolbarBinding bind(@NonNull View view) {
    // view must be the root of an inflated widget_toolbar layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetToolbarBinding)bind(component, view, R.layout.widget_toolbar);
  }
}
