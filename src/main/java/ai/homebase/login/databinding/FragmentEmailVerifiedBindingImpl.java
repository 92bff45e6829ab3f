/*
 * Concrete binding for the email-verified layout: the constructor has mapBindings fill a ten-slot
 * array using sViewsWithIds, casts each slot into the superclass fields, tags the root, and calls
 * invalidateAll to schedule a rebind. With no variables or observed fields, executeBindings only
 * clears mDirtyFlags.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEmailVerifiedBindingImpl extends FragmentEmailVerifiedBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so all bits read dirty; invalidateAll narrows it to 0x1 and executeBindings
     * resets it to 0, which is the value hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slot 0 is the root, so the ids take slots 1 to 9, matching the count of 10 passed to
        // mapBindings.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gTopLeft, 1);
        viewsWithIds.put(R.id.gTopRight, 2);
        viewsWithIds.put(R.id.konfetti, 3);
        viewsWithIds.put(R.id.guidelineLeft, 4);
        viewsWithIds.put(R.id.guidelineRight, 5);
        viewsWithIds.put(R.id.imageView, 6);
        viewsWithIds.put(R.id.tvPrimary, 7);
        viewsWithIds.put(R.id.tvEmail, 8);
        viewsWithIds.put(R.id.buttonAction, 9);
        sViewsWithIds = viewsWithIds;
    }

    public FragmentEmailVerifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot set in the static block; for example, buttonAction was put
        // at 9 and is read from bindings[9].
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (nl.dionsegijn.konfetti.xml.KonfettiView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag attaches this binding
        // to the root view.
        this.constraintParent.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so the scheduled rebind only marks the state clean under the same lock the
     * other methods use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
