/*
 * Concrete binding for the auto-pay setup layout. A static table maps thirteen view ids to array
 * slots, mapBindings walks the inflated tree and fills a 14-entry array, and the private
 * constructor casts each slot into the matching superclass field, with slot 0 holding the root
 * ScrollView. The layout has no variables and no observed fields, so the rebind cycle only moves a
 * dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAutoPaySetupBindingImpl extends FragmentAutoPaySetupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts exist, so this stays null and mapBindings skips include handling.
    sIncludes = null;
    // Slot numbers here must match the indices the private constructor reads; for example
    // R.id.metInput maps to slot 10, which is cast to MoneyEditText and passed on as metInput.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clContent, 1);
    sViewsWithIds.put(R.id.glLeft, 2);
    sViewsWithIds.put(R.id.glRight, 3);
    sViewsWithIds.put(R.id.tvHeader, 4);
    sViewsWithIds.put(R.id.tvDescription, 5);
    sViewsWithIds.put(R.id.linePaymentDay, 6);
    sViewsWithIds.put(R.id.linePaymentType, 7);
    sViewsWithIds.put(R.id.clPaymentAmount, 8);
    sViewsWithIds.put(R.id.glBarrier, 9);
    sViewsWithIds.put(R.id.metInput, 10);
    sViewsWithIds.put(R.id.linePaymentMethod, 11);
    sViewsWithIds.put(R.id.footerMessage, 12);
    sViewsWithIds.put(R.id.buttonContinue, 13);
  }

  @NonNull
  private final ScrollView mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings
   * call clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentAutoPaySetupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array length: slot 0 for the root plus the thirteen slots from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentAutoPaySetupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HBButton) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[6]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[11]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[7]
        , (ai.homebase.payment.presentation.MoneyEditText) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the tag that mapBindings used to find the root, leaving the view's tag empty.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later lookups from that view return this same
    // instance.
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
