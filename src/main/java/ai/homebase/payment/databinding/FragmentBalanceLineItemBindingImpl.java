/*
 * Concrete binding for the balance line item layout. A static table maps twenty-one view ids to
 * slots 1 to 21, mapBindings walks the inflated tree into a 22-entry array, and the private
 * constructor casts every slot into its superclass field. Slot 0, the root, becomes the parent
 * field, so no separate root field is kept. With no variables or observed fields, the rebind cycle
 * only sets and clears mDirtyFlags.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBalanceLineItemBindingImpl extends FragmentBalanceLineItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so include handling is skipped.
    sIncludes = null;
    // Each slot here must match a cast in the private constructor; for example
    // R.id.textViewPaymentTotal maps to slot 17, which is cast to TextView and passed as
    // textViewPaymentTotal.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineLeft, 1);
    sViewsWithIds.put(R.id.guidelineRight, 2);
    sViewsWithIds.put(R.id.viewSwitcher, 3);
    sViewsWithIds.put(R.id.relativeLayoutProfileImageWrapper, 4);
    sViewsWithIds.put(R.id.avatar, 5);
    sViewsWithIds.put(R.id.imageViewPaymentType, 6);
    sViewsWithIds.put(R.id.textViewResidentName, 7);
    sViewsWithIds.put(R.id.textViewPaymentDate, 8);
    sViewsWithIds.put(R.id.constraintLayoutPaymentWrapper, 9);
    sViewsWithIds.put(R.id.viewSeparatorHeader, 10);
    sViewsWithIds.put(R.id.textViewPaymentDescription, 11);
    sViewsWithIds.put(R.id.textViewPaymentAmount, 12);
    sViewsWithIds.put(R.id.textViewSourceDescription, 13);
    sViewsWithIds.put(R.id.textViewPaymentFee, 14);
    sViewsWithIds.put(R.id.linearLayoutBalanceWrapper, 15);
    sViewsWithIds.put(R.id.textViewBalanceAfterPaymentLabel, 16);
    sViewsWithIds.put(R.id.textViewPaymentTotal, 17);
    sViewsWithIds.put(R.id.textViewPaymentAddedDate, 18);
    sViewsWithIds.put(R.id.textViewLineItemAmount, 19);
    sViewsWithIds.put(R.id.textViewLineItemType, 20);
    sViewsWithIds.put(R.id.textViewLineItemDescription, 21);
  }

  /**
   * Begins with all bits set so the binding reads as pending before its first executeBindings
   * call.
   */
  private long mDirtyFlags = -1L;

  public FragmentBalanceLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the array length: root in slot 0 plus the twenty-one mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentBalanceLineItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBCUserAvatar) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[10]
        , (android.widget.ViewSwitcher) bindings[3]
        );
    // The root is reached through the inherited parent field here, since no separate root field
    // exists; its tag, used by mapBindings, is cleared.
    this.parent.setTag(null);
    // Stores this binding on the root so lookups from that view return this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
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
    // No variables exist, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; resetting the flag under the lock is what ends the pending
    // state reported by hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
