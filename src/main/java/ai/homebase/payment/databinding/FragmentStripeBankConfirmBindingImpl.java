/*
 * Connects the bank confirmation layout to the fields of its abstract binding. Eleven id'd views
 * get slots 1 to 11 in the static table, and mapBindings fills a 12-element array with the root
 * ScrollView in slot 0. The private constructor casts the slots into the superclass parameters.
 * With no variables or observed fields, the dirty flag only marks the first pending rebind: the
 * constructor sets it through invalidateAll, and executeBindings clears it without touching any
 * view.
 */
package ai.homebase.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStripeBankConfirmBindingImpl extends FragmentStripeBankConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ai.homebase.payment.R.id.glLeft, 1);
        sViewsWithIds.put(ai.homebase.payment.R.id.glRight, 2);
        sViewsWithIds.put(ai.homebase.payment.R.id.tvTitle, 3);
        sViewsWithIds.put(ai.homebase.payment.R.id.ivClose, 4);
        sViewsWithIds.put(ai.homebase.payment.R.id.ivLogo, 5);
        sViewsWithIds.put(ai.homebase.payment.R.id.tvHeader, 6);
        sViewsWithIds.put(ai.homebase.payment.R.id.tvDescription, 7);
        sViewsWithIds.put(ai.homebase.payment.R.id.hbdlAccount, 8);
        sViewsWithIds.put(ai.homebase.payment.R.id.hbdlBankInfo, 9);
        sViewsWithIds.put(ai.homebase.payment.R.id.tvToSMandate, 10);
        sViewsWithIds.put(ai.homebase.payment.R.id.buttonConfirm, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentStripeBankConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStripeBankConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: hbdlAccount is the fourth view parameter and reads
        // bindings[8], because the table above puts R.id.hbdlAccount at 8.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[8]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to identify the root, before setRootTag stores this
        // binding on it.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
