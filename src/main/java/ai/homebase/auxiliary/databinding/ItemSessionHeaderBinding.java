/*
 * Wraps the item_session_header layout, exposing two guidelines and a header text view as final
 * fields set once in the constructor. The inflate overloads create the tree, and the bind
 * overloads wrap an existing one, both through ViewDataBinding helpers tied to this layout. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSessionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView tvHeader;

  /**
   * Stores the three views as given and passes the component, root and field count to the
   * superclass.
   */
  protected ItemSessionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionHeaderBinding>inflateInternal(inflater, R.layout.item_session_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the inflated tree detached and without parent layout parameters.
    return ViewDataBinding.<ItemSessionHeaderBinding>inflateInternal(inflater, R.layout.item_session_header, null, false, component);
  }

  public static ItemSessionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited ViewDataBinding result to this binding.
    return (ItemSessionHeaderBinding)bind(component, view, R.layout.item_session_header);
  }
}
