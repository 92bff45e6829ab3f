/*
 * Concrete binding for the no-stay learn-more layout. mapBindings fills a six-slot array: the root
 * ConstraintLayout goes in slot 0, and the five views registered in the static block take slots 1
 * to 5. The private constructor reorders those slots into the parent's parameter order, keeps the
 * root privately, tags the root with this binding, and marks the binding dirty. Rebinding writes
 * nothing to the views; it only clears the flag that hasPendingBindings reads.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSsNoStayLearnMoreBindingImpl extends FragmentSsNoStayLearnMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers drive the constructor's casts. tvHeader takes slot 3 and
        // tvDescription slot 4, yet the parent expects tvDescription first, so the constructor
        // passes slot 4 before slot 3.
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.buttonGotIt, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, so a pending rebind is reported until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSsNoStayLearnMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers slot 0 for the root plus the five mapped slots. It must exceed the
        // highest registered slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSsNoStayLearnMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: buttonGotIt from slot 5, guidelines from slots 1 and 2, tvDescription from slot
        // 4, then tvHeader from slot 3.
        super(bindingComponent, root, 0
                , (HBButton) bindings[5]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // The root is not in the id map, so it always fills slot 0 and is not exposed as a public
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty flag. It stays set until requestRebind leads to
            // executeBindings.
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
            // No view is updated here, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
