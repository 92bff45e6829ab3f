/*
 * Concrete binding for fragment_climate that finds each view once, through the id-to-slot table
 * built in the static block, and passes the views to the abstract parent. The constructor chain
 * runs mapBindings to fill a 24-slot array and hands the slots to the parent constructor by
 * position. It then clears the root's tag, associates the binding with root and marks everything
 * dirty. Binding state is a single long of dirty flags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the instance lock. No variables or observed
 * fields feed the views, so a rebind changes nothing on screen.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentClimateBindingImpl extends FragmentClimateBinding {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why the
   * numbering starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.constraintParent, 1);
    sViewsWithIds.put(R.id.guidelineLeft, 2);
    sViewsWithIds.put(R.id.guidelineRight, 3);
    sViewsWithIds.put(R.id.climateButton, 4);
    sViewsWithIds.put(R.id.llShortcuts, 5);
    sViewsWithIds.put(R.id.shortcutHome, 6);
    sViewsWithIds.put(R.id.shortcutAway, 7);
    sViewsWithIds.put(R.id.shortcutNight, 8);
    sViewsWithIds.put(R.id.textViewDeviceName, 9);
    sViewsWithIds.put(R.id.textViewDeviceStatus, 10);
    sViewsWithIds.put(R.id.linearLayoutButtonContainer, 11);
    sViewsWithIds.put(R.id.buttonOff, 12);
    sViewsWithIds.put(R.id.buttonCool, 13);
    sViewsWithIds.put(R.id.buttonHeat, 14);
    sViewsWithIds.put(R.id.viewDividerModeAuto, 15);
    // buttonAuto lands in slot 16, so the private constructor passes bindings[16] as its first
    // view argument, matching the parent's first parameter, buttonAuto.
    sViewsWithIds.put(R.id.buttonAuto, 16);
    sViewsWithIds.put(R.id.lineThermostatSchedule, 17);
    sViewsWithIds.put(R.id.lineThermostatShortcutSetup, 18);
    sViewsWithIds.put(R.id.hbDeviceLineFanSpeed, 19);
    sViewsWithIds.put(R.id.hbDeviceLineHumidity, 20);
    sViewsWithIds.put(R.id.hbDeviceLineLog, 21);
    sViewsWithIds.put(R.id.hbDeviceLineMaintenance, 22);
    sViewsWithIds.put(R.id.tvClimateDisclaimer, 23);
  }

  /**
   * The size 24 is one slot for the root plus the 23 ids registered in the static block.
   */
  public FragmentClimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentClimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange always returning
    // false. Each cast must match the view's actual type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[16]
        , (ai.homebase.view.ui.HBButton) bindings[13]
        , (ai.homebase.view.ui.HBButton) bindings[14]
        , (ai.homebase.view.ui.HBButton) bindings[12]
        , (ai.homebase.iot.presentation.climate.cv.ClimateButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (ai.homebase.view.ui.HBInfoLineH) bindings[19]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[20]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[21]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[22]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[17]
        , (ai.homebase.view.ui.HBInfoLineH) bindings[18]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (ai.homebase.view.ui.HBImageLabel) bindings[7]
        , (ai.homebase.view.ui.HBImageLabel) bindings[6]
        , (ai.homebase.view.ui.HBImageLabel) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[15]
        );
    // The root here is the same view as swipeRefresh, taken from slot 0, so this clears the root's
    // tag before setRootTag associates this binding with root.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Requests the first rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with all 64 bits set before the constructor body runs; this narrows it
        // to bit 0, the only bit used, which is enough to mark the binding dirty.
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
   * Stores nothing and reports success for any variableId and value.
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
   * Only clears the flags, because there are no expressions to evaluate; hasPendingBindings then
   * returns false until the next invalidateAll.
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
