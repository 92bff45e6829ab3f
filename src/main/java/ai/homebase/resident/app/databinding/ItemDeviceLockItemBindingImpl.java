/*
 * Concrete binding for item_device_lock_item: the constructor maps the row's tree into an
 * eight-slot array, casts slots 1 to 7 into the base class's view fields and tags the root
 * FrameLayout with this binding. No variables or observed fields exist, so a rebind only clears
 * the single dirty bit set by invalidateAll, and nothing is written to the views.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBPillButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceLockItemBindingImpl extends ItemDeviceLockItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes in the mapped array, one per view with an id. They must agree
        // with the bindings[n] casts in the private constructor, or a view lands in the wrong
        // field or fails its cast.
        sViewsWithIds.put(R.id.clAccessItemContainer, 1);
        sViewsWithIds.put(R.id.ivOverflow, 2);
        sViewsWithIds.put(R.id.pillAction, 3);
        sViewsWithIds.put(R.id.rlWrapper, 4);
        sViewsWithIds.put(R.id.tvLockName, 5);
        sViewsWithIds.put(R.id.tvLockStatus, 6);
        sViewsWithIds.put(R.id.vBottomSeparator, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemDeviceLockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDeviceLockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (HBPillButton) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones starting value of mDirtyFlags with 1,
        // so hasPendingBindings stays true until executeBindings runs.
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
        // There are no observed fields, so no field change ever asks for a rebind.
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
