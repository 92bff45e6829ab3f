/*
 * Looks up the button, empty-state view and lock list of fragment_widget_setup_step1 and hands
 * them to the superclass fields. The public constructor walks the inflated tree once through
 * mapBindings, and the private one casts the resulting slots, tags the root with this binding and
 * marks it dirty. The dirty state is one bit: invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fragment_widget_setup_step1. The layout declares no variables, so this class only looks views
 * up and never writes to them.
 */
public class FragmentWidgetSetupStep1BindingImpl extends FragmentWidgetSetupStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonNext, 1);
        sViewsWithIds.put(R.id.emptyState, 2);
        sViewsWithIds.put(R.id.rvLocks, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWidgetSetupStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 must stay one more than the highest slot in sViewsWithIds (3 + 1), so
        // a new id needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetSetupStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched, which is why onFieldChange has nothing to
        // handle. Slots 1 to 3 are cast in sViewsWithIds order, so a view whose type changes in
        // the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[1]
            , (ai.homebase.view.ui.HBEmptyState) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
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
            // Any nonzero value counts, so this is true from construction or invalidateAll until
            // executeBindings resets the flag to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
