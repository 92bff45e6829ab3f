/*
 * Exposes the views of the item_device_light_item layout as public final fields. This layout uses
 * a platform Switch and LinearLayout and RelativeLayout containers, where the item_device_light
 * binding uses SwitchCompat and ConstraintLayout. Instances come from inflating the layout through
 * inflate or from attaching to an existing view through bind. The overloads without a component
 * argument forward with DataBindingUtil's default component. Fields are set once in the
 * constructor, so a binding stays tied to the one hierarchy it was built from.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceLightItemBinding extends ViewDataBinding {

	public final ConstraintLayout clLightItemContainer;
	public final CardView cvColor;
	public final Guideline glLeft;
	public final Guideline glRight;
	public final LinearLayout leftContainer;
	public final LinearLayout rightContainer;
	public final RelativeLayout rlWrapper;
	public final SeekBar seekbarBrightness;
	public final Switch switchLight;
	public final RelativeLayout topContainer;
	public final TextView tvLightName;
	public final TextView tvLightStatus;
	public final View vBottomSeparator;

	/**
	 * Takes the views in alphabetical field order. The subclass casts each slot to the parameter
	 * type, so swapping a widget type in the layout means changing both this signature and that
	 * cast.
	 */
	protected ItemDeviceLightItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout clLightItemContainer, CardView cvColor,
			Guideline glLeft, Guideline glRight, LinearLayout leftContainer,
			LinearLayout rightContainer, RelativeLayout rlWrapper, SeekBar seekbarBrightness,
			Switch switchLight, RelativeLayout topContainer, TextView tvLightName,
			TextView tvLightStatus, View vBottomSeparator) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clLightItemContainer = clLightItemContainer;
		this.cvColor = cvColor;
		this.glLeft = glLeft;
		this.glRight = glRight;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.rlWrapper = rlWrapper;
		this.seekbarBrightness = seekbarBrightness;
		this.switchLight = switchLight;
		this.topContainer = topContainer;
		this.tvLightName = tvLightName;
		this.tvLightStatus = tvLightStatus;
		this.vBottomSeparator = vBottomSeparator;
	}

	@NonNull
	public static ItemDeviceLightItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The default component is null unless the app installed one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDeviceLightItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflation and view lookup happen in inflateInternal. It returns the subclass built for
		// R.layout.item_device_light_item, which this cast narrows.
		return (ItemDeviceLightItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_light_item, root, attachToRoot, component);
	}

	@NonNull
	public static ItemDeviceLightItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDeviceLightItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// The view is created detached, and its XML layout params are not applied, because there
		// is no parent.
		return (ItemDeviceLightItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_light_item, null, false, component);
	}

	public static ItemDeviceLightItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemDeviceLightItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view that already holds this layout rather than inflating a new one.
		return (ItemDeviceLightItemBinding) bind(component, view, R.layout.item_device_light_item);
	}
}
