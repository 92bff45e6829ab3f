/*
 * Holds the motion layout and the greeting text of the splash layout as final fields and provides
 * static inflate and bind entry points. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with activity_splash, and each bind reaches
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash screen: the motion layout that plays the intro and the greeting.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout motionParent;

  @NonNull
  public final TextView tvGreeting;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout motionParent, TextView tvGreeting) {
    // Views are stored exactly as passed; the caller must already have found them.
    super(_bindingComponent, _root, _localFieldCount);
    this.motionParent = motionParent;
    this.tvGreeting = tvGreeting;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide where the inflated splash layout ends up; with attachToRoot
    // false the result stays unattached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout stands alone until it is added elsewhere.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
