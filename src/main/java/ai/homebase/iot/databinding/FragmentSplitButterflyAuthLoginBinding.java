/*
 * Holds the single WebView of fragment_split_butterfly_auth_login and offers inflate and bind
 * entry points for that layout. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_split_butterfly_auth_login. The bind overloads reach ViewDataBinding.bind
 * with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of fragment_split_butterfly_auth_login. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentSplitButterflyAuthLoginBinding extends ViewDataBinding {
  /**
   * This class only stores the WebView; it loads nothing and applies no WebView settings.
   */
  @NonNull
  public final WebView webview;

  /**
   * The subclass passes the looked-up WebView here, along with the observable field count for the
   * base class.
   */
  protected FragmentSplitButterflyAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentSplitButterflyAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component to the three-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitButterflyAuthLoginBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitButterflyAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the root later.
    return ViewDataBinding.<FragmentSplitButterflyAuthLoginBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_login, null, false, component);
  }

  public static FragmentSplitButterflyAuthLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitButterflyAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding.
    return (FragmentSplitButterflyAuthLoginBinding)bind(component, view, R.layout.fragment_split_butterfly_auth_login);
  }
}
