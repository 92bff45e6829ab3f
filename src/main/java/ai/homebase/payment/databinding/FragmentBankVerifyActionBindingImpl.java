/*
 * Wraps an inflated fragment_bank_verify_action tree. The id table assigns slots 1 to 9 to the
 * tracked views, mapBindings fills an array of ten with the root at slot 0, and the constructor
 * casts each slot and passes it to the base class in slot order. After tagging the root it marks
 * itself dirty. The dirty flag is kept under this object's lock; invalidateAll sets it and
 * executeBindings clears it, writing nothing since the layout has no variables.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBankVerifyActionBindingImpl extends FragmentBankVerifyActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonVerifyAmounts, 1);
    sViewsWithIds.put(R.id.descriptorContainer, 2);
    sViewsWithIds.put(R.id.etDescriptor, 3);
    sViewsWithIds.put(R.id.firstDepositContainer, 4);
    sViewsWithIds.put(R.id.moneyEditTextFirstDeposit, 5);
    sViewsWithIds.put(R.id.moneyEditTextSecondDeposit, 6);
    sViewsWithIds.put(R.id.secondDepositContainer, 7);
    sViewsWithIds.put(R.id.tvDescription, 8);
    sViewsWithIds.put(R.id.tvTitleDescription, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits stay set until invalidateAll narrows the flag to 0x1 at the end of construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentBankVerifyActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentBankVerifyActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers in the table, the casts here and the base constructor's parameter order must
    // agree; same-typed slots such as 5 and 6 would swap silently.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (ai.homebase.payment.presentation.MoneyEditText) bindings[5]
        , (ai.homebase.payment.presentation.MoneyEditText) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
