/*
 * Connects the wifi selection screen's views to the fields of FragmentWifiSelectionBinding. The
 * static id table tells mapBindings which slot each view goes into, and the private constructor
 * casts the slots into the superclass fields. Slot 0, the root ConstraintLayout, becomes the
 * parent field. No variables are bound, so dirtyFlags only tracks whether a rebind is pending
 * between invalidateAll and executeBindings.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentWifiSelectionBindingImpl extends FragmentWifiSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 9 must match the indices the constructor reads; slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineRight, 4);
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.rvWifi, 7);
        sViewsWithIds.put(R.id.buttonWifiSave, 8);
        sViewsWithIds.put(R.id.emptyStateWifiSelect, 9);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor resets it to 0x1 until
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public FragmentWifiSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private FragmentWifiSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, bindings[8]
        // (buttonWifiSave) comes first, and bindings[0] is passed as parent.
        super(bindingComponent, root, 0,
                (HBButton) bindings[8], (HBEmptyState) bindings[9],
                (Guideline) bindings[1], (Guideline) bindings[2],
                (Guideline) bindings[3], (Guideline) bindings[4],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[5]);
        // Because parent is the root here, this clears the root's plain tag before setRootTag
        // attaches this binding to it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock shared with executeBindings, so the flag is not lost to a
            // concurrent clear.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores any id and value, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
