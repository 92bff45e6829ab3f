/*
 * Typed data-binding holder for the activity_app_splash layout, exposing its logo image, root
 * ConstraintLayout and second image as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads use the base bind
 * lookup with the same id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and the concrete binding for the
 * layout is what those internal calls return.
 */
package ai.homebase.resident.databinding;

import ai.homebase.resident.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  /**
   * The ConstraintLayout named motionParent is the layout's root container; the other two views
   * sit inside it.
   */
  @NonNull
  public final ConstraintLayout motionParent;

  @NonNull
  public final ImageView tvHomebase;

  /**
   * Subclasses pass the views already located in the inflated hierarchy; _localFieldCount is how
   * many observable fields the base class should track.
   */
  protected ActivityAppSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ConstraintLayout motionParent, ImageView tvHomebase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.motionParent = motionParent;
    this.tvHomebase = tvHomebase;
  }

  @NonNull
  public static ActivityAppSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, and uses the process-wide
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSplashBinding>inflateInternal(inflater, R.layout.activity_app_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachment is off, so the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityAppSplashBinding>inflateInternal(inflater, R.layout.activity_app_splash, null, false, component);
  }

  public static ActivityAppSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_app_splash layout; the base lookup
    // uses the layout id to pick the binding type.
    return (ActivityAppSplashBinding)bind(component, view, R.layout.activity_app_splash);
  }
}
