/*
 * Exposes typed references to the views of fragment_multi_sync, among them a rescan button, an
 * empty-state view and a device list inside a swipe container. The inflate methods build the
 * hierarchy from R.layout.fragment_multi_sync, and the bind methods wrap one that is already
 * inflated. The result is a concrete subclass that fills the final fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMultiSyncBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonRescan;

  /**
   * Nothing here toggles its visibility; callers decide when it shows.
   */
  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * The swipe container is only exposed; refresh listeners and the refreshing state are left to
   * callers.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  protected FragmentMultiSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonRescan, HBEmptyState emptyState, Guideline glLeft, Guideline glRight,
      RecyclerView rvDevices, SwipeRefreshLayout swipe) {
    // Parent setup comes first, and then each final field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRescan = buttonRescan;
    this.emptyState = emptyState;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rvDevices = rvDevices;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentMultiSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; a non-null root still
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMultiSyncBinding>inflateInternal(inflater, R.layout.fragment_multi_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentMultiSyncBinding>inflateInternal(inflater, R.layout.fragment_multi_sync, null, false, component);
  }

  @Nullable
  public static FragmentMultiSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentMultiSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to create; the result may be null, and the cast
    // assumes the view was inflated from fragment_multi_sync.
    return (FragmentMultiSyncBinding)bind(component, view, R.layout.fragment_multi_sync);
  }
}
