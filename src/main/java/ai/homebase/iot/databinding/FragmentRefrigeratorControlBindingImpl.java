/*
 * Builds the refrigerator control binding over an inflated view tree. Twenty-one view ids map to
 * slots 1 to 21 of the array that mapBindings fills, and slot 0 holds the root. The constructor
 * casts each slot into the parent's fields, clears the root's tag, records itself on the root and
 * marks itself dirty. With no variables or observable fields, a rebind only clears the dirty flag,
 * so the views are never changed by this class after construction.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRefrigeratorControlBindingImpl extends FragmentRefrigeratorControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here follows the layout, not the field order. For example, guidelineLeft is
        // slot 1, while buttonFreezer is slot 4 yet is the first view argument to super.
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.buttonFridge, 3);
        sViewsWithIds.put(R.id.buttonFreezer, 4);
        sViewsWithIds.put(R.id.textViewDeviceName, 5);
        sViewsWithIds.put(R.id.constraintConvertible, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.textViewConvertibleLabel, 8);
        sViewsWithIds.put(R.id.textViewConvertibleStatus, 9);
        sViewsWithIds.put(R.id.progressBarConvertible, 10);
        sViewsWithIds.put(R.id.imageViewConvertibleChevron, 11);
        sViewsWithIds.put(R.id.constraintWaterFilter, 12);
        sViewsWithIds.put(R.id.separator1, 13);
        sViewsWithIds.put(R.id.textViewRefrigeratorFreshWaterFilterLabel, 14);
        sViewsWithIds.put(R.id.textViewRefrigeratorFreshWaterFilter, 15);
        sViewsWithIds.put(R.id.separator2, 16);
        sViewsWithIds.put(R.id.textViewActivityLog, 17);
        sViewsWithIds.put(R.id.separator3, 18);
        sViewsWithIds.put(R.id.constraintReportIssueWrapper, 19);
        sViewsWithIds.put(R.id.textViewReportIssue, 20);
        sViewsWithIds.put(R.id.separator4, 21);
    }

    public FragmentRefrigeratorControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is the 21 mapped ids plus the root in slot 0. It must cover the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRefrigeratorControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered to match the parent constructor. The two ClimateButton casts read
        // slots 4 then 3, so buttonFreezer gets the freezer id and buttonFridge the fridge id.
        super(bindingComponent, root, 0
            , (ai.homebase.iot.presentation.climate.cv.ClimateButton) bindings[4]
            , (ai.homebase.iot.presentation.climate.cv.ClimateButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on it for later lookup.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // This sets the dirty flag, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so it cannot interleave with executeBindings clearing the
                // flag on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial all-ones value or the
            // 1 written by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change and there is nothing to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a rebind amounts to clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
