/*
 * Declares the typed holder for the two buttons of fragment_lg_remote_bottom and the static ways
 * to obtain it. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and pass it to the overloads that take one. Those overloads call ViewDataBinding's
 * internal inflate or bind with this layout's id, and a concrete subclass supplies the views.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of fragment_lg_remote_bottom. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentLgRemoteBottomBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonGotIt;

  @NonNull
  public final HBButton buttonLearnMore;

  protected FragmentLgRemoteBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonGotIt, HBButton buttonLearnMore) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotIt = buttonGotIt;
    this.buttonLearnMore = buttonLearnMore;
  }

  @NonNull
  public static FragmentLgRemoteBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLgRemoteBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLgRemoteBottomBinding>inflateInternal(inflater, R.layout.fragment_lg_remote_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLgRemoteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLgRemoteBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root has no container layout params.
    return ViewDataBinding.<FragmentLgRemoteBottomBinding>inflateInternal(inflater, R.layout.fragment_lg_remote_bottom, null, false, component);
  }

  public static FragmentLgRemoteBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLgRemoteBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout; the base bind chooses the binding class
    // by the layout id.
    return (FragmentLgRemoteBottomBinding)bind(component, view, R.layout.fragment_lg_remote_bottom);
  }
}
