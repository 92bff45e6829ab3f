/*
 * Concrete binding for fragment_lock_control_schlage that finds the layout's views once and passes
 * them, cast, to the abstract parent. mapBindings fills a twenty-slot array. Slot 0 holds the
 * SwipeRefreshLayout, slot 1 holds an inner ConstraintLayout kept privately, and slots 2 to 19
 * come from the id table. The included warning card in slot 2 is wrapped in its own binding. A
 * single dirty bit set by invalidateAll is cleared by executeBindings, which updates no views.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLockControlSchlageBindingImpl extends FragmentLockControlSchlageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the warning card is found through its id in sViewsWithIds and then bound
        // separately in the constructor below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table; slots 0 and 1 have no entries and are filled by mapBindings from the
        // layout itself.
        sViewsWithIds.put(R.id.cvLockWarning, 2);
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineRight, 4);
        sViewsWithIds.put(R.id.ivDoor, 5);
        sViewsWithIds.put(R.id.tvButton, 6);
        sViewsWithIds.put(R.id.tvLockName, 7);
        sViewsWithIds.put(R.id.tvLockStatus, 8);
        sViewsWithIds.put(R.id.buttonLockSync, 9);
        sViewsWithIds.put(R.id.lineBattery, 10);
        sViewsWithIds.put(R.id.lineLastUpdate, 11);
        sViewsWithIds.put(R.id.hbdlActivityLog, 12);
        sViewsWithIds.put(R.id.hbdlWidgetAware, 13);
        sViewsWithIds.put(R.id.sectionMore, 14);
        sViewsWithIds.put(R.id.hbdlSync, 15);
        sViewsWithIds.put(R.id.hbdlHowToUse, 16);
        sViewsWithIds.put(R.id.hbdlSupport, 17);
        sViewsWithIds.put(R.id.hbdlDeviceModel, 18);
        sViewsWithIds.put(R.id.tvSyncReminder, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLockControlSchlageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19, 19 being tvSyncReminder, the highest index in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLockControlSchlageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included card's root view, and CvLockWarningBinding.bind wraps it as a
        // nested binding; an empty slot gives null instead of calling bind.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[9]
            , bindings[2] != null ? CvLockWarningBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[12]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[18]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[16]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[17]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[15]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[10]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 1 has no entry in sViewsWithIds, so this cast relies on mapBindings having placed
        // the layout's ConstraintLayout there.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Tags are cleared on both containers before setRootTag records this binding on the root.
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one used by invalidateAll and executeBindings, so the flag is
            // read consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores any variable id and value and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
