/*
 * Concrete binding for the wifi plan selection layout. mapBindings walks the inflated tree into a
 * nineteen-slot array: the root ConstraintLayout takes slot 0, and the eighteen views registered
 * in the static block take slots 1 to 18. The private constructor casts each slot to its view type
 * and passes the slots in the parent's parameter order, which differs from slot order. It then
 * keeps the root privately, tags the root with this binding and marks everything dirty. A rebind
 * only clears the single dirty flag, since no variables or observable fields are bound.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmpty;
import ai.homebase.view.ui.HBImageTextLineItem;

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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentSsWifiSelectPlanBindingImpl extends FragmentSsWifiSelectPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes the constructor reads. For example,
        // glLeftOutter at slot 1 and glLeft at slot 4 are passed as bindings[4] then bindings[1],
        // because the parent lists glLeft first.
        sViewsWithIds.put(R.id.glLeftOutter, 1);
        sViewsWithIds.put(R.id.glRightOutter, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.glLeft, 4);
        sViewsWithIds.put(R.id.glRight, 5);
        sViewsWithIds.put(R.id.lottieHeader, 6);
        sViewsWithIds.put(R.id.vHeaderGradient, 7);
        sViewsWithIds.put(R.id.vBackgroundOverflow, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.tvBuilding, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.linePromo, 12);
        sViewsWithIds.put(R.id.rvWifiPlans, 13);
        sViewsWithIds.put(R.id.tvFooterTitle, 14);
        sViewsWithIds.put(R.id.tvFooterDescription, 15);
        sViewsWithIds.put(R.id.buttonLearn, 16);
        sViewsWithIds.put(R.id.buttonSave, 17);
        sViewsWithIds.put(R.id.empty, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSsWifiSelectPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slot 0 for the root plus eighteen mapped slots. It must stay
        // above the highest slot registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSsWifiSelectPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's real type in the layout, or construction throws
        // ClassCastException. Argument order follows the parent: buttons from slots 16 and 17,
        // empty from 18, guidelines from 4, 1, 5 and 2, and so on down to the two plain Views from
        // slots 8 and 7.
        super(bindingComponent, root, 0
                , (HBButton) bindings[16]
                , (HBButton) bindings[17]
                , (HBEmpty) bindings[18]
                , (Guideline) bindings[4]
                , (Guideline) bindings[1]
                , (Guideline) bindings[5]
                , (Guideline) bindings[2]
                , (ImageView) bindings[9]
                , (HBImageTextLineItem) bindings[12]
                , (LottieAnimationView) bindings[6]
                , (RecyclerView) bindings[13]
                , (ScrollView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (View) bindings[8]
                , (View) bindings[7]
        );
        // The root has no id entry, so it lands in slot 0 and is held here instead of being
        // exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag so that setRootTag can attach this binding to root for later
        // bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. hasPendingBindings keeps returning true until the rebind
            // requested next runs executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // No views are written, so resetting the flag to 0 is all the rebind does.
            mDirtyFlags = 0;
        }
    }
}
