/*
 * Builds the add-card binding from one scan of the inflated tree. A static table assigns each
 * named child a slot in a six-entry array, and the private constructor casts those slots into the
 * parent's typed fields in a fixed order. A dirty-flag word, guarded by the instance lock, records
 * only whether a rebind is pending, since the layout has no variables or observed fields.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentAddCardBindingImpl extends FragmentPaymentAddCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and the five ids take slots 1 to 5, which is why the scan size is 6.
    // Example: etCardYear maps to 5, so bindings[5] becomes the etCardYear field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonPaymentAddCard, 1);
    sViewsWithIds.put(R.id.etCardCVV, 2);
    sViewsWithIds.put(R.id.etCardMonth, 3);
    sViewsWithIds.put(R.id.etCardNumber, 4);
    sViewsWithIds.put(R.id.etCardYear, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentPaymentAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        );
    // The root itself is exposed as clParent, so no separate root field is kept; only its scan tag
    // is cleared here.
    this.clParent.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
