/*
 * Concrete binding for fragment_payment_processing that walks the view tree once and keeps one
 * dirty flag. mapBindings fills a seven-slot array from sViewsWithIds. The private constructor
 * casts those slots into the parent's fields and keeps the ConstraintLayout root in mboundView0.
 * With nothing to bind, invalidateAll only sets the flag and schedules a pass, and executeBindings
 * only clears it.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentProcessingBindingImpl extends FragmentPaymentProcessingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because mapBindings puts the root at slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.progressbar, 3);
    sViewsWithIds.put(R.id.tvHeader, 4);
    sViewsWithIds.put(R.id.tvDescription, 5);
    sViewsWithIds.put(R.id.buttonClose, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPaymentProcessingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots hold the root plus the six ids above, so the indexes run from 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentProcessingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the parent's alphabetical parameters. For example, buttonClose
    // from slot 6 is the first view argument, and tvHeader from slot 4 is the last.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (ai.homebase.view.ui.HBProgressBar) bindings[3]
        , (android.widget.TextSwitcher) bindings[5]
        , (android.widget.TextSwitcher) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag on the root is cleared, then setRootTag ties this binding to root for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 marks a pending pass; requestRebind below asks the base class to schedule it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones starting value, counts as pending.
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
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has nothing to apply beyond clearing the flag under the lock.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
