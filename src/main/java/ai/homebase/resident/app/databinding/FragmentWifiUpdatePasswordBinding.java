/*
 * Gives typed access to the views of the fragment_wifi_update_password layout: a button, an input
 * line, three text views, two guidelines and the root. Each static inflate or bind overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that takes one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_wifi_update_password. The subclass finds the views and passes them to the
 * protected constructor, which only stores them.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWifiUpdatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final HBButton buttonSave;

    /**
     * The root ConstraintLayout of the layout; the implementation fills it from slot 0.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final HBInputLine inputPassword;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvPasswordRequirements;

    /**
     * Parameter order here fixes the order in which the subclass must pass its cast slots;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentWifiUpdatePasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HBButton buttonSave, ConstraintLayout clParent,
            Guideline glLeft, Guideline glRight, HBInputLine inputPassword, TextView tvDescription,
            TextView tvHeader, TextView tvPasswordRequirements) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.clParent = clParent;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.inputPassword = inputPassword;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
        this.tvPasswordRequirements = tvPasswordRequirements;
    }

    /**
     * When attachToParent is false, parent is still used for layout params but the root is not
     * added to it.
     */
    @NonNull
    public static FragmentWifiUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The layout id selects both the layout to inflate and the binding class returned.
        return ViewDataBinding.<FragmentWifiUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_wifi_update_password, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, so the root has no parent layout params until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentWifiUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWifiUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_wifi_update_password, null, false, component);
    }

    /**
     * Builds a binding over views that already exist under this layout's root instead of inflating
     * new ones.
     */
    @NonNull
    public static FragmentWifiUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiUpdatePasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The general bind result is cast to this type; the layout id decides which binding class
        // is constructed.
        return (FragmentWifiUpdatePasswordBinding)bind(component, view, R.layout.fragment_wifi_update_password);
    }
}
