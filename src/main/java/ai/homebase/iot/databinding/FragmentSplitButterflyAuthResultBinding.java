/*
 * Gives typed, non-null access to the close and got-it buttons of
 * fragment_split_butterfly_auth_result, together with static inflate and bind helpers. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_split_butterfly_auth_result. bind wraps an existing tree through
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies the two buttons to the
 * protected constructor.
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
 * Typed handle on the views of fragment_split_butterfly_auth_result. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentSplitButterflyAuthResultBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonClose;

  @NonNull
  public final HBButton buttonGotIt;

  /**
   * buttonClose must come first and buttonGotIt second, matching the slots the subclass reads them
   * from.
   */
  protected FragmentSplitButterflyAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonClose, HBButton buttonGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGotIt = buttonGotIt;
  }

  @NonNull
  public static FragmentSplitButterflyAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, in which case nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitButterflyAuthResultBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitButterflyAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitButterflyAuthResultBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_result, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static FragmentSplitButterflyAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitButterflyAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding, so the cast holds.
    return (FragmentSplitButterflyAuthResultBinding)bind(component, view, R.layout.fragment_split_butterfly_auth_result);
  }
}
