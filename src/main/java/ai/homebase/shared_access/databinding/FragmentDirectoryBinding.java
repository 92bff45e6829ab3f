/*
 * Holds typed references to the eight views of fragment_directory, including a SearchView, a
 * RecyclerView and a ConstraintLayout with its own image and labels. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_directory, and the bind overloads reach
 * the base bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final fields once, through the
 * protected constructor.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOffice;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivOffice;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelOffice;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final SearchView searchView;

  /**
   * Order matters: labelDesc and labelOffice are both TextView, and glLeft and glRight are both
   * Guideline. A swapped argument compiles but binds the wrong view.
   */
  protected FragmentDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOffice, Guideline glLeft, Guideline glRight, ImageView ivOffice,
      TextView labelDesc, TextView labelOffice, RecyclerView rvDirectory, SearchView searchView) {
    // _localFieldCount tells the base class how many observable fields to track. The view fields
    // are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOffice = clOffice;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivOffice = ivOffice;
    this.labelDesc = labelDesc;
    this.labelOffice = labelOffice;
    this.rvDirectory = rvDirectory;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If root is not null, it provides layout parameters
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the base class builds and returns.
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, null, false, component);
  }

  public static FragmentDirectoryBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_directory; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDirectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to fragment_directory.
    return (FragmentDirectoryBinding)bind(component, view, R.layout.fragment_directory);
  }
}
