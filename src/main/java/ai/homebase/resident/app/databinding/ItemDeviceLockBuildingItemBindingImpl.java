/*
 * Builds the binding for the ItemDeviceLockBuildingItem layout. mapBindings gathers the
 * ConstraintLayout root and nine id'd views into a ten-slot array. The private constructor casts
 * slots 1 to 9 into the base fields: a ConstraintLayout, two Guidelines, an HBPillButton, a
 * ProgressBar, a RelativeLayout, two TextViews and a View. Construction ends with invalidateAll,
 * and executeBindings only resets the dirty flag because the layout binds no data.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBPillButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceLockBuildingItemBindingImpl extends ItemDeviceLockBuildingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAccessItemContainer, 1);
        sViewsWithIds.put(R.id.glLeft, 2);
        sViewsWithIds.put(R.id.glRight, 3);
        sViewsWithIds.put(R.id.pillAction, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.rlWrapper, 6);
        sViewsWithIds.put(R.id.tvLockName, 7);
        sViewsWithIds.put(R.id.tvLockStatus, 8);
        // Nine ids plus the root give an array size of 10. The slot order must match the base
        // constructor's parameter order, where the two Guidelines or the two TextViews could be
        // swapped without any cast failing.
        sViewsWithIds.put(R.id.vBottomSeparator, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDeviceLockBuildingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDeviceLockBuildingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view does not match its cast type throws ClassCastException here, at
        // construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (HBPillButton) bindings[4]
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock that hasPendingBindings also takes, so it returns
        // false from here on until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
