/*
 * Builds the disclaimer dialog binding from an inflated ConstraintLayout tree. mapBindings uses
 * sViewsWithIds to place the cancel button and four TextViews into slots 1 to 5 of a six-slot
 * array, with the root in slot 0. The private constructor hands those slots to the superclass,
 * tags the root with this binding and calls invalidateAll. The flag that invalidateAll sets is
 * cleared by executeBindings. That flag is the only state shared between the methods, and
 * hasPendingBindings reports it.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDialogDayMonthDisclaimerBindingImpl extends FragmentDialogDayMonthDisclaimerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonCancel, 1);
    sViewsWithIds.put(R.id.textViewDayDisclaimerMessage, 2);
    sViewsWithIds.put(R.id.textViewDayDisclaimerMessageSubText, 3);
    sViewsWithIds.put(R.id.textViewDayMonthDisclaimerMessage, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentDialogDayMonthDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five mapped ids plus the root give an array size of 6. Adding a view id to the static block
    // requires raising this number to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDialogDayMonthDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first frame runs executeBindings, even though that pass only clears the flag
    // here.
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
        // Any non-zero value, including the initial one before construction finishes, counts as
        // pending.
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
    // No observable field is registered (the local field count is 0), so change notifications
    // never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
