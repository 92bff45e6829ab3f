/*
 * Concrete binding for the balance layout. One scan fills a fourteen-slot array: slot 0 is the
 * root ConstraintLayout, kept privately, and slots 1 to 13 become the parent's thirteen typed
 * fields in table order. The dirty word starts as all ones, is set to a single bit by
 * invalidateAll, and is cleared by executeBindings on the scheduled frame. Clearing it is all the
 * rebind does, since nothing is bound to data.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentBalance2BindingImpl extends FragmentPaymentBalance2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonMakePayment, 1);
    sViewsWithIds.put(R.id.clAutoPay, 2);
    sViewsWithIds.put(R.id.empty, 3);
    sViewsWithIds.put(R.id.linePaymentMethods, 4);
    sViewsWithIds.put(R.id.linePaymentPolicy, 5);
    sViewsWithIds.put(R.id.lineTransactionHistory, 6);
    sViewsWithIds.put(R.id.lineUpcomingCharge, 7);
    sViewsWithIds.put(R.id.pillActionEdit, 8);
    sViewsWithIds.put(R.id.tvAutoPayDescription, 9);
    sViewsWithIds.put(R.id.tvAutoPayHeader, 10);
    sViewsWithIds.put(R.id.tvBalance, 11);
    sViewsWithIds.put(R.id.tvBalanceDescription, 12);
    // Each id maps to the argument position the constructor reads. Example: tvBalance maps to 11,
    // so bindings[11] is cast to TextView and passed as tvBalance. Slots 1 to 13 plus the root
    // give the scan size of 14.
    sViewsWithIds.put(R.id.tvBalanceHeader, 13);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings already reports true before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentPaymentBalance2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentBalance2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (ai.homebase.view.ui.HBEmpty) bindings[3]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[4]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[5]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[6]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[7]
        , (ai.homebase.view.ui.HBPillButton) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the rebind is requested only once every field and the root tag are set.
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
