/*
 * Concrete binding for fragment_login_create_account, whose root is a ScrollView kept privately in
 * mboundView0. The constructor fills an eleven-slot array via mapBindings and sViewsWithIds,
 * passes the cast views to the superclass, tags the root and calls invalidateAll. Since the layout
 * binds no values, the dirty-flag methods only track whether executeBindings has run since the
 * last invalidation.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginCreateAccountBindingImpl extends FragmentLoginCreateAccountBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull private final ScrollView mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Ten ids fill slots 1 to 10, with slot 0 being the root, so mapBindings gets 11.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.glLeft, 1);
        viewsWithIds.put(R.id.glRight, 2);
        viewsWithIds.put(R.id.tvHeader, 3);
        viewsWithIds.put(R.id.tvHeaderSub, 4);
        viewsWithIds.put(R.id.lineEmail, 5);
        viewsWithIds.put(R.id.inputFirstName, 6);
        viewsWithIds.put(R.id.inputLastName, 7);
        viewsWithIds.put(R.id.inputPhone, 8);
        viewsWithIds.put(R.id.inputBirthday, 9);
        viewsWithIds.put(R.id.buttonContinue, 10);
        sViewsWithIds = viewsWithIds;
    }

    public FragmentLoginCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by superclass parameter: buttonContinue is first yet comes from slot 10, and
        // inputBirthday comes from slot 9.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[9]
            , (ai.homebase.view.ui.HBInputLine) bindings[6]
            , (ai.homebase.view.ui.HBInputLine) bindings[7]
            , (ai.homebase.view.ui.HBInputLine) bindings[8]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is a ScrollView in this layout; its tag is cleared after mapBindings has used
        // it.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * True from construction, since invalidateAll sets 0x1, until executeBindings resets the flags
     * to 0.
     */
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

    /**
     * No observable fields are registered, with 0 passed as the local field count, so no change
     * triggers a rebind.
     */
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
}
