/*
 * Connects the views of the multi-sync fragment layout to one binding object. A static table maps
 * five view ids to slots 1 to 5 of the array that mapBindings fills by walking the root view. The
 * private constructor then casts those slots, plus slot 0, into the parent's view fields. There
 * are no variables or expressions, so a dirty flag is the only state: invalidateAll sets it and
 * schedules a rebind, and executeBindings just clears it.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMultiSyncBindingImpl extends FragmentMultiSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are indices into the array from mapBindings, and slot 0 is taken by the tagged
        // root. A new id would take index 6, and the count of 6 passed in the constructor would
        // have to become 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.rvDevices, 3);
        sViewsWithIds.put(R.id.emptyState, 4);
        sViewsWithIds.put(R.id.buttonRescan, 5);
    }

    public FragmentMultiSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor can read any slot, so the array is
        // complete when the casts happen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMultiSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: buttonRescan is in slot 5
        // but goes first, as the HBButton. A local field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[5]
            , (ai.homebase.view.ui.HBEmptyState) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view. setRootTag then records this
        // binding on the root, so later lookups from that view return it.
        this.swipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings, which
        // requestRebind later triggers. The rebind request itself is made outside the lock.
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
        // No variables are declared, so nothing is stored and every id is reported as set.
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
