/*
 * Concrete binding for the intro layout. mapBindings fills a 10-slot array in one pass over the
 * tree: slot 0 is the root ScrollView and slots 1 to 9 come from sViewsWithIds. The private
 * constructor then casts those slots into the superclass fields. With no variables, the single
 * dirty flag only marks a pending rebind; invalidateAll sets it and executeBindings clears it,
 * both under the instance lock.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentWalmartIntegrationIntroBindingImpl extends FragmentWalmartIntegrationIntroBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // R.id.buttonSignUp maps to 6, so buttonSignUp is read from bindings[6]; a new view needs the
    // next free slot here and the size 10 in the public constructor raised to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.ivHeader, 3);
    sViewsWithIds.put(R.id.ivLogo, 4);
    sViewsWithIds.put(R.id.tvHeader, 5);
    sViewsWithIds.put(R.id.buttonSignUp, 6);
    sViewsWithIds.put(R.id.item1, 7);
    sViewsWithIds.put(R.id.item2, 8);
    sViewsWithIds.put(R.id.item3, 9);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentWalmartIntegrationIntroBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentWalmartIntegrationIntroBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order, so buttonSignUp (slot 6)
    // comes before glLeft (slot 1).
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (ai.homebase.view.ui.HBImageTextLineItem) bindings[7]
        , (ai.homebase.view.ui.HBImageTextLineItem) bindings[8]
        , (ai.homebase.view.ui.HBImageTextLineItem) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's tag before setRootTag stores this binding on it, and invalidateAll then
    // leaves exactly one pending rebind.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // Resets the flag from 1 to 0 without touching any view, after which hasPendingBindings
    // returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
