/*
 * Base data binding type for the content_controls_no_stay_footer layout, exposing its slash,
 * tvRefresh and tvSupport text views. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. Those
 * overloads call ViewDataBinding's inflateInternal or bind with this layout id and cast the
 * result. A concrete subclass fills the three views through the protected constructor.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentControlsNoStayFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSupport;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass tracks.
   */
  protected ContentControlsNoStayFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView slash, TextView tvRefresh, TextView tvSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slash = slash;
    this.tvRefresh = tvRefresh;
    this.tvSupport = tvSupport;
  }

  @NonNull
  public static ContentControlsNoStayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentControlsNoStayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentControlsNoStayFooterBinding>inflateInternal(inflater, R.layout.content_controls_no_stay_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentControlsNoStayFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentControlsNoStayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root stands alone until the
    // caller adds it.
    return ViewDataBinding.<ContentControlsNoStayFooterBinding>inflateInternal(inflater, R.layout.content_controls_no_stay_footer, null, false, component);
  }

  public static ContentControlsNoStayFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentControlsNoStayFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the cast then narrows the
    // result to this type.
    return (ContentControlsNoStayFooterBinding)bind(component, view, R.layout.content_controls_no_stay_footer);
  }
}
