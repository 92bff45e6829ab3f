/*
 * Builds the concrete binding for fragment_directory from a single scan of the inflated tree.
 * sViewsWithIds gives each view that has an id a slot in the array that mapBindings returns. Slot
 * 0 is the root NestedScrollView, and slots 1 to 8 feed the parent constructor. With no layout
 * variables and no observed fields, the dirty flag is the only state: it is set on construction
 * and cleared by executeBindings without any view being changed.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDirectoryBindingImpl extends FragmentDirectoryBinding {

  /**
   * No included layouts exist for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is an index into the bindings array. For example, R.id.rvDirectory at 8 becomes
   * bindings[8], which is cast to RecyclerView and stored as rvDirectory.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.searchView, 3);
    sViewsWithIds.put(R.id.clOffice, 4);
    sViewsWithIds.put(R.id.labelOffice, 5);
    sViewsWithIds.put(R.id.labelDesc, 6);
    sViewsWithIds.put(R.id.ivOffice, 7);
    sViewsWithIds.put(R.id.rvDirectory, 8);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentDirectoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 9 slots: the root at 0 plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentDirectoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot order, which is why clOffice
    // takes bindings[4] first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.SearchView) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears any tag on the root before setRootTag records this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the rebind it requests sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with one bit, which stands for the single pending
        // rebind.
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
    // No variables exist, so every id is reported as set and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change can arrive that needs handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, so hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
