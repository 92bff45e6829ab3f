/*
 * Concrete binding for fragment_user_info_edit. mapBindings walks the inflated tree once into a
 * ten-slot array, with slot 0 holding the ConstraintLayout root and slots 1 to 9 the views keyed
 * in sViewsWithIds. The private constructor passes these to the parent. The layout declares no
 * variables or observable fields, so invalidateAll, requestRebind and executeBindings only raise
 * and clear mDirtyFlags.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;
import ai.homebase.view.ui.HBInputLine;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentUserInfoEditBindingImpl extends FragmentUserInfoEditBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.hbilInfo, 5);
    sViewsWithIds.put(R.id.hbilInfoConfirm, 6);
    sViewsWithIds.put(R.id.hbilPassword, 7);
    sViewsWithIds.put(R.id.buttonSave, 8);
    sViewsWithIds.put(R.id.emptyStateUserEdit, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set until invalidateAll replaces them with 0x1L during construction; any non-zero
   * value counts as pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentUserInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count, the root plus the nine keyed views. It must grow if a view is added to
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentUserInfoEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are rearranged to the parent's parameter order; for instance, buttonSave sits in slot
    // 8 but is the first view argument.
    super(bindingComponent, root, 0
        , (HBButton) bindings[8]
        , (HBEmptyState) bindings[9]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (HBInputLine) bindings[5]
        , (HBInputLine) bindings[6]
        , (HBInputLine) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on root.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variableId while storing nothing, so no variable reaches a view.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, which turns hasPendingBindings false; no view values are set.
      mDirtyFlags = 0;
    }
  }
}
