/*
 * Supplies the concrete view lookup for the light item layout. A static table maps each view id to
 * a slot, mapBindings fills a slot array from the inflated hierarchy, and the private constructor
 * casts each slot into the matching parent field. No variables are stored and no fields are
 * observed, so a rebind only moves the dirty flag between set and clear.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceLightBindingImpl extends ItemDeviceLightBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is kept for the root view, so ids start at 1. The 13 entries plus the root give
		// the array size of 14 passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.outterLeft, 1);
		sViewsWithIds.put(R.id.outterRight, 2);
		sViewsWithIds.put(R.id.clWrapper, 3);
		sViewsWithIds.put(R.id.glLeft, 4);
		sViewsWithIds.put(R.id.glRight, 5);
		sViewsWithIds.put(R.id.rightContainer, 6);
		sViewsWithIds.put(R.id.cvColor, 7);
		sViewsWithIds.put(R.id.switchLight, 8);
		sViewsWithIds.put(R.id.progressBar, 9);
		sViewsWithIds.put(R.id.tvLightName, 10);
		sViewsWithIds.put(R.id.tvLightStatus, 11);
		sViewsWithIds.put(R.id.seekbarBrightness, 12);
		sViewsWithIds.put(R.id.vBottomSeparator, 13);
	}

	public ItemDeviceLightBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks root and puts each view whose id is in sViewsWithIds into its slot.
		// For example, the view with id cvColor lands in bindings[7].
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private ItemDeviceLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the parent's parameter order, not slot order. bindings[0], the
		// root, goes first as clLightItemContainer, and bindings[7] goes third as cvColor. A slot
		// cast to the wrong type throws ClassCastException here.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
			, (androidx.cardview.widget.CardView) bindings[7]
			, (androidx.constraintlayout.widget.Guideline) bindings[4]
			, (androidx.constraintlayout.widget.Guideline) bindings[5]
			, (androidx.constraintlayout.widget.Guideline) bindings[1]
			, (androidx.constraintlayout.widget.Guideline) bindings[2]
			, (ai.homebase.view.ui.LoadingSpinner) bindings[9]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
			, (android.widget.SeekBar) bindings[12]
			, (androidx.appcompat.widget.SwitchCompat) bindings[8]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[11]
			, (android.view.View) bindings[13]
			);
		// initialize components
		this.clLightItemContainer.setTag(null);
		// Attaches this binding to root so that later lookups for that view can return it.
		setRootTag(root);
		// Sets the dirty flag and schedules executeBindings. Until that runs, hasPendingBindings
		// reports true.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag used. The field starts with every bit set, and this
				// narrows it to 1.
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
		// Reports every variable id as set and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change notification leads to a rebind.
		return false;
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There are no expressions to evaluate, so clearing the flag is the whole rebind and
			// the views keep what the layout gave them.
			mDirtyFlags = 0;
		}
	}
}
