/*
 * Populates the dryer control screen binding, the largest of these layouts. Its 21 child views,
 * among them a DeviceButton, a swipe-to-refresh container, grouped ConstraintLayouts, separators
 * and status texts, are gathered by id into a 22-slot array. The private constructor casts each
 * slot to the type the parent constructor expects and keeps the root separately. Running the
 * bindings only resets the dirty flag, because nothing in the layout is bound to data.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fragment_dryer_control. The layout declares no variables, so this class only looks views
 * up and never writes to them.
 */
public class FragmentDryerControlBindingImpl extends FragmentDryerControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each number must match the position of the corresponding parameter in the super call.
        // For example, slot 14 must hold the SwipeRefreshLayout and slot 1 the DeviceButton.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.buttonPowerOff, 2);
        sViewsWithIds.put(R.id.constraintActivityLog, 3);
        sViewsWithIds.put(R.id.constraintDeviceTimeRemaining, 4);
        sViewsWithIds.put(R.id.constraintHowToEnableRemote, 5);
        sViewsWithIds.put(R.id.constraintParent, 6);
        sViewsWithIds.put(R.id.constraintReportIssueWrapper, 7);
        sViewsWithIds.put(R.id.guidelineLeft, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
        sViewsWithIds.put(R.id.separator2, 10);
        sViewsWithIds.put(R.id.separator3, 11);
        sViewsWithIds.put(R.id.separator4, 12);
        sViewsWithIds.put(R.id.separator5, 13);
        sViewsWithIds.put(R.id.swipeRefresh, 14);
        sViewsWithIds.put(R.id.textViewActivityLog, 15);
        sViewsWithIds.put(R.id.textViewConnectionBanner, 16);
        sViewsWithIds.put(R.id.textViewDeviceName, 17);
        sViewsWithIds.put(R.id.textViewDeviceStatus, 18);
        sViewsWithIds.put(R.id.textViewDeviceTimeRemaining, 19);
        sViewsWithIds.put(R.id.textViewHowToEnableRemote, 20);
        sViewsWithIds.put(R.id.textViewReportIssue, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDryerControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root in slot 0 plus the 21 mapped ids. The count must stay equal to the
        // highest slot plus one when views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDryerControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.homebase.iot.presentation.cv.DeviceButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view now that the array has been built.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, since no variable or field has its own
                // flag.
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
            // This runs under the same lock that invalidateAll and hasPendingBindings take, so the
            // flag is read and written consistently across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
