/*
 * Wires the controls screen layout to its binding. That layout holds a ConstraintLayout root, a
 * device-list wrapper, a gradient view, an empty-state view, a swipe layout, a tab layout with its
 * wrapper, and a ViewPager2. Seven ids map to slots 1 to 7 and the root takes slot 0; the
 * constructor casts each slot to its widget type and passes them to the parent class. Nothing is
 * bound from data, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty bit.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.CustomSwipeLayout;
import ai.homebase.view.ui.HBEmpty;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public class FragmentControlsBindingImpl extends FragmentControlsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDeviceListWrapper, 1);
        sViewsWithIds.put(R.id.gradient, 2);
        sViewsWithIds.put(R.id.hbEmptyStateControls, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayoutControls, 4);
        sViewsWithIds.put(R.id.tabLayoutControlFragment, 5);
        sViewsWithIds.put(R.id.tabLayoutWrapper, 6);
        sViewsWithIds.put(R.id.viewPagerControlFragment, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids above, so slot 7 holds the ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget the layout has for that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (HBEmpty) bindings[3]
            , (CustomSwipeLayout) bindings[4]
            , (TabLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ViewPager2) bindings[7]
            );
        // The root is kept here and not passed up; its plain tag is cleared before setRootTag
        // links it to this binding.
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
            // Reports pending work after an invalidation until executeBindings runs and resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
            // Clears the flag only; no view is given a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
