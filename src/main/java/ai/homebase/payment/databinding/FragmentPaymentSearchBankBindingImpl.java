/*
 * Concrete binding for fragment_payment_search_bank. mapBindings fills a three-slot array from the
 * root and two ids. The private constructor casts those slots into the parent's fields and keeps
 * the RelativeLayout root in mboundView0. With nothing bound, the dirty flag set by invalidateAll
 * and cleared by executeBindings is its only state.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentSearchBankBindingImpl extends FragmentPaymentSearchBankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // webviewBank takes slot 1 and progressBar slot 2; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webviewBank, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentPaymentSearchBankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root and the two ids, so the indexes run from 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentSearchBankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // progressBar from slot 2 is passed first and webviewBank from slot 1 second, matching the
    // parent's parameter order.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.LoadingSpinner) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    // The cast requires the root to be a RelativeLayout; any other root type throws
    // ClassCastException here.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pending pass; requestRebind then asks the base class to run it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones starting value, reports work as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, so nothing is stored; the method returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the flag under the lock.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
