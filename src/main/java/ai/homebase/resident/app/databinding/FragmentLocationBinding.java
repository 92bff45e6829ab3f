/*
 * Exposes an empty-state view, two RecyclerViews and an address text from the fragment_location
 * layout, and creates bindings from an inflater or an existing view. The inflate overloads reach
 * ViewDataBinding.inflateInternal with fragment_location, and the bind overloads reach
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil.getDefaultComponent(). The
 * protected constructor receives views its caller has already found.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import ai.homebase.view.ui.HBEmptyState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_location. Every field is final and set once.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final HBEmptyState emptyStateLocation;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvResources;

  @NonNull
  public final TextView tvAddress;

  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBEmptyState emptyStateLocation,
      RecyclerView rvContact,
      RecyclerView rvResources,
      TextView tvAddress) {
    // The local field count is forwarded to ViewDataBinding; the four views are stored without
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLocation = emptyStateLocation;
    this.rvContact = rvContact;
    this.rvResources = rvResources;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false leaves it detached, with root used
    // only for layout parameters.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates on its own, with no parent and no attachment.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from fragment_location.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
