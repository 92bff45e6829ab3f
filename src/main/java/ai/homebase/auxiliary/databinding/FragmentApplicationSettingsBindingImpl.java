/*
 * Binds the application-settings layout to the typed fields of its abstract parent. A static table
 * puts nine view ids in slots 1 to 9, with the ConstraintLayout root in slot 0, and mapBindings
 * fills an array of 10 from the view tree. The private constructor hands the slots to the parent
 * in that class's parameter order, clears the root tag, attaches itself to the root and marks
 * itself dirty. The single long mDirtyFlags, guarded by synchronized(this), is set by
 * invalidateAll, read by hasPendingBindings and zeroed by executeBindings, which updates no view.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentApplicationSettingsBindingImpl extends FragmentApplicationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // The numbers are slot indexes, and 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.labelDarkMode, 3);
        sViewsWithIds.put(R.id.darkModeOn, 4);
        sViewsWithIds.put(R.id.darkModeOff, 5);
        sViewsWithIds.put(R.id.darkModeSystem, 6);
        sViewsWithIds.put(R.id.labelHaptic, 7);
        sViewsWithIds.put(R.id.hapticOn, 8);
        sViewsWithIds.put(R.id.hapticOff, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentApplicationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root plus the nine ids above, up to slot 9 for hapticOff.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentApplicationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor. For example, darkModeOff sits in
        // slot 5 but goes first, because darkModeOff is the parent's first view parameter, and
        // darkModeOn in slot 4 goes second; 0 is the observed local field count.
        super(bindingComponent, root, 0
                , (ai.homebase.view.ui.HBSelectLine) bindings[5]
                , (ai.homebase.view.ui.HBSelectLine) bindings[4]
                , (ai.homebase.view.ui.HBSelectLine) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (ai.homebase.view.ui.HBSelectLine) bindings[9]
                , (ai.homebase.view.ui.HBSelectLine) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every final field is set, so the rebind it schedules sees complete
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initializer's all-ones value with 1 during construction;
            // hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it on the caller's thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means only that the flag has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true comes back for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no property change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work a rebind does is resetting the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
