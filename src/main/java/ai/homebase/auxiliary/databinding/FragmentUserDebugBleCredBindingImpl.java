/*
 * Concrete binding for fragment_user_debug_ble_cred. One pass of mapBindings over the inflated
 * tree fills an eight-slot array: slot 0 gets the NestedScrollView root and slots 1 to 7 get the
 * views keyed in sViewsWithIds. The private constructor hands those slots to the parent. The
 * layout binds no variables or observable fields, so invalidateAll, requestRebind and
 * executeBindings only set and clear mDirtyFlags.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentUserDebugBleCredBindingImpl extends FragmentUserDebugBleCredBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is keyed to slot 0, because mapBindings reserves it for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.linePayload, 3);
    sViewsWithIds.put(R.id.lineBadgeNumber, 4);
    sViewsWithIds.put(R.id.buttonRefresh, 5);
    sViewsWithIds.put(R.id.buttonMarkInvalid, 6);
    sViewsWithIds.put(R.id.rlLockList, 7);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentUserDebugBleCredBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root plus the seven keyed views. It has to match the largest slot
    // index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentUserDebugBleCredBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameter order; for example, buttonMarkInvalid is the
    // first view argument but sits in slot 6.
    super(bindingComponent, root, 0
        , (HBButton) bindings[6]
        , (HBButton) bindings[5]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (HBDeviceLine) bindings[4]
        , (HBDeviceLine) bindings[3]
        , (RecyclerView) bindings[7]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // After the root's tag is cleared, setRootTag stores this binding on root for later lookup
    // through DataBindingUtil.getBinding.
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
      // True from construction until the executeBindings call that requestRebind schedules has
      // run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
