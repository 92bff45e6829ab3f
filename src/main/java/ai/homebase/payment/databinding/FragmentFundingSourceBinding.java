/*
 * Exposes the funding source screen's views as final typed fields: two HBButtons for delete and
 * set-default, a source icon ImageView and four TextViews. It also provides static inflate and
 * bind methods. All inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.fragment_funding_source. The bind overloads cast whatever the superclass bind returns
 * for that id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * FragmentFundingSourceBindingImpl locates the seven views and passes them to the protected
 * constructor, in the order its parameters list them.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFundingSourceBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonDeleteSource;

  @NonNull
  public final HBButton buttonSetDefault;

  @NonNull
  public final ImageView ivSourceIcon;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvDefaultDescription;

  @NonNull
  public final TextView tvSourceDescription;

  @NonNull
  public final TextView tvSourceName;

  /**
   * Stores the seven views. Their parameter order matches bindings slots 1 to 7 in
   * FragmentFundingSourceBindingImpl, so reordering either side breaks the casts.
   */
  protected FragmentFundingSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonDeleteSource, HBButton buttonSetDefault, ImageView ivSourceIcon, TextView tvBanner, TextView tvDefaultDescription, TextView tvSourceDescription, TextView tvSourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteSource = buttonDeleteSource;
    this.buttonSetDefault = buttonSetDefault;
    this.ivSourceIcon = ivSourceIcon;
    this.tvBanner = tvBanner;
    this.tvDefaultDescription = tvDefaultDescription;
    this.tvSourceDescription = tvSourceDescription;
    this.tvSourceName = tvSourceName;
  }

  /**
   * Inflates into root or alongside it, depending on attachToRoot. The default component is used.
   */
  @NonNull
  public static FragmentFundingSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It is the single place the layout id meets inflateInternal for the parented
   * inflate overloads.
   */
  @NonNull
  @Deprecated
  public static FragmentFundingSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundingSourceBinding>inflateInternal(inflater, R.layout.fragment_funding_source, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree by delegating to the component overload with the default component.
   */
  @NonNull
  public static FragmentFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundingSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundingSourceBinding>inflateInternal(inflater, R.layout.fragment_funding_source, null, false, component);
  }

  /**
   * Returns a binding for a view that was already inflated from fragment_funding_source.
   */
  public static FragmentFundingSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The cast relies on the superclass bind producing the binding class
   * registered for the funding source layout id.
   */
  @Deprecated
  public static FragmentFundingSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFundingSourceBinding)bind(component, view, R.layout.fragment_funding_source);
  }
}
