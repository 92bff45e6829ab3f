/*
 * Holds typed references to the item_device_light_header layout: two guidelines, a header text, an
 * overflow image and two HBButton views, each a public final field. The inflate and bind overloads
 * come in pairs, and the short form of each fills in DataBindingUtil's default component. No field
 * exposes the root container; the subclass keeps it privately.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceLightHeaderBinding extends ViewDataBinding {

	public final Guideline glLeft;
	public final Guideline glRight;
	public final HBButton hbButtonOff;
	public final HBButton hbButtonOn;
	public final ImageView ivOverflow;
	public final TextView textViewHeader;

	/**
	 * Each field is assigned once from views the subclass has already found and cast. None is
	 * checked for null.
	 */
	protected ItemDeviceLightHeaderBinding(Object _bindingComponent, View _root,
			int _localFieldCount, Guideline glLeft, Guideline glRight, HBButton hbButtonOff,
			HBButton hbButtonOn, ImageView ivOverflow, TextView textViewHeader) {
		super(_bindingComponent, _root, _localFieldCount);
		this.glLeft = glLeft;
		this.glRight = glRight;
		this.hbButtonOff = hbButtonOff;
		this.hbButtonOn = hbButtonOn;
		this.ivOverflow = ivOverflow;
		this.textViewHeader = textViewHeader;
	}

	@NonNull
	public static ItemDeviceLightHeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards with the default component, which stays null unless the app set one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDeviceLightHeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the header is added to root immediately. With false, attaching
		// is left to the caller.
		return (ItemDeviceLightHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_light_header, root, attachToRoot, component);
	}

	@NonNull
	public static ItemDeviceLightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDeviceLightHeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With no parent, LayoutInflater does not apply the root element's layout_ attributes. The
		// caller must set layout params if they matter.
		return (ItemDeviceLightHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_light_header, null, false, component);
	}

	public static ItemDeviceLightHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemDeviceLightHeaderBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds to an existing view that is expected to hold item_device_light_header, rather than
		// inflating a new one.
		return (ItemDeviceLightHeaderBinding) bind(component, view, R.layout.item_device_light_header);
	}
}
