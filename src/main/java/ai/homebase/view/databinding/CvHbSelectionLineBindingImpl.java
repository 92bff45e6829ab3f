/*
 * Creates the selection line binding from an inflated view. mapBindings fills a six-slot array,
 * the constructor casts each slot into the base field of matching type, and invalidateAll marks
 * the binding dirty and asks for a rebind. executeBindings only clears the flag, because the class
 * has no variables to push into views; setVariable stores nothing and reports true for any id.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CvHbSelectionLineBindingImpl extends CvHbSelectionLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, and the ids here take slots 1 to 5, so mapBindings below needs
    // 6.
    sViewsWithIds.put(R.id.separatorTop, 1);
    sViewsWithIds.put(R.id.tvPrimary, 2);
    sViewsWithIds.put(R.id.tvSecondary, 3);
    sViewsWithIds.put(R.id.cbSelect, 4);
    sViewsWithIds.put(R.id.separatorBottom, 5);
  }

  public CvHbSelectionLineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CvHbSelectionLineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // cbSelect is bindings[4] and clParent is bindings[0]; the order follows the base constructor,
    // not the slots.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[5]
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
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
    // Holding the lock gives a consistent read while a rebind may clear the flag in
    // executeBindings.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
