/*
 * Gives callers typed access to the seven views of the more screen, four RecyclerViews and three
 * TextViews, and provides static factories that create the binding. The inflate methods without a
 * component fill in DataBindingUtil's default component and delegate to deprecated overloads,
 * which call inflateInternal with R.layout.fragment_more. bind does the same for a view that is
 * already inflated. A concrete subclass supplies the views through the protected constructor.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_more. Every field is final and set once.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvIntegrationDisplay;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final RecyclerView rvMyStay;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTOS;

  @NonNull
  public final TextView tvVersion;

  /**
   * The four RecyclerView parameters share one type, so a subclass passing them in the wrong order
   * would still compile. The order must match the field assignments here.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAccount,
      RecyclerView rvIntegrationDisplay,
      RecyclerView rvLocations,
      RecyclerView rvMyStay,
      TextView tvPrivacy,
      TextView tvTOS,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccount = rvAccount;
    this.rvIntegrationDisplay = rvIntegrationDisplay;
    this.rvLocations = rvLocations;
    this.rvMyStay = rvMyStay;
    this.tvPrivacy = tvPrivacy;
    this.tvTOS = tvTOS;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the parent. With false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for the view under fragment_more, and the cast assumes
    // that layout.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
