/*
 * Turns an inflated pin layout into a binding. mapBindings fills a ten-slot array from the view
 * tree, and the constructor passes slots 1 to 9 to the base class while keeping slot 0, the root
 * ConstraintLayout, in a private field. A single dirty-flag word, read and written under the
 * instance lock, tracks whether a rebind is outstanding. The constructor sets it and requests a
 * rebind, and executeBindings clears it without updating any view.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CvHbPinLayoutBindingImpl extends CvHbPinLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 8 go to input1 through input8 and slot 9 to etInput, which is why mapBindings
    // below is given 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input1, 1);
    sViewsWithIds.put(R.id.input2, 2);
    sViewsWithIds.put(R.id.input3, 3);
    sViewsWithIds.put(R.id.input4, 4);
    sViewsWithIds.put(R.id.input5, 5);
    sViewsWithIds.put(R.id.input6, 6);
    sViewsWithIds.put(R.id.input7, 7);
    sViewsWithIds.put(R.id.input8, 8);
    sViewsWithIds.put(R.id.etInput, 9);
  }
  // root view of the layout
  @NonNull
  private final ConstraintLayout mboundView0;

  public CvHbPinLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CvHbPinLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // etInput is bindings[9] but comes first because the base constructor takes it first.
    super(bindingComponent, root, 0
        , (EditText) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root view.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
