/*
 * Concrete binding for fragment_lock_control that locates the layout's views once and passes them,
 * cast, to the abstract parent. The public constructor runs mapBindings to collect the views into
 * a ten-slot array indexed by sViewsWithIds, and the private constructor casts each slot to its
 * field type. No variables or observed fields are handled. A single dirty bit set by invalidateAll
 * is cleared by executeBindings, which updates no view.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLockControlBindingImpl extends FragmentLockControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed here and
        // receives the SwipeRefreshLayout that is cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.ivDoor, 3);
        sViewsWithIds.put(R.id.tvButton, 4);
        sViewsWithIds.put(R.id.tvLockName, 5);
        sViewsWithIds.put(R.id.tvLockStatus, 6);
        sViewsWithIds.put(R.id.hbdlActivityLog, 7);
        sViewsWithIds.put(R.id.hbdlSupport, 8);
        sViewsWithIds.put(R.id.hbdlWidgetAware, 9);
    }

    public FragmentLockControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 through 9, 9 being the highest index in sViewsWithIds; a slot
        // number of 10 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLockControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the activity-log line
        // comes from slot 7 and the door image from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[7]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[8]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root container now that it is held in a field; setRootTag then
        // records this binding on the root under its own key.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writes, so
            // the check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: any variable id and value are ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change that triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
