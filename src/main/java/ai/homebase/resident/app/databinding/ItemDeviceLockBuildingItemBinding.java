/*
 * Gives typed access to the item_device_lock_building_item layout: a lock name and status text, an
 * HBPillButton action, a ProgressBar, guidelines, a wrapper and a bottom separator. Each is a
 * public final field set once in the constructor. An instance comes from inflating the layout or
 * from binding an existing view of it. The overloads that omit a component fill in
 * DataBindingUtil's default one and forward to the explicit form, which calls ViewDataBinding's
 * inflateInternal or bind with R.layout.item_device_lock_building_item.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceLockBuildingItemBinding extends ViewDataBinding {

	public final ConstraintLayout clAccessItemContainer;
	public final Guideline glLeft;
	public final Guideline glRight;
	public final HBPillButton pillAction;
	public final ProgressBar progressBar;
	public final RelativeLayout rlWrapper;
	public final TextView tvLockName;
	public final TextView tvLockStatus;
	public final View vBottomSeparator;

	/**
	 * The views arrive already located and cast by the concrete class, in alphabetical field
	 * order. _localFieldCount sizes the table ViewDataBinding keeps for observed fields.
	 */
	protected ItemDeviceLockBuildingItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout clAccessItemContainer, Guideline glLeft,
			Guideline glRight, HBPillButton pillAction, ProgressBar progressBar,
			RelativeLayout rlWrapper, TextView tvLockName, TextView tvLockStatus,
			View vBottomSeparator) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clAccessItemContainer = clAccessItemContainer;
		this.glLeft = glLeft;
		this.glRight = glRight;
		this.pillAction = pillAction;
		this.progressBar = progressBar;
		this.rlWrapper = rlWrapper;
		this.tvLockName = tvLockName;
		this.tvLockStatus = tvLockStatus;
		this.vBottomSeparator = vBottomSeparator;
	}

	@NonNull
	public static ItemDeviceLockBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards with the default component, which is null unless the app set one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDeviceLockBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the row is added to root immediately. With false, root only
		// provides layout params and the caller attaches the row.
		return (ItemDeviceLockBuildingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_lock_building_item, root, attachToRoot, component);
	}

	@NonNull
	public static ItemDeviceLockBuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDeviceLockBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With a null parent, the inflated root keeps no layout params from its XML attributes,
		// and the view stays detached.
		return (ItemDeviceLockBuildingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_lock_building_item, null, false, component);
	}

	public static ItemDeviceLockBuildingItemBinding bind(@NonNull View view) {
		// Uses the same default component as the inflate overloads.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemDeviceLockBuildingItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Builds the binding over a view that already holds this layout, so nothing new is
		// inflated.
		return (ItemDeviceLockBuildingItemBinding) bind(component, view, R.layout.item_device_lock_building_item);
	}
}
