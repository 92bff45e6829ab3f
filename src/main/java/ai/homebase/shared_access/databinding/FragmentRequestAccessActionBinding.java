/*
 * Gives typed access to the views of the fragment_request_access_action layout: two guidelines,
 * two labels and an HBProgressBar. The layout's root ConstraintLayout has no field here;
 * FragmentRequestAccessActionBindingImpl keeps it privately. Callers get an instance from the
 * static inflate and bind factories, which pass this layout's id to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRequestAccessActionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView labelRequestAccess;

  @NonNull
  public final TextView labelRequestAccessDescription;

  @NonNull
  public final HBProgressBar progressBar;

  /**
   * Parameters follow alphabetical field order. The subclass takes progressBar from slot 3 but
   * passes it last.
   */
  protected FragmentRequestAccessActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, TextView labelRequestAccess,
      TextView labelRequestAccessDescription, HBProgressBar progressBar) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.labelRequestAccess = labelRequestAccess;
    this.labelRequestAccessDescription = labelRequestAccessDescription;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentRequestAccessActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestAccessActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call, so the layout id here decides the tree that is built.
    return ViewDataBinding.<FragmentRequestAccessActionBinding>inflateInternal(inflater, R.layout.fragment_request_access_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestAccessActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestAccessActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentRequestAccessActionBinding>inflateInternal(inflater, R.layout.fragment_request_access_action, null, false, component);
  }

  public static FragmentRequestAccessActionBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_request_access_action layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestAccessActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout id.
    return (FragmentRequestAccessActionBinding)bind(component, view, R.layout.fragment_request_access_action);
  }
}
