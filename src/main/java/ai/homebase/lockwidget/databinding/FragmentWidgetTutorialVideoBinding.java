/*
 * Exposes the root container, an empty-state view and a video view of
 * fragment_widget_tutorial_video, plus inflate and bind entry points for that layout. The inflate
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated twins, which call inflateInternal with the layout id. The bind overloads reach the
 * base bind the same way.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import ai.homebase.view.ui.HBEmpty;
import android.widget.VideoView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of fragment_widget_tutorial_video. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentWidgetTutorialVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final HBEmpty empty;

  @NonNull
  public final VideoView video;

  /**
   * In FragmentWidgetTutorialVideoBindingImpl, clParent receives slot 0, the layout's root, so
   * there getRoot() and clParent are the same view.
   */
  protected FragmentWidgetTutorialVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, HBEmpty empty, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.empty = empty;
    this.video = video;
  }

  @NonNull
  public static FragmentWidgetTutorialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is only used for layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetTutorialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetTutorialVideoBinding>inflateInternal(inflater, R.layout.fragment_widget_tutorial_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetTutorialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentWidgetTutorialVideoBinding>inflateInternal(inflater, R.layout.fragment_widget_tutorial_video, null, false, component);
  }

  public static FragmentWidgetTutorialVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetTutorialVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, relying on view being the root of this layout.
    return (FragmentWidgetTutorialVideoBinding)bind(component, view, R.layout.fragment_widget_tutorial_video);
  }
}
