/*
 * Concrete binding for fragment_login_confirm_user: mapBindings fills a twelve-slot array by id,
 * and the typed slots go to the superclass fields. The root ConstraintLayout has no public field,
 * so it is kept privately as mboundView0. After tagging the root, the constructor calls
 * invalidateAll; since nothing is bound, each rebind just clears mDirtyFlags.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginConfirmUserBindingImpl extends FragmentLoginConfirmUserBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root view from slot 0; the abstract class has no field for it, so it is held here.
     */
    @NonNull private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Ids take slots 1 to 11, with slot 0 left for the root, giving the size 12 passed to
        // mapBindings; for example, hbilPhone is slot 10.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guidelineLeft, 1);
        viewsWithIds.put(R.id.guidelineRight, 2);
        viewsWithIds.put(R.id.svContent, 3);
        viewsWithIds.put(R.id.tvHeader, 4);
        viewsWithIds.put(R.id.tvHeaderSub, 5);
        viewsWithIds.put(R.id.avatarUser, 6);
        viewsWithIds.put(R.id.lineEmail, 7);
        viewsWithIds.put(R.id.hbilFirstName, 8);
        viewsWithIds.put(R.id.hbilLastName, 9);
        viewsWithIds.put(R.id.hbilPhone, 10);
        viewsWithIds.put(R.id.buttonContinue, 11);
        sViewsWithIds = viewsWithIds;
    }

    public FragmentLoginConfirmUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginConfirmUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: avatarUser comes first but
        // is read from bindings[6].
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBCUserAvatar) bindings[6]
            , (ai.homebase.view.ui.HBButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBInputLine) bindings[8]
            , (ai.homebase.view.ui.HBInputLine) bindings[9]
            , (ai.homebase.view.ui.HBInputLine) bindings[10]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read on the root before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single flag bit dirty and schedules executeBindings; hasPendingBindings stays true
     * until that runs.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing, because the layout declares no variables.
     */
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
}
