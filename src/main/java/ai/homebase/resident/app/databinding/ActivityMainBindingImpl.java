/*
 * Concrete data binding for the main activity layout, which nests a widget_toolbar layout as a
 * contained binding. The static tables tell mapBindings to fill eleven slots. Slot 0 is the
 * RelativeLayout root, slot 1 the ConstraintLayout holding the include, slot 2 the toolbar
 * binding, and slots 3 to 10 the views found by id. The constructor casts the slots into base
 * class fields, registers the toolbar and marks everything dirty. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to the toolbar as well.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.BR;
import ai.homebase.resident.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes states that the view in slot 1 holds one include, tagged widget_toolbar, and
        // that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"widget_toolbar"},
            new int[] {2},
            new int[] {R.layout.widget_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot that must agree with the casts in the constructor; for example,
        // videoBackground at 3 and frameCoverVideo at 8 are both cast to TextureView.
        sViewsWithIds.put(R.id.videoBackground, 3);
        sViewsWithIds.put(R.id.frameLayoutParent, 4);
        sViewsWithIds.put(R.id.frameLayoutContainer, 5);
        sViewsWithIds.put(R.id.viewMenuFrameCover, 6);
        sViewsWithIds.put(R.id.videoFrameBottom, 7);
        sViewsWithIds.put(R.id.frameCoverVideo, 8);
        sViewsWithIds.put(R.id.frameLayoutMenu, 9);
        sViewsWithIds.put(R.id.textViewTopBanner, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, id 0, which is the toolbar
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.TextureView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (ai.homebase.resident.app.databinding.WidgetToolbarBinding) bindings[2]
            , (android.view.TextureView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // parent is the slot 1 ConstraintLayout; its tag is cleared just as the root's is.
        this.parent.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds run as
        // part of this binding's passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), not the toolbar bit 0; the toolbar is marked dirty by its own
                // invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when only the toolbar has changes, even if this binding's flags are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so anything it observes follows this lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed; any other id returns false, meaning nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ai.homebase.resident.app.databinding.WidgetToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ai.homebase.resident.app.databinding.WidgetToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; a specific field id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives
            // during the toolbar pass sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is accepted and ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
