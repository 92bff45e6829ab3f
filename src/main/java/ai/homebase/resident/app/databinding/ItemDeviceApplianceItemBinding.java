/*
 * Gives typed access to the views of the item_device_appliance_item layout, including a
 * LoadingSpinner, two text views, an image and a bottom separator. Inflate overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding.inflateInternal with R.layout.item_device_appliance_item. The bind
 * overloads follow the same pattern with ViewDataBinding.bind. The protected constructor only
 * stores the views that a subclass has already located.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.LoadingSpinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceApplianceItemBinding extends ViewDataBinding {
    /**
     * The layout's root ConstraintLayout, filled from slot 0; clWrapper is a separate inner
     * ConstraintLayout from slot 3.
     */
    @NonNull
    public final ConstraintLayout clApplianceItemContainer;

    @NonNull
    public final ConstraintLayout clWrapper;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final Guideline guidelineCenterHorizontal;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final LoadingSpinner progressBar;

    @NonNull
    public final TextView tvDeviceAction;

    @NonNull
    public final TextView tvDeviceTitle;

    @NonNull
    public final View vBottomSeparator;

    /**
     * Stores each located view; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemDeviceApplianceItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clApplianceItemContainer,
            ConstraintLayout clWrapper, Guideline glLeft, Guideline glRight,
            Guideline guidelineCenterHorizontal, ImageView ivDevice, LoadingSpinner progressBar,
            TextView tvDeviceAction, TextView tvDeviceTitle, View vBottomSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clApplianceItemContainer = clApplianceItemContainer;
        this.clWrapper = clWrapper;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.guidelineCenterHorizontal = guidelineCenterHorizontal;
        this.ivDevice = ivDevice;
        this.progressBar = progressBar;
        this.tvDeviceAction = tvDeviceAction;
        this.tvDeviceTitle = tvDeviceTitle;
        this.vBottomSeparator = vBottomSeparator;
    }

    /**
     * With attachToParent false, parent only supplies layout params, so callers that add the root
     * themselves should pass false.
     */
    @NonNull
    public static ItemDeviceApplianceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceApplianceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The layout id picks both the layout to inflate and the binding type returned.
        return ViewDataBinding.<ItemDeviceApplianceItemBinding>inflateInternal(inflater, R.layout.item_device_appliance_item, parent, attachToParent, component);
    }

    /**
     * No parent is given, so the root is inflated without parent layout params and is not
     * attached.
     */
    @NonNull
    public static ItemDeviceApplianceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceApplianceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceApplianceItemBinding>inflateInternal(inflater, R.layout.item_device_appliance_item, null, false, component);
    }

    /**
     * Wraps an existing view tree of this layout rather than inflating a new one.
     */
    public static ItemDeviceApplianceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceApplianceItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The general bind result is cast to this type, with the layout id choosing the binding
        // class.
        return (ItemDeviceApplianceItemBinding)bind(component, view, R.layout.item_device_appliance_item);
    }
}
