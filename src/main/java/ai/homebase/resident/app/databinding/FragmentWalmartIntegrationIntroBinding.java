/*
 * Holds final references to the views of fragment_walmart_integration_intro: a button, two
 * guidelines, three HBImageTextLineItem views, two images and a header text. The inflate overloads
 * build a new tree and the bind overloads wrap an existing one. Each passes
 * R.layout.fragment_walmart_integration_intro, so the library picks the concrete subclass, whose
 * constructor fills these fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBImageTextLineItem;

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

@SuppressWarnings("unchecked")
public abstract class FragmentWalmartIntegrationIntroBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSignUp;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * item1 to item3 share one type, so only their order in the constructor call decides which view
   * each field points at.
   */
  @NonNull
  public final HBImageTextLineItem item1;

  @NonNull
  public final HBImageTextLineItem item2;

  @NonNull
  public final HBImageTextLineItem item3;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvHeader;

  /**
   * The arguments follow the field order exactly, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentWalmartIntegrationIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonSignUp, Guideline glLeft, Guideline glRight,
      HBImageTextLineItem item1, HBImageTextLineItem item2, HBImageTextLineItem item3,
      ImageView ivHeader, ImageView ivLogo, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignUp = buttonSignUp;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.tvHeader = tvHeader;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters and
   * leaves adding the view to the caller.
   */
  @NonNull
  public static FragmentWalmartIntegrationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalmartIntegrationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalmartIntegrationIntroBinding>inflateInternal(inflater, R.layout.fragment_walmart_integration_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalmartIntegrationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalmartIntegrationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalmartIntegrationIntroBinding>inflateInternal(inflater, R.layout.fragment_walmart_integration_intro, null, false, component);
  }

  /**
   * The view must come from fragment_walmart_integration_intro, because the layout id passed below
   * selects the implementation that maps its children.
   */
  public static FragmentWalmartIntegrationIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalmartIntegrationIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWalmartIntegrationIntroBinding)bind(component, view, R.layout.fragment_walmart_integration_intro);
  }
}
