/*
 * Builds the concrete binding for cv_hb_iv_tv_line_item by looking up its views through an
 * id-to-slot table, then tracks one dirty bit that asks for a rebind. Since no variables or
 * observed fields exist, executeBindings only clears the flag, and setVariable and onFieldChange
 * perform no updates.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds views only. The layout has no expressions, so a rebind only clears the dirty flag.
 */
public class CvHbIvTvLineItemBindingImpl extends CvHbIvTvLineItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and these ids take slots 1 to 7. For example, R.id.ivChevron maps to 6,
    // and the constructor passes bindings[6] as ivChevron, separate from ivIcon in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vTop, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.llWrapper, 3);
    sViewsWithIds.put(R.id.tvPrimary, 4);
    sViewsWithIds.put(R.id.tvSecondary, 5);
    sViewsWithIds.put(R.id.ivChevron, 6);
    sViewsWithIds.put(R.id.vBottom, 7);
  }

  public CvHbIvTvLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 equals the root plus the seven ids in sViewsWithIds, and it has to grow with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CvHbIvTvLineItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[6]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[7]
        , (View) bindings[1]
        );
    // Clears the tag on the root, then stores this binding on the root so bind can find it. After
    // that, invalidateAll requests the first pass.
    this.clParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The initializer sets every bit, which lasts until this line leaves one. Any nonzero value
      // is reported as pending by hasPendingBindings.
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
    // Every method access to mDirtyFlags happens under synchronized(this), so keep new accesses
    // under the same lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
