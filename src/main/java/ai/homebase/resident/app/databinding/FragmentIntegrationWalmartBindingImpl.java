/*
 * Concrete binding for fragment_integration_walmart that has no variables or expressions. A static
 * table gives each of the sixteen view ids its array slot, mapBindings fills a seventeen-slot
 * array from the view tree, and the private constructor hands the slots to the parent in its
 * alphabetical parameter order. A single dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBPillButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentIntegrationWalmartBindingImpl extends FragmentIntegrationWalmartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 to 16 in the order of these puts, and index 0 is kept for the root
        // ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.pillDescription, 5);
        sViewsWithIds.put(R.id.tvGrantDescription, 6);
        sViewsWithIds.put(R.id.tvFACheck1, 7);
        sViewsWithIds.put(R.id.tvFullNameGrant, 8);
        sViewsWithIds.put(R.id.tvFACheck2, 9);
        sViewsWithIds.put(R.id.tvAddressGrant, 10);
        sViewsWithIds.put(R.id.tvFACheck3, 11);
        sViewsWithIds.put(R.id.tvLockAccessGrant, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.tvManageTitle, 14);
        sViewsWithIds.put(R.id.tvManageDescription, 15);
        sViewsWithIds.put(R.id.buttonRevoke, 16);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentIntegrationWalmartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root plus the sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIntegrationWalmartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its index, and the order follows the parent's
        // parameter list, not the id table. For example, buttonRevoke is bindings[16] but comes
        // first, while tvTitle is bindings[4] and comes last.
        super(bindingComponent, root, 0
            , (HBButton) bindings[16]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ImageView) bindings[3]
            , (HBPillButton) bindings[5]
            , (View) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            );
        // The root ScrollView has no public field, so it is kept here. Its plain tag is cleared
        // before setRootTag records this binding on root.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts out dirty, so a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable adds its own flag bits. Writes happen
                // under the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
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
            // Resetting the flag under the lock completes the rebind. With no bound expressions,
            // no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
