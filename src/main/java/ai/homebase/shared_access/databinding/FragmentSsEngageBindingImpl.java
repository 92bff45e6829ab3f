/*
 * Builds the fragment_ss_engage binding. It maps eleven views into an array, passes them to
 * FragmentSsEngageBinding's constructor in field order and keeps a dirty flag for the rebind cycle
 * of ViewDataBinding. No variables or observable fields exist, so rebinding only clears that flag.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSsEngageBindingImpl extends FragmentSsEngageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 10; slot 0 is the root, constraintParent, which
        // mapBindings fills without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.ivProgressResult, 4);
        sViewsWithIds.put(R.id.clTextWrapper, 5);
        sViewsWithIds.put(R.id.textViewLockTitle, 6);
        sViewsWithIds.put(R.id.textViewLockDescription, 7);
        sViewsWithIds.put(R.id.clButtons, 8);
        sViewsWithIds.put(R.id.buttonClose, 9);
        sViewsWithIds.put(R.id.buttonAction, 10);
    }

    public FragmentSsEngageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10. A new view with an id needs a larger count and a new argument
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSsEngageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters: buttonAction comes from slot 10
        // and goes first, and textViewLockTitle comes from slot 6 and goes last. A wrong index
        // breaks the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[10]
            , (ai.homebase.view.ui.HBButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextSwitcher) bindings[7]
            , (android.widget.TextSwitcher) bindings[6]
            );
        // Clears the layout tag on the root, then setRootTag stores this binding on it so a later
        // lookup finds it.
        this.constraintParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; it marks a full rebind as
                // pending until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. Resetting the flag makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
