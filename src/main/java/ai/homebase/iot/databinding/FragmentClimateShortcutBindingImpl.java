/*
 * Concrete binding for fragment_climate_shortcut. mapBindings fills a seven-slot array using the
 * id table below, the slots go to the parent constructor by position, and the root is kept here in
 * mboundView0. State is one long of dirty flags, set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, all under the instance lock. No variables or observed fields
 * reach the views.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentClimateShortcutBindingImpl extends FragmentClimateShortcutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 through 6; slot 0 is the root, so the array passed to mapBindings has 7
   * entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.lineHome, 4);
    sViewsWithIds.put(R.id.lineAway, 5);
    sViewsWithIds.put(R.id.lineNight, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentClimateShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentClimateShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is R.id.lineAway and slot 4 is R.id.lineHome, so bindings[5] is passed before
    // bindings[4] to match the parent's lineAway, lineHome parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (ai.homebase.view.ui.HBImageTextLineItem) bindings[5]
        , (ai.homebase.view.ui.HBImageTextLineItem) bindings[4]
        , (ai.homebase.view.ui.HBImageTextLineItem) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // The parent has no field for the root ConstraintLayout, so it is held privately. Its tag is
    // cleared before setRootTag associates this binding with root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
