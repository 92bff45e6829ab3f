/*
 * Concrete binding for fragment_payment_review. It fills an eleven-slot array in one tree walk,
 * then hands every slot, including the root in slot 0, to the parent constructor. Because the root
 * is the clWrapper field, this class keeps no separate root view field. No variables are bound, so
 * the dirty flag is the only state: invalidateAll sets it, and executeBindings clears it.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentReviewBindingImpl extends FragmentPaymentReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 10; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.labelReviewPayment, 3);
    sViewsWithIds.put(R.id.tvPaymentMethodDescription, 4);
    sViewsWithIds.put(R.id.linePaymentAmount, 5);
    sViewsWithIds.put(R.id.linePaymentFee, 6);
    sViewsWithIds.put(R.id.linePaymentTotal, 7);
    sViewsWithIds.put(R.id.labelDisclaimer, 8);
    sViewsWithIds.put(R.id.buttonCancel, 9);
    sViewsWithIds.put(R.id.buttonSubmit, 10);
  }

  public FragmentPaymentReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 covers the root plus the ten ids, giving indexes 0 to 10, so buttonSubmit at 10
    // is the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's alphabetical order: buttonCancel is slot 9, buttonSubmit is
    // slot 10, and clWrapper is slot 0, the root.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[9]
        , (ai.homebase.view.ui.HBButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (ai.homebase.view.ui.HBInfoLineH) bindings[5]
        , (ai.homebase.view.ui.HBInfoLineH) bindings[6]
        , (ai.homebase.view.ui.HBInfoLineH) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // clWrapper is the root, so its tag is cleared here, and setRootTag then records this binding
    // on root.
    this.clWrapper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any prior value with the single pending bit before scheduling a pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checking under the lock keeps the read consistent with writes from invalidateAll and
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, so nothing is stored; the method returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only resets the flag, leaving the views as they are.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
