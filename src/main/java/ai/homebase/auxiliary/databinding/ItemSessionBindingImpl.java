/*
 * Binds a session row: a header, first sign-in and last-active labels with their values, a chevron
 * image and top and bottom views inside a constraint layout. The public constructor maps the view
 * tree into an eleven-slot array. The private constructor passes the root and all ten id slots to
 * the superclass. It then clears the tag on clParent, tags the root with this binding and marks it
 * dirty. Only the dirty flag changes after construction.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds views only. The layout item_session has no expressions, so a rebind only clears the dirty flag.
 */
public class ItemSessionBindingImpl extends ItemSessionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ten ids take slots 1 to 10; slot 0 is the root.
    sViewsWithIds.put(R.id.guidelineLeft, 1);
    sViewsWithIds.put(R.id.guidelineRight, 2);
    sViewsWithIds.put(R.id.vTop, 3);
    sViewsWithIds.put(R.id.tvHeader, 4);
    sViewsWithIds.put(R.id.labelFirstSignIn, 5);
    sViewsWithIds.put(R.id.tvFirstActive, 6);
    sViewsWithIds.put(R.id.labelLastActive, 7);
    sViewsWithIds.put(R.id.tvLastActive, 8);
    sViewsWithIds.put(R.id.ivChevron, 9);
    sViewsWithIds.put(R.id.vBottom, 10);
  }

  public ItemSessionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemSessionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike the rows that keep their own root field, this one passes slot 0 to the superclass.
    // The remaining slots go in parameter order, not slot order: for example ivChevron's slot 9 is
    // the fourth argument, and tvHeader's slot 4 is the eighth.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (ImageView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (View) bindings[10]
        , (View) bindings[3]
        );
    // Clears the tag on clParent, read by mapBindings, before the binding tags the root.
    this.clParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 marks a pending rebind. Any nonzero value would make hasPendingBindings return true.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next pass lead to one rebind.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This returns true from construction until the first executeBindings sets the flag to 0.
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
