/*
 * Exposes the ten views of fragment_telmetia_sync as final, typed fields and offers the library's
 * inflate and bind entry points for that layout. Each factory method resolves to inflateInternal
 * or bind with R.layout.fragment_telmetia_sync. The library then builds the concrete subclass,
 * which passes the views it found to the protected constructor. Callers reach the status line, the
 * fob list, the three buttons and the empty state through these fields without findViewById.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBEmptyState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handle on the views of fragment_telmetia_sync. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentTelmetiaSyncBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonFirmware;

  @NonNull
  public final HBButton buttonMaintenance;

  @NonNull
  public final HBButton buttonUpdate;

  @NonNull
  public final HBEmptyState emptyState;

  /**
   * A Guideline draws nothing. It is a position that other views in the ConstraintLayout are
   * constrained to, so moving it shifts those views.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBDeviceLine hblStatus;

  @NonNull
  public final RecyclerView rvUserFobs;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * The ten view parameters follow the field order, so a subclass has to pass them in exactly this
   * order. The three HBButton, two Guideline and two TextView parameters share types within each
   * group, so a swap among them compiles but mislabels the views.
   */
  protected FragmentTelmetiaSyncBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonFirmware, HBButton buttonMaintenance, HBButton buttonUpdate, HBEmptyState emptyState, Guideline guidelineLeft, Guideline guidelineRight, HBDeviceLine hblStatus, RecyclerView rvUserFobs, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirmware = buttonFirmware;
    this.buttonMaintenance = buttonMaintenance;
    this.buttonUpdate = buttonUpdate;
    this.emptyState = emptyState;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hblStatus = hblStatus;
    this.rvUserFobs = rvUserFobs;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentTelmetiaSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelmetiaSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelmetiaSyncBinding>inflateInternal(inflater, R.layout.fragment_telmetia_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelmetiaSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelmetiaSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent. Its own layout width and
    // height attributes are not turned into LayoutParams until it is added to one.
    return ViewDataBinding.<FragmentTelmetiaSyncBinding>inflateInternal(inflater, R.layout.fragment_telmetia_sync, null, false, component);
  }

  public static FragmentTelmetiaSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelmetiaSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a hierarchy already inflated from this layout, so nothing new is created.
    return (FragmentTelmetiaSyncBinding)bind(component, view, R.layout.fragment_telmetia_sync);
  }
}
