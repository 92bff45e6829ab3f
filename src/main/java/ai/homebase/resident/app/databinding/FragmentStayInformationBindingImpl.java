/*
 * Concrete binding for fragment_stay_information: the public constructor walks the inflated tree
 * once through mapBindings into a 24-slot array indexed by sViewsWithIds, and the private
 * constructor casts each slot into its superclass field. With no variables or expressions, the
 * single dirty flag only marks a pending rebind: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. Every read and write of the flag in these methods happens under the
 * instance lock.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentStayInformationBindingImpl extends FragmentStayInformationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its array slot, starting at 1 because slot 0 is the root. R.id.clAccess
    // maps to 4, so the private constructor reads bindings[4] as clAccess; a new view needs an
    // unused slot here and a larger array size in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clParent, 1);
    sViewsWithIds.put(R.id.glLeft, 2);
    sViewsWithIds.put(R.id.glRight, 3);
    sViewsWithIds.put(R.id.clAccess, 4);
    sViewsWithIds.put(R.id.clAccessStart, 5);
    sViewsWithIds.put(R.id.labelAccessStart, 6);
    sViewsWithIds.put(R.id.tvStartDate, 7);
    sViewsWithIds.put(R.id.tvStartTime, 8);
    sViewsWithIds.put(R.id.clAccessEnd, 9);
    sViewsWithIds.put(R.id.labelAccessEnd, 10);
    sViewsWithIds.put(R.id.tvEndDate, 11);
    sViewsWithIds.put(R.id.tvEndTime, 12);
    sViewsWithIds.put(R.id.tvAddress1, 13);
    sViewsWithIds.put(R.id.tvAddress2, 14);
    sViewsWithIds.put(R.id.clPeople, 15);
    sViewsWithIds.put(R.id.labelPeople, 16);
    sViewsWithIds.put(R.id.rvPeople, 17);
    sViewsWithIds.put(R.id.clPayments, 18);
    sViewsWithIds.put(R.id.labelPayments, 19);
    sViewsWithIds.put(R.id.lineDueDate, 20);
    sViewsWithIds.put(R.id.lineLateFee, 21);
    sViewsWithIds.put(R.id.lineTransactionHistory, 22);
    sViewsWithIds.put(R.id.emptyStatePayment, 23);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * 24 covers slot 0 for the root plus slots 1 to 23 from sViewsWithIds.
   */
  public FragmentStayInformationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentStayInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing is observed; the casts follow the superclass parameter
    // order, not slot order, so clAccess (slot 4) comes before clParent (slot 1).
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (ai.homebase.view.ui.HBEmptyState) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[20]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[21]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 is the root NestedScrollView; its tag is cleared before setRootTag stores this
    // binding on the root, and invalidateAll then leaves one pending rebind.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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

  /**
   * Stores nothing and returns true for any id.
   */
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
    // Only clears the flag, since there is nothing to write to any view. The flag starts all-ones
    // at field initialization, becomes 1 in invalidateAll and 0 here, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
