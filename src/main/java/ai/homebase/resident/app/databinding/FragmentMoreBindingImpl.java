/*
 * Creates the fragment_more binding from an inflated tree. mapBindings collects the
 * NestedScrollView root and the seven id'd views into an eight-slot array, the private constructor
 * casts slots 1 to 7 into the base fields, and construction ends by marking the binding dirty.
 * Later passes through executeBindings only reset the flag, since the layout binds no data.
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
 * Binds fragment_more. The layout has no variables or expressions, so this class only looks up its
 * views and keeps the pending flag up to date.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAccount, 1);
        sViewsWithIds.put(R.id.rvIntegrationDisplay, 2);
        sViewsWithIds.put(R.id.rvLocations, 3);
        sViewsWithIds.put(R.id.rvMyStay, 4);
        sViewsWithIds.put(R.id.tvPrivacy, 5);
        sViewsWithIds.put(R.id.tvTOS, 6);
        // The slot values 1 to 7 follow the base constructor's parameter order. With the root at
        // 0, the array needs 8 entries.
        sViewsWithIds.put(R.id.tvVersion, 7);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * All bits are set at first. The value is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pass that ends in executeBindings, which resets the flag to 0.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the local field count is 0, so no change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
