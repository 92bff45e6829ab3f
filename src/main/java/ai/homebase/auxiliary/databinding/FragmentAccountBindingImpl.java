/*
 * Concrete binding for fragment_account. A static table maps each view id to a slot, mapBindings
 * fills a 13-slot array from the root, and the constructor casts each slot into the superclass
 * fields. No variables or observable fields are declared. Dirty-flag handling therefore only
 * tracks whether a rebind is pending, and executeBindings just clears the flag.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array, with slot 0 reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewAccountParent, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.guidelineSeparator, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.myInformationLabel, 6);
        sViewsWithIds.put(R.id.hbdlName, 7);
        sViewsWithIds.put(R.id.hbdlEmail, 8);
        sViewsWithIds.put(R.id.hbdlPassword, 9);
        sViewsWithIds.put(R.id.hbdlPhone, 10);
        sViewsWithIds.put(R.id.itemDeleteAccount, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots: index 0 for the root RelativeLayout and 1 to 12 for the ids in
        // sViewsWithIds. For example, hbdlName lands in slot 7 and hbdlEmail in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, consistent with onFieldChange
        // always returning false. The slots are reordered here to match the superclass parameter
        // order, so hbdlEmail's slot 8 comes before hbdlName's slot 7.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBCUserAvatar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[8]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[7]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[9]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[10]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // The root layout is held only here because the superclass exposes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so it no longer carries the marker used during mapping. setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, since there are no variables needing their own bits.
                // The field starts as all ones, so bindings read as pending even before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. No child bindings are consulted because there
            // are no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored, and the method returns true for every
            // variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework no tracked field changed, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the same lock as invalidateAll. There are no
            // expressions to evaluate afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
