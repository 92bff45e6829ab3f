/*
 * Wires a six-view ledger line item layout to its binding without binding any variables. The
 * static table maps five view ids to slots 1 to 5, and the constructor fetches those views plus
 * the root at slot 0 and passes them up. The dirty-flag methods only track whether a rebind is
 * pending: invalidateAll sets the flag, and requestRebind later runs executeBindings, which clears
 * it.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLedgerBalanceLineItemBindingImpl extends ItemLedgerBalanceLineItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is left for the root view, so the ids start at 1 and the count passed to mapBindings
    // is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.groupSeparator, 1);
    sViewsWithIds.put(R.id.lineItemDate, 2);
    sViewsWithIds.put(R.id.lineItemName, 3);
    sViewsWithIds.put(R.id.lineItemValue, 4);
    sViewsWithIds.put(R.id.separator, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
   * used here.
   */
  private long mDirtyFlags = -1L;

  public ItemLedgerBalanceLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemLedgerBalanceLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        );
    // The parent field is the root taken from slot 0; its plain tag is cleared once the views are
    // mapped, before setRootTag links the root to this binding.
    this.parent.setTag(null);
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
    // Stores nothing and returns true for every id.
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
        // Only clears the flag and gives no view a value, so hasPendingBindings turns false after
        // the first pass.
        mDirtyFlags = 0;
    }
  }
}
