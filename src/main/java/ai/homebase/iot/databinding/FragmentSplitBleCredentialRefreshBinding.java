/*
 * Gives typed access to the credential refresh screen: a cancel button, two guidelines, a progress
 * bar and header and description texts. The constructor fills those six fields once. The static
 * inflate and bind factories route through ViewDataBinding with the
 * fragment_split_ble_credential_refresh layout and DataBindingUtil's default component.
 * FragmentSplitBleCredentialRefreshBindingImpl supplies the view instances from its binding array.
 * The root view has no field here, so callers reach it through getRoot.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplitBleCredentialRefreshBinding extends ViewDataBinding {
    /**
     * Each field is non-null and final, fixed to the view found when the binding was created.
     */
    @NonNull
    public final ai.homebase.view.ui.HBButton buttonCancel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glRight;
    @NonNull
    public final ai.homebase.view.ui.HBProgressBar progressBar;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvHeader;
    /**
     * Parameters are alphabetical by field name. The subclass must match that order because
     * tvDescription and tvHeader share the TextView type, so a swap would not be caught at compile
     * time.
     */
    protected FragmentSplitBleCredentialRefreshBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ai.homebase.view.ui.HBButton buttonCancel,
        androidx.constraintlayout.widget.Guideline glLeft,
        androidx.constraintlayout.widget.Guideline glRight,
        ai.homebase.view.ui.HBProgressBar progressBar, TextView tvDescription, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.progressBar = progressBar;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static FragmentSplitBleCredentialRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, this uses DataBindingUtil's default component and forwards
        // to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitBleCredentialRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource, and the library builds the binding class
        // registered for it, which is why the cast holds.
        return (FragmentSplitBleCredentialRefreshBinding)inflateInternal(inflater, R.layout.fragment_split_ble_credential_refresh, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplitBleCredentialRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitBleCredentialRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is detached and has no parent layout
        // params. The caller must add it.
        return (FragmentSplitBleCredentialRefreshBinding)inflateInternal(inflater, R.layout.fragment_split_ble_credential_refresh, null, false, component);
    }

    @NonNull
    public static FragmentSplitBleCredentialRefreshBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitBleCredentialRefreshBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding the library builds around an existing view.
        return (FragmentSplitBleCredentialRefreshBinding)bind(component, view, R.layout.fragment_split_ble_credential_refresh);
    }
}
