/*
 * Binds the internet-info screen's inflated layout to typed view references without writing any
 * value into a view. The public constructor walks the view tree once through mapBindings into an
 * 18-slot array. The private constructor casts slots 1 to 17 into the superclass's view fields and
 * keeps slot 0, the root ConstraintLayout, for itself. One long of dirty bits, read and written
 * under the instance lock, ties invalidateAll, hasPendingBindings and executeBindings together:
 * construction sets it and schedules a rebind, and that rebind sets it back to zero.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for fragment_internet_info. It has no variables and no observed fields, so a rebind only
 * clears the dirty flag.
 */
public class FragmentInternetInfoBindingImpl extends FragmentInternetInfoBinding {

    /**
     * Null tells mapBindings there are no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root, so the
     * ids use 1 to 17; R.id.tvSsid, for example, lands in bindings[15], which the private
     * constructor casts to TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPasswordWrapper, 1);
        sViewsWithIds.put(R.id.clTierInfo, 2);
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineRight, 4);
        sViewsWithIds.put(R.id.imageViewWifiBase, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.labelNetworkName, 7);
        sViewsWithIds.put(R.id.labelPassword, 8);
        sViewsWithIds.put(R.id.pillShowPassword, 9);
        sViewsWithIds.put(R.id.separatorBottom, 10);
        sViewsWithIds.put(R.id.separatorMiddle, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.tvInfoHeader, 13);
        sViewsWithIds.put(R.id.tvPassword, 14);
        sViewsWithIds.put(R.id.tvSsid, 15);
        sViewsWithIds.put(R.id.tvTierDescription, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInternetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized by 18, one more than the largest slot in sViewsWithIds, so adding an
        // id means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInternetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange; the casts
        // must follow the superclass's parameter order, or construction throws ClassCastException
        // or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (ai.homebase.view.ui.HBPillButton) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with a single bit, since no finer
                // change tracking exists here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
