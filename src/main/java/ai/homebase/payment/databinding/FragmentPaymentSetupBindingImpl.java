/*
 * Wires the payment setup layout to the fields of its abstract binding. The static table gives
 * each of sixteen id'd views a slot from 1 to 16, and mapBindings walks the view tree once into a
 * 17-element array. The private constructor then casts each slot into the superclass parameter for
 * that view, and keeps the ScrollView root from slot 0 separately. There are no variables or
 * observed fields, so the single dirty bit only records that the first rebind is outstanding;
 * executeBindings has no expressions to evaluate and just clears it.
 */
package ai.homebase.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentSetupBindingImpl extends FragmentPaymentSetupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ai.homebase.payment.R.id.clContent, 1);
        sViewsWithIds.put(ai.homebase.payment.R.id.glLeft, 2);
        sViewsWithIds.put(ai.homebase.payment.R.id.glRight, 3);
        sViewsWithIds.put(ai.homebase.payment.R.id.ivIcon, 4);
        sViewsWithIds.put(ai.homebase.payment.R.id.tvDueNow, 5);
        sViewsWithIds.put(ai.homebase.payment.R.id.clPaymentAmount, 6);
        sViewsWithIds.put(ai.homebase.payment.R.id.glBarrier, 7);
        sViewsWithIds.put(ai.homebase.payment.R.id.separator1, 8);
        sViewsWithIds.put(ai.homebase.payment.R.id.metInput, 9);
        sViewsWithIds.put(ai.homebase.payment.R.id.clPaymentMethod, 10);
        sViewsWithIds.put(ai.homebase.payment.R.id.labelPaymentMethod, 11);
        // This id is written in snake case while the field is tvPaymentMethodDescription. Slot 12
        // is what links them, through the bindings[12] cast in the constructor.
        sViewsWithIds.put(ai.homebase.payment.R.id.tv_payment_method_description, 12);
        sViewsWithIds.put(ai.homebase.payment.R.id.tvPaymentMethodDisclaimer, 13);
        sViewsWithIds.put(ai.homebase.payment.R.id.ivChevron, 14);
        sViewsWithIds.put(ai.homebase.payment.R.id.separator4, 15);
        sViewsWithIds.put(ai.homebase.payment.R.id.buttonReview, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPaymentSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: buttonReview is the first view parameter but sits in slot 16, and clContent is
        // second but sits in slot 1. Adding a view therefore needs a table entry above, a larger
        // array size and a cast at the right parameter position.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (ai.homebase.payment.presentation.MoneyEditText) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Reports true for any id and stores nothing, since this binding has no variable fields.
        return variableSet;
    }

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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
