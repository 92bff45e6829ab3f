/*
 * Exposes the views of the sheet_lock_support layout through the data-binding framework: a
 * description item, two guidelines and four HBModalItem rows. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * ask ViewDataBinding to inflate or bind R.layout.sheet_lock_support and return the concrete
 * subclass built for that layout.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetLockSupportBinding extends ViewDataBinding {
  @NonNull
  public final HBModalItem description;

  /**
   * The two Guideline fields are layout anchors for the constraint layout rather than visible
   * rows.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBModalItem hbdlCancel;

  @NonNull
  public final HBModalItem hbdlCheckUpdates;

  @NonNull
  public final HBModalItem hbdlFaq;

  @NonNull
  public final HBModalItem hbdlReportIssue;

  /**
   * The constructor is protected, so bindings are created only by the static inflate and bind
   * methods through a subclass.
   */
  protected SheetLockSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBModalItem description, Guideline guidelineLeft, Guideline guidelineRight,
      HBModalItem hbdlCancel, HBModalItem hbdlCheckUpdates, HBModalItem hbdlFaq,
      HBModalItem hbdlReportIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbdlCancel = hbdlCancel;
    this.hbdlCheckUpdates = hbdlCheckUpdates;
    this.hbdlFaq = hbdlFaq;
    this.hbdlReportIssue = hbdlReportIssue;
  }

  @NonNull
  public static SheetLockSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetLockSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SheetLockSupportBinding>inflateInternal(inflater, R.layout.sheet_lock_support, root, attachToRoot, component);
  }

  @NonNull
  public static SheetLockSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetLockSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<SheetLockSupportBinding>inflateInternal(inflater, R.layout.sheet_lock_support, null, false, component);
  }

  @NonNull
  public static SheetLockSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetLockSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from sheet_lock_support, because the framework builds
    // the binding for the layout ID passed here.
    return (SheetLockSupportBinding)bind(component, view, R.layout.sheet_lock_support);
  }
}
