/*
 * Builds the concrete binding for cv_hb_info_line_horizontal by locating its views through a fixed
 * table that maps view ids to slots. It then tracks a single dirty bit that requests a rebind. The
 * layout declares no variables and observes no fields, so executeBindings has no views to update
 * and only clears the flag. setVariable and onFieldChange do no work.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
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
public class CvHbInfoLineHorizontalBindingImpl extends CvHbInfoLineHorizontalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings fills, and slot 0 is the root. For example,
    // R.id.ivIcon maps to 2, and the constructor casts bindings[2] to ImageView for ivIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vTop, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvPrimary, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.vBottom, 6);
  }

  public CvHbInfoLineHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: the root plus the six ids in sViewsWithIds. A new entry in the table
    // needs this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CvHbInfoLineHorizontalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (HBProgressBar) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[6]
        , (View) bindings[1]
        );
    // Clears the tag on the root view, then stores this binding on that root, so bind can later
    // find it. invalidateAll schedules the first pass after both steps.
    this.constraintParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Field initializers run after the super call, so the flag is all ones until this line
      // narrows it to one bit. hasPendingBindings treats any nonzero value as pending.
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
    // Every method that touches mDirtyFlags does so inside synchronized(this), so any new access
    // should take the same lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
