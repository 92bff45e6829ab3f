/*
 * Fills the header binding. A static id-to-slot table drives mapBindings, and the private
 * constructor hands slots 1 to 6 to the parent's fields while keeping slot 0, the root, in
 * mboundView0. With no variables and no observed fields, a rebind only clears the dirty flag that
 * invalidateAll sets.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceLightHeaderBindingImpl extends ItemDeviceLightHeaderBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Six ids in slots 1 to 6 plus the root in slot 0 give the array size of 7.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.glLeft, 1);
		sViewsWithIds.put(R.id.glRight, 2);
		sViewsWithIds.put(R.id.textViewHeader, 3);
		sViewsWithIds.put(R.id.ivOverflow, 4);
		sViewsWithIds.put(R.id.hbButtonOff, 5);
		sViewsWithIds.put(R.id.hbButtonOn, 6);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ItemDeviceLightHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ItemDeviceLightHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots reach the parameters out of order. Slot 5 becomes hbButtonOff and slot 6
		// hbButtonOn, while textViewHeader comes from slot 3 and is passed last.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.Guideline) bindings[1]
			, (androidx.constraintlayout.widget.Guideline) bindings[2]
			, (ai.homebase.view.ui.HBButton) bindings[5]
			, (ai.homebase.view.ui.HBButton) bindings[6]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[3]
			);
		// initialize components
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root's plain tag. setRootTag then attaches this binding to root.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Leaves mDirtyFlags at 1, so hasPendingBindings stays true until the scheduled
		// executeBindings clears it.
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
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts any id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There is nothing to evaluate; resetting the flag to 0 ends the pending state.
			mDirtyFlags = 0;
		}
	}
}
