/*
 * Connects the wifi plan screen's inflated views to typed fields. A static table maps each view id
 * to a slot in the array that mapBindings fills from the view tree. The private constructor then
 * casts those slots into the superclass's view fields, and keeps slot 0, the root
 * ConstraintLayout, as rootLayout. No variables or observable fields are bound. The dirtyFlags
 * field only records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBEmptyState;
import ai.homebase.view.ui.HBPillButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentWifiPlanBindingImpl extends FragmentWifiPlanBinding {

    /**
     * Null means no included layouts are mapped, so mapBindings resolves only views found directly
     * in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id, and the constructor's casts read the same slots, so renumbering one side requires
        // renumbering the other; slot 0 is left out because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.tvStaticBanner, 3);
        sViewsWithIds.put(R.id.imageViewWifiBase, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.tvTierDescription, 8);
        sViewsWithIds.put(R.id.buttonChoosePlan, 9);
        sViewsWithIds.put(R.id.clTierInfo, 10);
        sViewsWithIds.put(R.id.tvInfoHeader, 11);
        sViewsWithIds.put(R.id.labelNetworkName, 12);
        sViewsWithIds.put(R.id.tvSsid, 13);
        sViewsWithIds.put(R.id.clPasswordWrapper, 14);
        sViewsWithIds.put(R.id.separatorMiddle, 15);
        sViewsWithIds.put(R.id.tvShowPassword, 16);
        sViewsWithIds.put(R.id.labelPassword, 17);
        sViewsWithIds.put(R.id.tvPassword, 18);
        sViewsWithIds.put(R.id.separatorBottom, 19);
        sViewsWithIds.put(R.id.tvMoreHeader, 20);
        sViewsWithIds.put(R.id.itemPayments, 21);
        sViewsWithIds.put(R.id.itemEditPassword, 22);
        sViewsWithIds.put(R.id.itemImproveConnection, 23);
        sViewsWithIds.put(R.id.itemHelp, 24);
        sViewsWithIds.put(R.id.emptyStateWifi, 25);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1, and it stays
     * nonzero until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public FragmentWifiPlanBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 26 covers slot 0 for the root plus slots 1 through 25 from
        // sViewsWithIds, so it must stay one above the largest slot in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26,
                sIncludes, sViewsWithIds));
    }

    private FragmentWifiPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Arguments follow the superclass parameter order, not slot
        // order; for example, bindings[9] (buttonChoosePlan) comes first and bindings[25]
        // (emptyStateWifi) fourth.
        super(bindingComponent, root, 0,
                (HBButton) bindings[9], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[10], (HBEmptyState) bindings[25],
                (Guideline) bindings[1], (Guideline) bindings[2],
                (ImageView) bindings[4], (HBDeviceLine) bindings[22], (HBDeviceLine) bindings[24],
                (HBDeviceLine) bindings[23], (HBDeviceLine) bindings[21], (ImageView) bindings[5],
                (TextView) bindings[12], (TextView) bindings[17], (View) bindings[19], (View) bindings[15],
                (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[20],
                (TextView) bindings[18], (HBPillButton) bindings[16], (TextView) bindings[13], (TextView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag, then setRootTag links the root back to this binding so
        // a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind, so executeBindings runs once even
        // though it has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned under the same lock that executeBindings uses to clear the flag, so a set
            // and a clear cannot interleave.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the result is true for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is touched, so views keep whatever the
            // fragment sets on them directly.
            this.dirtyFlags = 0;
        }
    }
}
