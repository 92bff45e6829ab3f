/*
 * Binds the account-deletion layout's views to typed fields. A static table assigns thirteen view
 * ids to slots 1 to 13 of an array that mapBindings fills from the inflated tree, and slot 0 holds
 * the root ScrollView. The public constructor builds that array, and the private one passes the
 * typed views up, then attaches this binding to the root and marks it dirty. The shared state is
 * mDirtyFlags, a single long guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, without changing any view.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountDeleteBindingImpl extends FragmentAccountDeleteBinding {

    /**
     * Null means no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each put pairs a layout id with the array slot its view lands in, and slot 0 is reserved
        // for the root, so 13 ids need an array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.tvListItem1, 6);
        sViewsWithIds.put(R.id.tvListItem2, 7);
        sViewsWithIds.put(R.id.tvListItem3, 8);
        sViewsWithIds.put(R.id.tvListItem4, 9);
        sViewsWithIds.put(R.id.tvListItem5, 10);
        sViewsWithIds.put(R.id.tvListItem6, 11);
        sViewsWithIds.put(R.id.tvFooter, 12);
        sViewsWithIds.put(R.id.buttonDelete, 13);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentAccountDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root at slot 0 plus slots 1 to 13; a smaller size would leave no
        // room for slot 13, where buttonDelete goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAccountDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the view it holds, so an id table that disagrees with
        // the layout fails here with a ClassCastException; the 0 is the count of observed local
        // fields, and onFieldChange below never reacts to one.
        super(bindingComponent, root, 0
                , (ai.homebase.view.ui.HBButton) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag, and setRootTag then stores this binding on the root so it
        // can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every final field is assigned, so the first scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initializer's all-ones value is replaced here by 1 during construction;
            // any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this flag is consulted, so the result turns false once executeBindings has
            // zeroed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, which is why hasPendingBindings goes false
            // after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
