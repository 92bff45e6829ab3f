/*
 * Concrete binding for fragment_device_order that has no variables or bound expressions. It maps
 * each view id to a slot in a seven-element array, passes those slots into the parent's fields,
 * and tracks a single dirty flag. The constructor tags the root and calls invalidateAll, which
 * sets the flag and asks the base class for a rebind. executeBindings then only clears the flag,
 * because no view value is computed.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentDeviceOrderBindingImpl extends FragmentDeviceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array index where mapBindings stores that view. Index 0 holds the
        // root, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.rvDevices, 5);
        sViewsWithIds.put(R.id.buttonSave, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDeviceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: one slot for the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not index order, so
        // buttonSave takes bindings[6] and tvHeader takes bindings[3]. If the id table changes,
        // these indices must change with it.
        super(bindingComponent, root, 0
            , (HBButton) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root ConstraintLayout has no public field, so it is kept here. Its plain tag is
        // cleared, and then setRootTag records this binding on root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable adds flags of its own. The lock keeps
                // the write consistent with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value reports pending work, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag under the lock marks the binding clean. No view is written,
            // because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
