/*
 * Concrete binding for fragment_auto_pay_confirm2. mapBindings fills an eighteen-slot array: slot
 * 0 is the root ScrollView, and slots 1 to 17 are the views keyed in sViewsWithIds. The private
 * constructor then casts those slots into the parent's fields in the parent's parameter order.
 * There are no variables or observable fields, so the binding tracks only one dirty bit, and
 * executing bindings just clears it.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAutoPayConfirm2BindingImpl extends FragmentAutoPayConfirm2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of views in the layout, not the constructor's parameter
        // order. For example, buttonSave is slot 17 but is the first view argument, passed as
        // bindings[17]. Any renumbering here must be matched in the private constructor.
        sViewsWithIds.put(R.id.contentWrapper, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.constraintLayoutPaymentWrapper, 6);
        sViewsWithIds.put(R.id.viewSeparatorHeader, 7);
        sViewsWithIds.put(R.id.labelPaymentDescription, 8);
        sViewsWithIds.put(R.id.tvPaymentAmount, 9);
        sViewsWithIds.put(R.id.tvSourceDescription, 10);
        sViewsWithIds.put(R.id.tvFee, 11);
        sViewsWithIds.put(R.id.constraintLayoutTotalWrapper, 12);
        sViewsWithIds.put(R.id.textViewBalanceAfterPaymentLabel, 13);
        sViewsWithIds.put(R.id.tvPaymentTotal, 14);
        sViewsWithIds.put(R.id.tvDay, 15);
        sViewsWithIds.put(R.id.tvLegal, 16);
        sViewsWithIds.put(R.id.buttonSave, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAutoPayConfirm2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: the root ScrollView at index 0 plus the 17 mapped views at
        // indices 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAutoPayConfirm2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable objects are tracked. Each cast
        // assumes the view in that slot has the stated type; a mismatch throws a
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on root, so a later bind on
        // the same view can retrieve it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. With no variables, any
                // nonzero value only signals that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them, so each check sees a complete update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are bound from expressions, so a rebind only resets the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
