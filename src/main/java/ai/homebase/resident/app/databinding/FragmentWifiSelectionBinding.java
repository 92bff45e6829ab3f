/*
 * Gives typed access to the views of the fragment_wifi_selection layout through public final
 * fields, plus static entry points that create or attach a binding. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one. Every path therefore ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_wifi_selection. The concrete subclass locates the views and hands them to the
 * protected constructor.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWifiSelectionBinding extends ViewDataBinding {
    @NonNull
    public final HBButton buttonWifiSave;

    @NonNull
    public final HBEmptyState emptyStateWifiSelect;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    /**
     * The layout's root ConstraintLayout, which the implementation takes from slot 0 of its
     * bindings array.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RecyclerView rvWifi;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeader;

    /**
     * The views arrive already located and cast by the subclass; this constructor only stores
     * them, and passes _localFieldCount on to ViewDataBinding.
     */
    protected FragmentWifiSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HBButton buttonWifiSave, HBEmptyState emptyStateWifiSelect,
            Guideline glLeft, Guideline glRight, Guideline guidelineLeft, Guideline guidelineRight,
            ConstraintLayout parent, RecyclerView rvWifi, TextView tvDescription, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWifiSave = buttonWifiSave;
        this.emptyStateWifiSelect = emptyStateWifiSelect;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.parent = parent;
        this.rvWifi = rvWifi;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
    }

    /**
     * With attachToParent true the root is added to parent; with false, parent only supplies
     * layout params and the caller must add the root itself.
     */
    @NonNull
    public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Inflates the layout by id and returns the binding created for it, typed through the
        // explicit type argument.
        return ViewDataBinding.<FragmentWifiSelectionBinding>inflateInternal(inflater, R.layout.fragment_wifi_selection, parent, attachToParent, component);
    }

    /**
     * With no parent, the root gets no parent layout params and is not attached anywhere.
     */
    @NonNull
    public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWifiSelectionBinding>inflateInternal(inflater, R.layout.fragment_wifi_selection, null, false, component);
    }

    /**
     * For a view tree that already holds this layout, for example one inflated without binding; it
     * builds the binding over the existing views rather than inflating new ones.
     */
    @NonNull
    public static FragmentWifiSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding class to construct; the result is
        // then cast to this type.
        return (FragmentWifiSelectionBinding)bind(component, view, R.layout.fragment_wifi_selection);
    }
}
