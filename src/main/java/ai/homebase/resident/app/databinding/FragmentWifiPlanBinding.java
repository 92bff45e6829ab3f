/*
 * Holds typed, final references to the views of fragment_wifi_plan: an HBButton and an
 * HBPillButton, four HBDeviceLine items, two ImageViews, two plain View separators and a set of
 * TextViews. Code reaches the binding through the static factories: inflate builds a new tree and
 * bind wraps an existing one. Both pass R.layout.fragment_wifi_plan, so the library creates the
 * concrete subclass, whose constructor supplies every view. Factories without a component argument
 * use DataBindingUtil.getDefaultComponent(), and the deprecated ones pass a caller's component on
 * unchanged. Each field is set once in the constructor.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBEmptyState;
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

@SuppressWarnings("unchecked")
public abstract class FragmentWifiPlanBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonChoosePlan;

  @NonNull
  public final ConstraintLayout clPasswordWrapper;

  @NonNull
  public final ConstraintLayout clTierInfo;

  @NonNull
  public final HBEmptyState emptyStateWifi;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageViewWifiBase;

  /**
   * itemEditPassword, itemHelp, itemImproveConnection and itemPayments are all HBDeviceLine, so a
   * change in their argument order would compile yet bind the wrong views.
   */
  @NonNull
  public final HBDeviceLine itemEditPassword;

  @NonNull
  public final HBDeviceLine itemHelp;

  @NonNull
  public final HBDeviceLine itemImproveConnection;

  @NonNull
  public final HBDeviceLine itemPayments;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView labelNetworkName;

  @NonNull
  public final TextView labelPassword;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfoHeader;

  @NonNull
  public final TextView tvMoreHeader;

  @NonNull
  public final TextView tvPassword;

  /**
   * Typed HBPillButton, not TextView, despite its tv prefix.
   */
  @NonNull
  public final HBPillButton tvShowPassword;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvStaticBanner;

  @NonNull
  public final TextView tvTierDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow the field declaration order, so a new view must take the same position in
   * both lists. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentWifiPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonChoosePlan, ConstraintLayout clPasswordWrapper, ConstraintLayout clTierInfo,
      HBEmptyState emptyStateWifi, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView imageViewWifiBase, HBDeviceLine itemEditPassword, HBDeviceLine itemHelp,
      HBDeviceLine itemImproveConnection, HBDeviceLine itemPayments, ImageView ivIcon,
      TextView labelNetworkName, TextView labelPassword, View separatorBottom,
      View separatorMiddle, TextView tvDescription, TextView tvInfoHeader, TextView tvMoreHeader,
      TextView tvPassword, HBPillButton tvShowPassword, TextView tvSsid, TextView tvStaticBanner,
      TextView tvTierDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChoosePlan = buttonChoosePlan;
    this.clPasswordWrapper = clPasswordWrapper;
    this.clTierInfo = clTierInfo;
    this.emptyStateWifi = emptyStateWifi;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewWifiBase = imageViewWifiBase;
    this.itemEditPassword = itemEditPassword;
    this.itemHelp = itemHelp;
    this.itemImproveConnection = itemImproveConnection;
    this.itemPayments = itemPayments;
    this.ivIcon = ivIcon;
    this.labelNetworkName = labelNetworkName;
    this.labelPassword = labelPassword;
    this.separatorBottom = separatorBottom;
    this.separatorMiddle = separatorMiddle;
    this.tvDescription = tvDescription;
    this.tvInfoHeader = tvInfoHeader;
    this.tvMoreHeader = tvMoreHeader;
    this.tvPassword = tvPassword;
    this.tvShowPassword = tvShowPassword;
    this.tvSsid = tvSsid;
    this.tvStaticBanner = tvStaticBanner;
    this.tvTierDescription = tvTierDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root at once; false uses root only to build layout
   * parameters for the top view.
   */
  @NonNull
  public static FragmentWifiPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPlanBinding>inflateInternal(inflater, R.layout.fragment_wifi_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static FragmentWifiPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiPlanBinding>inflateInternal(inflater, R.layout.fragment_wifi_plan, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_wifi_plan; the layout id passed below selects the
   * implementation that finds its child views.
   */
  public static FragmentWifiPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWifiPlanBinding)bind(component, view, R.layout.fragment_wifi_plan);
  }
}
