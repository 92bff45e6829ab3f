/*
 * Connects the appliance item's views to the fields of ItemDeviceApplianceItemBinding. A static
 * table assigns each view id a slot, mapBindings fills the array from the inflated tree, and the
 * private constructor casts each slot into its superclass field, with slot 0 becoming
 * clApplianceItemContainer. No variables are bound, so dirtyFlags only tracks whether a rebind is
 * pending.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.LoadingSpinner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceApplianceItemBindingImpl extends ItemDeviceApplianceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 must match the constructor's casts; slot 0 holds the root container.
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.clWrapper, 3);
        sViewsWithIds.put(R.id.guidelineCenterHorizontal, 4);
        sViewsWithIds.put(R.id.tvDeviceTitle, 5);
        sViewsWithIds.put(R.id.tvDeviceAction, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.ivDevice, 8);
        sViewsWithIds.put(R.id.vBottomSeparator, 9);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor reduces this to 0x1.
     */
    private long dirtyFlags = -1L;

    public ItemDeviceApplianceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private ItemDeviceApplianceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, bindings[3] (clWrapper)
        // comes second and bindings[8] (ivDevice) sixth.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3],
                (Guideline) bindings[1], (Guideline) bindings[2],
                (Guideline) bindings[4], (ImageView) bindings[8],
                (LoadingSpinner) bindings[7], (TextView) bindings[6],
                (TextView) bindings[5], (View) bindings[9]);
        // The container is the root, so its plain tag is cleared before setRootTag ties the root
        // to this binding.
        this.clApplianceItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings uses to clear it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero value, including the initial -1L, reports pending bindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value, null included, returns true without being stored.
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
            // The rebind writes to no views and only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
