/*
 * Fills the create-account binding from an inflated tree rooted at a ConstraintLayout. The public
 * constructor collects views into a ten-slot array with mapBindings and the static id table. The
 * private constructor casts those slots into the parent's fields, clears the root tag, links the
 * binding to the root and requests a first rebind. No variables or observed fields exist, so each
 * rebind only resets the one dirty flag.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginSsCreateAccountBindingImpl extends FragmentLoginSsCreateAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers given here are the indices the private constructor reads. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvEmail, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.buttonEnterAccessCode, 7);
        sViewsWithIds.put(R.id.buttonCreate, 8);
        sViewsWithIds.put(R.id.tvBtnDismiss, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentLoginSsCreateAccountBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Ten slots: nine mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSsCreateAccountBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // buttonCreate reads slot 8 and buttonEnterAccessCode reads slot 7, because the parent
        // expects buttonCreate first. Each cast must match the layout's view type or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[8]
            , (ai.homebase.view.ui.HBButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapBindings has used it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0 so the scheduled pass has work to clear.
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
            // Pending means any bit is set in the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since no variables exist.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is the whole pass, because there are no expressions to evaluate.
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
