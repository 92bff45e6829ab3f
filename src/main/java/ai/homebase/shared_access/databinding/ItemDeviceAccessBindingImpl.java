/*
 * Connects an inflated item_device_access view tree to the fields declared by
 * ItemDeviceAccessBinding. mapBindings fills seven slots, the RelativeLayout root in slot 0 and
 * six id-tagged views in slots 1 to 6. The private constructor reorders them to match the
 * superclass's parameters. The dirty-flag long, guarded by the instance lock, is set by
 * invalidateAll, tested by hasPendingBindings and reset by executeBindings.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_device_access. It has no variables and no observed fields, so a rebind only
 * clears the dirty flag.
 */
public class ItemDeviceAccessBindingImpl extends ItemDeviceAccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root has no entry because mapBindings places it in slot 0, leaving slots 1 to 6 for
        // these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDevice, 1);
        sViewsWithIds.put(R.id.ivDownload, 2);
        sViewsWithIds.put(R.id.ivKey, 3);
        sViewsWithIds.put(R.id.tvLockName, 4);
        sViewsWithIds.put(R.id.tvLockStatus, 5);
        sViewsWithIds.put(R.id.vBottomSeparator, 6);
    }

    public ItemDeviceAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth argument is bindings[0] because rlWrapper, the root, sits fourth in the
        // superclass parameter list; swapping it with a neighbour would bind the wrong view or
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // rlWrapper holds the root, so its plain tag is cleared here before setRootTag stores the
        // binding.
        this.rlWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since this class tracks no variables or fields.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set while storing none.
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
