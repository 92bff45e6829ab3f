/*
 * Builds the password-registration binding from an inflated tree whose root is a ConstraintLayout.
 * Construction runs mapBindings over the root with the id table below to fill a ten-slot array. It
 * then casts the slots into the parent's fields and schedules an initial rebind. No variables are
 * declared, so the rebind pass only clears the single dirty flag and updates no view.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginRegisterPasswordBindingImpl extends FragmentLoginRegisterPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The put order sets slot indices, not the order of the parent's fields. Slot 0 is kept
        // for the root ConstraintLayout.
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvPasswordRequirements, 5);
        sViewsWithIds.put(R.id.hbilPassword, 6);
        sViewsWithIds.put(R.id.hbilConfirmPassword, 7);
        sViewsWithIds.put(R.id.tvToS, 8);
        sViewsWithIds.put(R.id.buttonContinue, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentLoginRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 10 because there are nine mapped ids plus the root in slot 0. Every index
        // read in the private constructor must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor expects hbilConfirmPassword (slot 7) before hbilPassword (slot
        // 6). Swapping these casts would compile but give each field the other input line.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBInputLine) bindings[7]
            , (ai.homebase.view.ui.HBInputLine) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root once mapBindings has finished reading it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0 and asks for a rebind, which later reaches executeBindings.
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
            // Any nonzero mask counts as pending work. After executeBindings resets it to 0, this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variableId without storing anything, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
