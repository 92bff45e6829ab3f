/*
 * Builds the item binding from an inflated item_device_light_item hierarchy. A static table
 * assigns each view id a slot, mapBindings collects the views into a 13-slot array, and the
 * private constructor casts slot by slot into the parent's fields. The dirty flag starts with all
 * bits set, is narrowed to 1 in the constructor, and is cleared by executeBindings, which binds no
 * data.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceLightItemBindingImpl extends ItemDeviceLightItemBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// The root alone holds slot 0, and the ids take slots 1 to 12; for example, rlWrapper is 3
		// and topContainer is 4.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.glLeft, 1);
		sViewsWithIds.put(R.id.glRight, 2);
		sViewsWithIds.put(R.id.rlWrapper, 3);
		sViewsWithIds.put(R.id.topContainer, 4);
		sViewsWithIds.put(R.id.rightContainer, 5);
		sViewsWithIds.put(R.id.cvColor, 6);
		sViewsWithIds.put(R.id.switchLight, 7);
		sViewsWithIds.put(R.id.leftContainer, 8);
		sViewsWithIds.put(R.id.tvLightName, 9);
		sViewsWithIds.put(R.id.tvLightStatus, 10);
		sViewsWithIds.put(R.id.seekbarBrightness, 11);
		sViewsWithIds.put(R.id.vBottomSeparator, 12);
	}

	public ItemDeviceLightItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 is the 12 mapped ids plus the root slot. If a listed id is not found in the layout,
		// its slot stays null, because Java arrays start out null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private ItemDeviceLightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The mapping crosses over: bindings[8] is leftContainer and bindings[5] is
		// rightContainer, passed fifth and sixth to match the parent's order.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.cardview.widget.CardView) bindings[6]
			, (androidx.constraintlayout.widget.Guideline) bindings[1]
			, (androidx.constraintlayout.widget.Guideline) bindings[2]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.SeekBar) bindings[11]
			, (android.widget.Switch) bindings[7]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[10]
			, (android.view.View) bindings[12]
			);
		// initialize components
		this.clLightItemContainer.setTag(null);
		// Attaches this binding to root for later lookups of that view.
		setRootTag(root);
		// Sets bit 0 and schedules the rebind.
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
			// True from construction until executeBindings runs, because the constructor leaves
			// the flag at 1.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Reports success for any id without keeping the value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so this never asks for a rebind.
		return false;
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flag is all the rebind does.
			mDirtyFlags = 0;
		}
	}
}
