/*
 * Gives typed access to the views of the item_device_light layout. Each view is a public final
 * field, set once in the constructor and never reassigned. An instance comes either from inflating
 * the layout through an inflate overload or from wrapping a view that already holds that layout
 * through bind. Both routes end in ViewDataBinding helpers that build the concrete subclass.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the overload that takes one.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.LoadingSpinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceLightBinding extends ViewDataBinding {

	public final ConstraintLayout clLightItemContainer;
	public final ConstraintLayout clWrapper;
	public final CardView cvColor;
	public final Guideline glLeft;
	public final Guideline glRight;
	public final Guideline outterLeft;
	public final Guideline outterRight;
	public final LoadingSpinner progressBar;
	public final ConstraintLayout rightContainer;
	public final SeekBar seekbarBrightness;
	public final SwitchCompat switchLight;
	public final TextView tvLightName;
	public final TextView tvLightStatus;
	public final View vBottomSeparator;

	/**
	 * Receives every view already found in the hierarchy, in alphabetical field order. The
	 * subclass passes its arguments in that same order, so adding a view means adding a parameter
	 * here and a matching argument there. _localFieldCount sizes the table of observed fields that
	 * ViewDataBinding keeps.
	 */
	protected ItemDeviceLightBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout clLightItemContainer,
			ConstraintLayout clWrapper, CardView cvColor, Guideline glLeft,
			Guideline glRight, Guideline outterLeft, Guideline outterRight,
			LoadingSpinner progressBar, ConstraintLayout rightContainer,
			SeekBar seekbarBrightness, SwitchCompat switchLight,
			TextView tvLightName, TextView tvLightStatus, View vBottomSeparator) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clLightItemContainer = clLightItemContainer;
		this.clWrapper = clWrapper;
		this.cvColor = cvColor;
		this.glLeft = glLeft;
		this.glRight = glRight;
		this.outterLeft = outterLeft;
		this.outterRight = outterRight;
		this.progressBar = progressBar;
		this.rightContainer = rightContainer;
		this.seekbarBrightness = seekbarBrightness;
		this.switchLight = switchLight;
		this.tvLightName = tvLightName;
		this.tvLightStatus = tvLightStatus;
		this.vBottomSeparator = vBottomSeparator;
	}

	@NonNull
	public static ItemDeviceLightBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The default component is null unless the app installed one with
		// DataBindingUtil.setDefaultComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDeviceLightBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, LayoutInflater adds the new item to root at once. With false,
		// root only supplies layout params and the caller adds the view later.
		return (ItemDeviceLightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_light, root, attachToRoot, component);
	}

	@NonNull
	public static ItemDeviceLightBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDeviceLightBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent and false leave the view detached. Its root layout_ attributes from XML
		// have no parent to resolve against.
		return (ItemDeviceLightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_light, null, false, component);
	}

	public static ItemDeviceLightBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemDeviceLightBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps an already inflated hierarchy instead of inflating a new one. It passes the layout
		// id so the result is built for item_device_light.
		return (ItemDeviceLightBinding) bind(component, view, R.layout.item_device_light);
	}
}
