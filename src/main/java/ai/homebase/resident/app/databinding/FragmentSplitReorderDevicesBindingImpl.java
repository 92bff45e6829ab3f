/*
 * Concrete binding for the split reorder devices layout. mapBindings scans the inflated tree into
 * a six-slot array: slot 0 holds the root ConstraintLayout, and slots 1 to 5 hold the views whose
 * ids are registered in the static block. The private constructor passes those slots to the parent
 * in the parent's parameter order, keeps the root privately, tags the root with this binding and
 * marks everything dirty. A rebind only clears the single dirty flag, since no variables are
 * bound.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSplitReorderDevicesBindingImpl extends FragmentSplitReorderDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot, and the constructor's casts depend on these numbers. For
        // example, glLeft goes in slot 1 and becomes the parent's glLeft; buttonAction goes in
        // slot 5 and becomes buttonAction.
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.ivPower, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.buttonAction, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, so the binding is pending from construction until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplitReorderDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five mapped views. It must stay above the largest
        // slot in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSplitReorderDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, which starts with buttonAction. That is
        // why slot 5 comes before slots 1 to 4.
        super(bindingComponent, root, 0
                , (HBButton) bindings[5]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
        );
        // The root has no entry in the id map, so it lands in slot 0 and is held here instead of
        // in a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout's tag from the root before setRootTag records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to bit 0. hasPendingBindings stays true until the rebind requested
            // next runs executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
