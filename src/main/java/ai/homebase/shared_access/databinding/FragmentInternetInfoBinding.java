/*
 * Gives typed access to the views of the fragment_internet_info layout, one final field per view,
 * so callers can reach them without looking them up by id. Callers get an instance from the static
 * inflate and bind factories. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, so every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. A
 * concrete subclass maps the inflated views and passes them to the protected constructor, which
 * only stores them.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInternetInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPasswordWrapper;

  @NonNull
  public final ConstraintLayout clTierInfo;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageViewWifiBase;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView labelNetworkName;

  @NonNull
  public final TextView labelPassword;

  /**
   * HBPillButton is the only view here of a custom type from ai.homebase.view.ui; the others are
   * platform or ConstraintLayout widgets.
   */
  @NonNull
  public final HBPillButton pillShowPassword;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfoHeader;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvTierDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order. Many of them share the
   * type TextView, so a caller that swaps two of them still compiles but binds the wrong views.
   */
  protected FragmentInternetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPasswordWrapper, ConstraintLayout clTierInfo, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView imageViewWifiBase, ImageView ivIcon,
      TextView labelNetworkName, TextView labelPassword, HBPillButton pillShowPassword,
      View separatorBottom, View separatorMiddle, TextView tvDescription, TextView tvInfoHeader,
      TextView tvPassword, TextView tvSsid, TextView tvTierDescription, TextView tvTitle) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPasswordWrapper = clPasswordWrapper;
    this.clTierInfo = clTierInfo;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewWifiBase = imageViewWifiBase;
    this.ivIcon = ivIcon;
    this.labelNetworkName = labelNetworkName;
    this.labelPassword = labelPassword;
    this.pillShowPassword = pillShowPassword;
    this.separatorBottom = separatorBottom;
    this.separatorMiddle = separatorMiddle;
    this.tvDescription = tvDescription;
    this.tvInfoHeader = tvInfoHeader;
    this.tvPassword = tvPassword;
    this.tvSsid = tvSsid;
    this.tvTierDescription = tvTierDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInternetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning, so with attachToRoot true and a
    // non-null root the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path in this class yields a
    // fragment_internet_info tree and a binding of this type.
    return ViewDataBinding.<FragmentInternetInfoBinding>inflateInternal(inflater, R.layout.fragment_internet_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no
    // container until the caller adds it.
    return ViewDataBinding.<FragmentInternetInfoBinding>inflateInternal(inflater, R.layout.fragment_internet_info, null, false, component);
  }

  public static FragmentInternetInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it should be the root of a fragment_internet_info
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id given.
    return (FragmentInternetInfoBinding)bind(component, view, R.layout.fragment_internet_info);
  }
}
