/*
 * Concrete binding for fragment_integration_list with no variables. It maps ids to array slots,
 * passes those slots to the parent's fields, and keeps one dirty flag that invalidateAll sets and
 * executeBindings clears without writing to any view. Here the root itself is the
 * SwipeRefreshLayout, so it fills a public field instead of a private root field.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBEmptyState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentIntegrationListBindingImpl extends FragmentIntegrationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two child views are listed, at indices 1 and 2. The root takes index 0 without
        // an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvIntegrations, 1);
        sViewsWithIds.put(R.id.emptyState, 2);
    }

    public FragmentIntegrationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIntegrationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] goes straight into the swipeRefresh parameter, because that view
        // is the layout's top element.
        super(bindingComponent, root, 0
            , (HBEmptyState) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // The plain tag is cleared on the root through its public field, and then setRootTag ties
        // root to this binding.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so a rebind is requested as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables. The lock keeps it consistent with
                // readers on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones starting value.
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
            // Clearing the flag is the entire rebind, because no expression needs to be evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
