/*
 * Connects the update-password screen's views to the fields of FragmentWifiUpdatePasswordBinding.
 * Ids are mapped to slots 1 through 7, mapBindings fills the array, and the private constructor
 * casts the slots into the superclass fields, with slot 0 becoming clParent. No variables or
 * observable fields are bound, so dirtyFlags only records whether a rebind is pending.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBInputLine;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentWifiUpdatePasswordBindingImpl extends FragmentWifiUpdatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indices cast in the constructor; 0 is left for
        // the root.
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.inputPassword, 5);
        sViewsWithIds.put(R.id.tvPasswordRequirements, 6);
        sViewsWithIds.put(R.id.buttonSave, 7);
    }

    private long dirtyFlags = -1L;

    public FragmentWifiUpdatePasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 covers the root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private FragmentWifiUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bindings[7] (buttonSave) first,
        // bindings[0] as clParent, and bindings[3] (tvHeader) after bindings[4] (tvDescription).
        super(bindingComponent, root, 0,
                (HBButton) bindings[7], (ConstraintLayout) bindings[0],
                (Guideline) bindings[1], (Guideline) bindings[2],
                (HBInputLine) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[6]);
        // clParent is the root, so this clears the root's plain tag before setRootTag links the
        // root to this binding.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit used here; the lock matches the one in executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value, null included, yields true without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending flag; no view properties are written here.
            this.dirtyFlags = 0;
        }
    }
}
