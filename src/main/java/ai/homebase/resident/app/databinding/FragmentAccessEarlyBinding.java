/*
 * Base data binding type for the fragment_access_early layout. It exposes a button, three
 * guidelines, a header image, a header text and a description text. Each inflate overload without
 * a component adds DataBindingUtil's default component and delegates to the deprecated overload,
 * which runs ViewDataBinding.inflateInternal with this layout id. bind follows the same two steps,
 * ending in the library's bind and a cast. A subclass passes the already-cast views into the
 * protected constructor.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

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

public abstract class FragmentAccessEarlyBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonGotIt;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * The view parameters are in alphabetical field order, not in the order the views appear in the
   * layout, so a subclass must map its slots to these positions by name.
   */
  protected FragmentAccessEarlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonGotIt, Guideline glCenter, Guideline glLeft, Guideline glRight,
      ImageView ivHeader, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotIt = buttonGotIt;
    this.glCenter = glCenter;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentAccessEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are kept unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessEarlyBinding>inflateInternal(inflater, R.layout.fragment_access_early, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessEarlyBinding>inflateInternal(inflater, R.layout.fragment_access_early, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload below names the layout so the right
   * binding is created for view.
   */
  public static FragmentAccessEarlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessEarlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccessEarlyBinding)bind(component, view, R.layout.fragment_access_early);
  }
}
