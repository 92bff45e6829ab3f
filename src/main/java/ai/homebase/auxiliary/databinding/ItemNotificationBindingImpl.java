/*
 * Fills ItemNotificationBinding's four view fields from an inflated item_notification. mapBindings
 * gathers the root and the icon, message, info and time views into an array by the indices in
 * sViewsWithIds, and the private constructor casts them into the base constructor. Every method
 * reads or writes mDirtyFlags under this object's lock; it is 1 after the constructor's
 * invalidateAll until the rebind resets it.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds views only. The layout item_notification has no expressions, so a rebind only clears the dirty flag.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvMessage, 2);
    sViewsWithIds.put(R.id.tvInfo, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 and the four ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow ItemNotificationBinding's parameter order ivIcon, tvInfo, tvMessage, tvTime, so
    // the slots run 1, 3, 2, 4. tvInfo was put at 3 and tvMessage at 2, and swapping these two
    // would still compile while showing each text in the other's view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // The root LinearLayout has no public field; it is kept here to clear its tag.
    this.mboundView0 = (LinearLayout) bindings[0];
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
