/*
 * Concrete binding for cv_hb_image_label. The root and five ids are mapped into a six-slot array.
 * The five children go to the base fields, and the root ConstraintLayout is held privately, since
 * the base has no field for it. A synchronized dirty flag marks a pending pass until
 * executeBindings resets it.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
public class CvHbImageLabelBindingImpl extends CvHbImageLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flImageWrapper, 1);
    sViewsWithIds.put(R.id.vBackground, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.label, 4);
    // Slots 1 to 5 follow this put order, with the root at 0.
    sViewsWithIds.put(R.id.subText, 5);
  }
  // root view of the layout
  @NonNull
  private final ConstraintLayout mboundView0;

  public CvHbImageLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CvHbImageLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[2]
        );
    // The root is kept only so its tag can be cleared before setRootTag records this binding on
    // the same view.
    this.mboundView0 = (ConstraintLayout) bindings[0];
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

  /**
   * Every call reports success, whatever the id, and the value is dropped.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag, after which hasPendingBindings returns false until invalidateAll is
   * called again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
