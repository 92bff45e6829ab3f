/*
 * Fills the welcome binding from an inflated tree whose root ConstraintLayout is also exposed as
 * the parent's public field. mapBindings gathers the root and seven tagged views into an
 * eight-slot array. The private constructor casts the slots into the parent's fields and then
 * requests a first rebind. No variables are declared, so a rebind only clears the single dirty
 * flag.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginWelcomeBindingImpl extends FragmentLoginWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices start at 1 because slot 0 is the root, which the parent stores as its field
        // named parent.
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.pillHelp, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.etLineInput, 6);
        sViewsWithIds.put(R.id.buttonNext, 7);
    }

    public FragmentLoginWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 8 because there are seven mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order. buttonNext reads slot 7, and the root in
        // slot 0 goes into the sixth argument as parent.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ai.homebase.view.ui.HBPillButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root is reached through the inherited field, since this class keeps no separate root
        // field. Its tag is cleared after mapping.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets flag 0 and schedules the first pass through executeBindings.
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
            // Returns true for any variableId without storing it, since the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask ends the pass. hasPendingBindings stays false until invalidateAll
            // is called again.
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
