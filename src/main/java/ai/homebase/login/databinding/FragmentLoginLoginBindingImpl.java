/*
 * Connects the login form layout, whose root is a ScrollView, to the view fields declared by its
 * abstract parent binding. The public constructor walks the inflated tree once with mapBindings
 * and uses the static id-to-slot table to fill a ten-slot array. The private constructor then
 * casts each slot into the parent's fields. The layout declares no variables and no observed
 * fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears one flag and never touches a view.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginLoginBindingImpl extends FragmentLoginLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root ScrollView. Nine ids plus the root
        // give the array size of 10 passed to mapBindings below.
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.hbilEmail, 5);
        sViewsWithIds.put(R.id.hbilPassword, 6);
        sViewsWithIds.put(R.id.tvPasswordRequirements, 7);
        sViewsWithIds.put(R.id.buttonContinue, 8);
        sViewsWithIds.put(R.id.buttonHelp, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentLoginLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // buttonContinue comes from slot 8 while the next argument, buttonHelp, comes from slot 9,
        // and guidelineLeft from slot 1. A localFieldCount of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[8]
            , (ai.homebase.view.ui.HBButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBInputLine) bindings[5]
            , (ai.homebase.view.ui.HBInputLine) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root after mapBindings has read it. setRootTag then links this
        // binding to the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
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
            // Returns true for any variableId and stores nothing, because the layout has no
            // variables.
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
