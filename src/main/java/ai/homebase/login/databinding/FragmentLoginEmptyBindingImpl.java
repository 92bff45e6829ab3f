/*
 * Concrete binding for fragment_login_empty: the root view itself is the HBEmptyState, so no id
 * table is needed and mapBindings fills a single slot. The constructor clears the root's tag,
 * links the binding to it and schedules a rebind, which only resets mDirtyFlags.
 */
package ai.homebase.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginEmptyBindingImpl extends FragmentLoginEmptyBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Null because no view other than the root at slot 0 is looked up by id.
        sViewsWithIds = null;
    }

    public FragmentLoginEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentLoginEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBEmptyState) bindings[0]
            );
        // emptyState is the root here, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.emptyState.setTag(null);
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

    /**
     * Nothing to bind, so this just marks the state clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
