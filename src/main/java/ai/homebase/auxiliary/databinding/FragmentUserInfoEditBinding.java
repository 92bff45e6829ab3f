/*
 * Gives typed access to the nine views of the fragment_user_info_edit layout: an HBButton, an
 * HBEmptyState, two Guideline views, three HBInputLine fields and two TextViews. A subclass
 * supplies the views through the protected constructor. Callers get an instance from inflate,
 * which builds the tree from R.layout.fragment_user_info_edit, or from bind, which wraps an
 * existing tree. The component-free overloads fill in DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final HBEmptyState emptyStateUserEdit;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBInputLine hbilInfo;

  @NonNull
  public final HBInputLine hbilInfoConfirm;

  @NonNull
  public final HBInputLine hbilPassword;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the alphabetical order of the field names. hbilInfo, hbilInfoConfirm and
   * hbilPassword share a type, as do tvDescription and tvTitle, so a swapped argument compiles but
   * binds the wrong view.
   */
  protected FragmentUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonSave, HBEmptyState emptyStateUserEdit, Guideline glLeft, Guideline glRight,
      HBInputLine hbilInfo, HBInputLine hbilInfoConfirm, HBInputLine hbilPassword,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.emptyStateUserEdit = emptyStateUserEdit;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.hbilInfo = hbilInfo;
    this.hbilInfoConfirm = hbilInfoConfirm;
    this.hbilPassword = hbilPassword;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that the three-argument form reaches with the default component;
    // inflateInternal inflates the layout and returns the binding for its root.
    return ViewDataBinding.<FragmentUserInfoEditBinding>inflateInternal(inflater, R.layout.fragment_user_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentUserInfoEditBinding>inflateInternal(inflater, R.layout.fragment_user_info_edit, null, false, component);
  }

  public static FragmentUserInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows that
    // result to this type.
    return (FragmentUserInfoEditBinding)bind(component, view, R.layout.fragment_user_info_edit);
  }
}
