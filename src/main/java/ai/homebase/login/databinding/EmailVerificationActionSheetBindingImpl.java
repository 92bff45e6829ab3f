/*
 * Concrete binding for the email verification action sheet, built by DataBinderMapperImpl once the
 * root tag matches. It declares no variables or observed fields, so its only state is mDirtyFlags.
 * invalidateAll sets that to 1 and requests a rebind, executeBindings clears it to 0 without
 * touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmailVerificationActionSheetBindingImpl extends EmailVerificationActionSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Numbers are slots in the array that mapBindings returns; slot 0 is the root, so ids use 1 to
    // 5 and the size passed below is 6.
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.itemResend, 3);
    sViewsWithIds.put(R.id.itemSupport, 4);
    sViewsWithIds.put(R.id.itemCancel, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so bindings count as pending even before invalidateAll sets the
   * value to 1.
   */
  private long mDirtyFlags = -1L;

  public EmailVerificationActionSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EmailVerificationActionSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the id table, not the parameter order: itemCancel takes slot 5 and itemResend
    // slot 3, so reordering one list without the other swaps views.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (ai.homebase.view.ui.HBModalItem) bindings[5]
        , (ai.homebase.view.ui.HBModalItem) bindings[3]
        , (ai.homebase.view.ui.HBModalItem) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared after mapping, and setRootTag then records this binding on
    // root.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
