/*
 * Binds the password-reset layout to its parent's typed fields. Ten view ids are assigned slots 1
 * to 10, the ConstraintLayout root sits in slot 0, and mapBindings fills an array of 11 from the
 * inflated tree. The private constructor forwards the slots in the parent's parameter order,
 * clears the root tag, attaches the binding to the root and marks it dirty. A long, mDirtyFlags,
 * guarded by synchronized(this), is set by invalidateAll, checked by hasPendingBindings and zeroed
 * by executeBindings, which updates no view.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPasswordResetBindingImpl extends FragmentPasswordResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null: the layout passes no included layouts to mapBindings.
        sIncludes = null;
        // Each number is the array slot for that id; 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvHeaderSub, 4);
        sViewsWithIds.put(R.id.hbilCurrentPass, 5);
        sViewsWithIds.put(R.id.hbilNewPass, 6);
        sViewsWithIds.put(R.id.hbilConfirmPass, 7);
        sViewsWithIds.put(R.id.flLogoutAll, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
        sViewsWithIds.put(R.id.buttonSave, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPasswordResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 holds the root plus ten ids, up to buttonSave in slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, so buttonSave (slot 10) leads and the three
        // inputs go in as slot 7, 5, 6, that is confirm, current, new; a cast to the wrong type
        // throws ClassCastException; 0 is the observed local field count.
        super(bindingComponent, root, 0
                , (ai.homebase.view.ui.HBButton) bindings[10]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (ai.homebase.view.ui.HBInputLine) bindings[7]
                , (ai.homebase.view.ui.HBInputLine) bindings[5]
                , (ai.homebase.view.ui.HBInputLine) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag so setRootTag can store this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initializer's all-ones value with 1 during construction; any nonzero
            // value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Requests a deferred executeBindings instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The answer depends on this flag alone and goes false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Records nothing and returns true for any id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
