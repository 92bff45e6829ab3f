/*
 * Locates each view of the item_device_climate_item layout in an inflated tree and passes them to
 * the parent constructor in that constructor's parameter order. With no variables or observed
 * fields, binding only tracks mDirtyFlags: invalidateAll sets it, hasPendingBindings checks it,
 * and executeBindings clears it while leaving every view as inflated. Access to the flag is
 * guarded by the instance lock.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDeviceClimateItemBindingImpl extends ItemDeviceClimateItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.rlWrapper, 3);
        sViewsWithIds.put(R.id.tvClimateName, 4);
        sViewsWithIds.put(R.id.tvClimateTemp, 5);
        sViewsWithIds.put(R.id.textViewClimateDot, 6);
        sViewsWithIds.put(R.id.tvClimateMode, 7);
        sViewsWithIds.put(R.id.vBottomSeparator, 8);
    }

    public ItemDeviceClimateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 is the root slot plus the eight ids mapped above, covering slots 0 through
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDeviceClimateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the map, not the parameter order: textViewClimateDot, mapped to 6, is the
        // fifth view passed, while tvClimateName at 4 is passed seventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.clClimateItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; this layout uses only bit 1.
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
            // No variable is stored for any id; the method returns true for whatever it is given.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since a local field count of zero means no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only bind work, so hasPendingBindings turns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
