/*
 * Builds the binding for fragment_unit_keyfobs from an inflated tree. mapBindings fills three
 * slots: the ConstraintLayout root at 0, the HBEmptyState at 1 and the RecyclerView at 2. The
 * private constructor passes slots 1 and 2 to the base class. Construction ends with the binding
 * dirty, and executeBindings binds nothing and clears the flag.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_unit_keyfobs. The layout has no variables or expressions, so this class only looks up its
 * views and keeps the pending flag up to date.
 */
public class FragmentUnitKeyfobsBindingImpl extends FragmentUnitKeyfobsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyState, 1);
        // Two ids plus the root slot give the array size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.rvKeys, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets all bits, and the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentUnitKeyfobsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentUnitKeyfobsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBEmptyState) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first scheduled or explicit pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
