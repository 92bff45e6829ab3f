/*
 * Declares the views of the create-account layout as public final fields, together with static
 * factories that produce a binding for fragment_login_ss_create_account. The inflate overloads
 * differ only in whether a parent and attach flag are given and whether the caller supplies a
 * component. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * returns the concrete subclass. That subclass's constructor passes each view in the parameter
 * order declared here.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginSsCreateAccountBinding extends ViewDataBinding {
    /**
     * Fields are assigned once in the constructor and never change, so they refer to the views
     * present when the binding was built.
     */
    @NonNull
    public final HBButton buttonCreate;
    @NonNull
    public final HBButton buttonEnterAccessCode;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    /**
     * Typed as TextView, so callers get text methods on this header view and no image methods.
     */
    @NonNull
    public final TextView ivHeader;
    @NonNull
    public final TextView tvBtnDismiss;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvHeader;

    /**
     * The parameter order follows the field names, and a subclass must match it exactly when
     * passing views.
     */
    protected FragmentLoginSsCreateAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HBButton buttonCreate, HBButton buttonEnterAccessCode,
            Guideline glLeft, Guideline glRight, TextView ivHeader, TextView tvBtnDismiss,
            TextView tvDescription, TextView tvEmail, TextView tvHeader) {
        // Must run before the assignments. A localFieldCount of 0 from the subclass means nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCreate = buttonCreate;
        this.buttonEnterAccessCode = buttonEnterAccessCode;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.ivHeader = ivHeader;
        this.tvBtnDismiss = tvBtnDismiss;
        this.tvDescription = tvDescription;
        this.tvEmail = tvEmail;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static FragmentLoginSsCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginSsCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root. With false, root only provides
        // layout parameters.
        return ViewDataBinding.<FragmentLoginSsCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_login_ss_create_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginSsCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginSsCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent is null and attach is false, so the returned root view has no parent.
        return ViewDataBinding.<FragmentLoginSsCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_login_ss_create_account, null, false, component);
    }

    public static FragmentLoginSsCreateAccountBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginSsCreateAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from fragment_login_ss_create_account.
        return (FragmentLoginSsCreateAccountBinding)bind(component, view, R.layout.fragment_login_ss_create_account);
    }
}
