/*
 * Binds the notification-settings layout to its parent's typed fields. Five view ids map to slots
 * 1 to 5, the ConstraintLayout root takes slot 0, and mapBindings fills an array of 6 from the
 * tree. The private constructor passes the slots to the parent in its parameter order, clears the
 * root tag, attaches itself to the root and marks itself dirty. mDirtyFlags, a long guarded by
 * synchronized(this), is set by invalidateAll, read by hasPendingBindings and zeroed by
 * executeBindings, which changes no view.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are passed to mapBindings.
        sIncludes = null;
        // The values are slot indexes, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.buttonSave, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five ids, the highest being progressbar in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameters: buttonSave in slot 4 goes first, the
        // guidelines in slots 1 and 2 next, then progressbar in slot 5 and rv in slot 3; 0 means
        // no observed local fields.
        super(bindingComponent, root, 0
                , (ai.homebase.view.ui.HBButton) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (ai.homebase.view.ui.HBProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there for lookup from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all final fields are assigned, so the scheduled rebind sees full state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // During construction this overwrites the initializer's all-ones value with 1; any
            // nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and answers true for any variable id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind only resets the flag; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
