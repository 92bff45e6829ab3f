/*
 * Builds the concrete binding for fragment_booking_info by scanning the inflated tree once and
 * handing the found views to the abstract parent. A static table maps each view id to a slot in
 * the array that mapBindings fills. Slot 0 is the root ConstraintLayout, and slots 1 to 12 hold
 * the children that have ids. The layout declares no variables and watches no observable fields,
 * so the dirty flag is the only state: construction sets it, and executeBindings clears it without
 * touching any view.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBookingInfoBindingImpl extends FragmentBookingInfoBinding {

  /**
   * There are no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here are the array indices read in the private constructor. For example,
   * R.id.buttonAction is put at 12, so bindings[12] is cast to HBButton and becomes buttonAction.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glLeftOutter, 1);
    sViewsWithIds.put(R.id.glRightOutter, 2);
    sViewsWithIds.put(R.id.glLeft, 3);
    sViewsWithIds.put(R.id.glRight, 4);
    sViewsWithIds.put(R.id.ivHeader, 5);
    sViewsWithIds.put(R.id.tvSpaceName, 6);
    sViewsWithIds.put(R.id.tvSpacePrice, 7);
    sViewsWithIds.put(R.id.labelAccess, 8);
    sViewsWithIds.put(R.id.labelBilling, 9);
    sViewsWithIds.put(R.id.labelPrivateAccess, 10);
    sViewsWithIds.put(R.id.flFooter, 11);
    sViewsWithIds.put(R.id.buttonAction, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The count 13 is the array size: one slot for the root plus the twelve ids in sViewsWithIds. A
   * smaller count would leave no room for slot 12.
   */
  public FragmentBookingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentBookingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, which matches onFieldChange never having a field to react
    // to.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[12]
        , (android.widget.FrameLayout) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (ai.homebase.view.ui.HBImageTextLineItem) bindings[8]
        , (ai.homebase.view.ui.HBImageTextLineItem) bindings[9]
        , (ai.homebase.view.ui.HBImageTextLineItem) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, so the binding can later
    // be found from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the rebind it requests finds a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with all bits set. Overwriting it with just the lowest bit, the single
        // flag this layout uses, replaces that initial value.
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
    // There are no layout variables, so nothing is stored and every id is reported as accepted.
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
      // Clearing the flag is the whole binding step. After it, hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
