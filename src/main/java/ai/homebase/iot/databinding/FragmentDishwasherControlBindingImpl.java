package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the fragment_dishwasher_control binding. A static table assigns slots 1 to 17 to the
 * layout's view IDs. The public constructor walks the root once to fill an eighteen-slot array,
 * and the private constructor casts each slot and passes it to the parent; slot 0 is the root
 * SwipeRefreshLayout. With no variables or observed fields, binding work is just a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
public class FragmentDishwasherControlBindingImpl extends FragmentDishwasherControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so there is no include table.
        sIncludes = null;
        // Slot 0 belongs to the root, so the 17 IDs use slots 1 to 17 and mapBindings is asked for
        // 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintParent, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.textViewDeviceName, 5);
        sViewsWithIds.put(R.id.textViewDeviceStatus, 6);
        sViewsWithIds.put(R.id.dot, 7);
        sViewsWithIds.put(R.id.textViewDescription, 8);
        sViewsWithIds.put(R.id.constraintTimerWrapper, 9);
        sViewsWithIds.put(R.id.textViewTimer, 10);
        sViewsWithIds.put(R.id.constraintActivityLog, 11);
        sViewsWithIds.put(R.id.separator2, 12);
        sViewsWithIds.put(R.id.textViewActivityLog, 13);
        sViewsWithIds.put(R.id.constraintReportIssueWrapper, 14);
        sViewsWithIds.put(R.id.separator3, 15);
        sViewsWithIds.put(R.id.textViewReportIssue, 16);
        sViewsWithIds.put(R.id.separator4, 17);
    }

    public FragmentDishwasherControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root once and returns the views in their slots, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDishwasherControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. For example,
        // constraintActivityLog is the second argument and reads slot 11, while swipeRefresh reads
        // slot 0, the root.
        super(bindingComponent, root, 0
            , (ai.homebase.iot.presentation.cv.DeviceButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // The root is reached through the parent's swipeRefresh field because slot 0 went there.
        // Its marker tag is cleared once lookup is done.
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts in a pending state, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a full rebind as pending until executeBindings sets the flag
                // back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any ID and value and reports true without storing anything, because this binding
        // holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change notice can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding pass does; there are no expressions, so no view
            // is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
