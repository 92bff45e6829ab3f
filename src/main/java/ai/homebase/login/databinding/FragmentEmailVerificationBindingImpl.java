/*
 * Concrete binding for fragment_email_verification, created by DataBinderMapperImpl. mapBindings
 * collects the root plus the seven id-bearing views into an eight-slot array. The private
 * constructor passes them to the superclass, then clears the root's tag and registers the binding
 * on it. mDirtyFlags is its only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEmailVerificationBindingImpl extends FragmentEmailVerificationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is taken by the root ConstraintLayout, so ids start at 1 and mapBindings gets a size
    // of 8.
    sViewsWithIds.put(R.id.guidelineLeft, 1);
    sViewsWithIds.put(R.id.guidelineRight, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.tvPrimary, 4);
    sViewsWithIds.put(R.id.tvEmail, 5);
    sViewsWithIds.put(R.id.tvSecondary, 6);
    sViewsWithIds.put(R.id.buttonAction, 7);
  }
  private long mDirtyFlags = -1L;

  public FragmentEmailVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentEmailVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvEmail takes slot 5 and tvPrimary slot 4, matching the id table rather than the parameter
    // order; constraintParent is slot 0, the root itself.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.constraintParent.setTag(null);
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
    // Accepts any id and value and reports true without storing anything, as this binding keeps no
    // variable fields.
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
