/*
 * Concrete binding for cv_hb_empty_state. One mapBindings pass fills an eight-slot array, which is
 * the root plus seven ids, and the private constructor casts each slot into the base fields. A
 * dirty flag then drives the binding cycle: it is set to 1 when the object is created or
 * invalidated, and cleared to 0 by executeBindings.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBProgressBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds views only. The layout has no expressions, so a rebind only clears the dirty flag.
 */
public class CvHbEmptyStateBindingImpl extends CvHbEmptyStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clEmptyState, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.textViewEmptyStatePrimary, 3);
    sViewsWithIds.put(R.id.textViewEmptyStateSecondary, 4);
    sViewsWithIds.put(R.id.buttonAction, 5);
    sViewsWithIds.put(R.id.buttonAction2, 6);
    // Put order gives slots 1 to 7; the root implicitly takes slot 0.
    sViewsWithIds.put(R.id.hbProgressBarLoading, 7);
  }

  public CvHbEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 equals the seven mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CvHbEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root at slot 0 becomes constraintParent, and the inner clEmptyState comes from slot 1.
    super(bindingComponent, root, 0
        , (HBButton) bindings[5]
        , (HBButton) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (HBProgressBar) bindings[7]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Clears the root's tag and then stores this binding on it, so looking up this view later
    // finds this object.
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

  /**
   * Returns true from construction until the first executeBindings, and again after each
   * invalidateAll.
   */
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
      // Accepts any id and value without storing them. executeBindings reads no variable, so the
      // value has no effect.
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
