/*
 * Holds typed references to the views of the fragment_user_sessions layout, so callers reach them
 * as fields instead of looking each one up by id. Every static entry point ends in a
 * ViewDataBinding helper: the inflate overloads build a new view tree from the layout, and the
 * bind overloads wrap a tree that already exists. The overloads without a component argument fill
 * in DataBindingUtil's default component. The six view fields are final and set once in the
 * constructor, so a binding keeps pointing at the same views for its whole lifetime.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserSessionsBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSignOutAll;

  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelHeader;

  @NonNull
  public final RecyclerView rvSessions;

  /**
   * Only stores views that have already been resolved from the layout; the first three arguments
   * go unchanged to the ViewDataBinding constructor.
   */
  protected FragmentUserSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonSignOutAll, HBEmptyState emptyState, Guideline guidelineLeft,
      Guideline guidelineRight, TextView labelHeader, RecyclerView rvSessions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignOutAll = buttonSignOutAll;
    this.emptyState = emptyState;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelHeader = labelHeader;
    this.rvSessions = rvSessions;
  }

  @NonNull
  public static FragmentUserSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters and
    // the new tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSessionsBinding>inflateInternal(inflater, R.layout.fragment_user_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSessionsBinding>inflateInternal(inflater, R.layout.fragment_user_sessions, null, false, component);
  }

  public static FragmentUserSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentUserSessionsBinding)bind(component, view, R.layout.fragment_user_sessions);
  }
}
