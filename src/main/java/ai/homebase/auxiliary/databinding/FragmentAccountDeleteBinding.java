/*
 * Typed holder for the views of the fragment_account_delete layout: a delete button, two
 * guidelines, a header image and nine text views, six of them numbered list items. Fields are set
 * once in the protected constructor. The static inflate overloads pass
 * R.layout.fragment_account_delete to ViewDataBinding.inflateInternal, and bind wraps an existing
 * view. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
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

/**
 * Abstract, so a subclass supplies the located views through the constructor.
 */
public abstract class FragmentAccountDeleteBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonDelete;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  /**
   * tvListItem1 to tvListItem6 are six separate fields rather than a collection, so code must
   * address each one by name.
   */
  @NonNull
  public final TextView tvListItem1;

  @NonNull
  public final TextView tvListItem2;

  @NonNull
  public final TextView tvListItem3;

  @NonNull
  public final TextView tvListItem4;

  @NonNull
  public final TextView tvListItem5;

  @NonNull
  public final TextView tvListItem6;

  /**
   * Nine parameters share the TextView type and two share Guideline. A subclass passing them in
   * the wrong order would still compile, so the alphabetical order here must be matched exactly.
   */
  protected FragmentAccountDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonDelete, Guideline glLeft, Guideline glRight, ImageView ivHeader,
      TextView tvDescription, TextView tvFooter, TextView tvHeader, TextView tvListItem1,
      TextView tvListItem2, TextView tvListItem3, TextView tvListItem4, TextView tvListItem5,
      TextView tvListItem6) {
    // ViewDataBinding is initialised before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvListItem1 = tvListItem1;
    this.tvListItem2 = tvListItem2;
    this.tvListItem3 = tvListItem3;
    this.tvListItem4 = tvListItem4;
    this.tvListItem5 = tvListItem5;
    this.tvListItem6 = tvListItem6;
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware inflation with the default component. attachToRoot decides whether the root is
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component means no custom binding adapters for this instance.
    return ViewDataBinding.<FragmentAccountDeleteBinding>inflateInternal(inflater, R.layout.fragment_account_delete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return ViewDataBinding.<FragmentAccountDeleteBinding>inflateInternal(inflater, R.layout.fragment_account_delete, null, false, component);
  }

  public static FragmentAccountDeleteBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library confirm the view belongs to fragment_account_delete
    // before the cast.
    return (FragmentAccountDeleteBinding)bind(component, view, R.layout.fragment_account_delete);
  }
}
