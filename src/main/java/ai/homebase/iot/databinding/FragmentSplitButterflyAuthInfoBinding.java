/*
 * Gives a typed handle to the auth info screen, which has no id-bearing views exposed as fields.
 * The constructor only passes the component, root and local field count to ViewDataBinding. The
 * static inflate and bind overloads reach the fragment_split_butterfly_auth_info layout through
 * inflateInternal or bind, using DataBindingUtil's default component unless one is given.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplitButterflyAuthInfoBinding extends ViewDataBinding {
    /**
     * No view fields exist, so the constructor takes only what the base class needs.
     */
    protected FragmentSplitButterflyAuthInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSplitButterflyAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitButterflyAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library builds the binding registered for this layout resource, so the cast holds.
        return (FragmentSplitButterflyAuthInfoBinding)inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplitButterflyAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitButterflyAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned unattached with no parent layout params.
        return (FragmentSplitButterflyAuthInfoBinding)inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_info, null, false, component);
    }

    @NonNull
    public static FragmentSplitButterflyAuthInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitButterflyAuthInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the library pick this binding type for an existing view.
        return (FragmentSplitButterflyAuthInfoBinding)bind(component, view, R.layout.fragment_split_butterfly_auth_info);
    }
}
