/*
 * Concrete binding for the washer control layout. A static table gives each of 26 view ids a slot
 * from 1 to 26. mapBindings then fills a 27-slot array from the inflated tree, with the root in
 * slot 0. The constructor casts each slot into the matching base-class field. With no variables
 * and no observed fields, the binding cycle reduces to a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without updating
 * any view.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWasherControlBindingImpl extends FragmentWasherControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of ids in this table, not the order of the base
        // constructor's parameters. For example, R.id.buttonPowerOff is slot 26, and bindings[26]
        // is passed second, as buttonPowerOff.
        sViewsWithIds.put(R.id.constraintParent, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.textViewConnectionBanner, 5);
        sViewsWithIds.put(R.id.textViewDeviceName, 6);
        sViewsWithIds.put(R.id.textViewDeviceStatus, 7);
        sViewsWithIds.put(R.id.constraintDeviceTimeRemaining, 8);
        sViewsWithIds.put(R.id.textViewDeviceTimeRemaining, 9);
        sViewsWithIds.put(R.id.constraintMiniWasher, 10);
        sViewsWithIds.put(R.id.separator1, 11);
        sViewsWithIds.put(R.id.textViewMiniWasherLabel, 12);
        sViewsWithIds.put(R.id.textViewMiniWasherStatus, 13);
        sViewsWithIds.put(R.id.viewForcedBottomPadding, 14);
        sViewsWithIds.put(R.id.imageViewMiniWasherChevron, 15);
        sViewsWithIds.put(R.id.constraintActivityLog, 16);
        sViewsWithIds.put(R.id.separator2, 17);
        sViewsWithIds.put(R.id.textViewActivityLog, 18);
        sViewsWithIds.put(R.id.constraintReportIssueWrapper, 19);
        sViewsWithIds.put(R.id.separator3, 20);
        sViewsWithIds.put(R.id.textViewReportIssue, 21);
        sViewsWithIds.put(R.id.separator5, 22);
        sViewsWithIds.put(R.id.constraintHowToEnableRemote, 23);
        sViewsWithIds.put(R.id.textViewHowToEnableRemote, 24);
        sViewsWithIds.put(R.id.separator4, 25);
        sViewsWithIds.put(R.id.buttonPowerOff, 26);
    }

    public FragmentWasherControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root in slot 0 plus the 26 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentWasherControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each later argument casts one slot to its
        // field's type, so a view of another type at that id fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (ai.homebase.iot.presentation.cv.DeviceButton) bindings[4]
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[14]
            );
        // swipeRefresh comes from slot 0, the root, so this clears the root view's tag. setRootTag
        // then records this binding on the root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. Since nothing is bound, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit. hasPendingBindings only
                // checks for nonzero, so either value reads as pending.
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
        // No variable is stored; the method reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
