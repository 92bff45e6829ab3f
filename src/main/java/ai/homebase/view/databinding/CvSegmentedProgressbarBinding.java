/*
 * Gives typed access to the single LinearLayout container of the cv_segmented_progressbar layout.
 * The static inflate and bind methods pass that layout id to ViewDataBinding, which builds the
 * concrete subclass, and the container field is set once in the constructor. The overloads lacking
 * a component argument use DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CvSegmentedProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  protected CvSegmentedProgressbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static CvSegmentedProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvSegmentedProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root, which then also supplies its
    // layout params.
    return ViewDataBinding.<CvSegmentedProgressbarBinding>inflateInternal(inflater, R.layout.cv_segmented_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static CvSegmentedProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvSegmentedProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add it to a view group.
    return ViewDataBinding.<CvSegmentedProgressbarBinding>inflateInternal(inflater, R.layout.cv_segmented_progressbar, null, false, component);
  }

  public static CvSegmentedProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CvSegmentedProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of cv_segmented_progressbar, because the result is cast to this type.
    return (CvSegmentedProgressbarBinding)bind(component, view, R.layout.cv_segmented_progressbar);
  }
}
