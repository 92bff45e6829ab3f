/*
 * Concrete subclass of FragmentTelmetiaSyncBinding that uses mapBindings to resolve ten identified
 * views and a NestedScrollView root into an eleven-slot array. It passes the ten views to the
 * parent constructor by position and keeps the root in a private field. The views include three
 * HBButton, an HBEmptyState, an HBDeviceLine and a RecyclerView. Binding state is one long of
 * dirty flags under the instance lock, set by invalidateAll and cleared by executeBindings, which
 * updates no view.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTelmetiaSyncBindingImpl extends FragmentTelmetiaSyncBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the ids start at 1; ten ids plus the root give the 11 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.guidelineLeft, 1);
    sViewsWithIds.put(R.id.guidelineRight, 2);
    sViewsWithIds.put(R.id.tvHeader, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.buttonUpdate, 5);
    sViewsWithIds.put(R.id.buttonMaintenance, 6);
    sViewsWithIds.put(R.id.buttonFirmware, 7);
    sViewsWithIds.put(R.id.hblStatus, 8);
    sViewsWithIds.put(R.id.rvUserFobs, 9);
    sViewsWithIds.put(R.id.emptyState, 10);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentTelmetiaSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentTelmetiaSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameters are filled in the parent's own order, not in slot order. The first
    // argument is bindings[7] (R.id.buttonFirmware) and the last is bindings[3] (R.id.tvHeader),
    // so reordering these casts would hand each parent parameter a different view.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[7]
        , (ai.homebase.view.ui.HBButton) bindings[6]
        , (ai.homebase.view.ui.HBButton) bindings[5]
        , (ai.homebase.view.ui.HBEmptyState) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The NestedScrollView root is held in this private field rather than in the parent. Its tag
    // is cleared before setRootTag associates this binding with root.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Reports success for any id; no variable is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the dirty flags, so after this call hasPendingBindings returns false until the
   * next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
