/*
 * Declares the typed view fields for the password-registration layout and the static entry points
 * that produce a binding for it. Each inflate overload either supplies DataBindingUtil's default
 * component or passes the caller's, then hands the fragment_login_register_password resource to
 * ViewDataBinding.inflateInternal. Each bind overload does the same through ViewDataBinding.bind
 * for a view that is already inflated. The object returned is a concrete subclass, and its
 * constructor fills every field in the parameter order shown here.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBInputLine;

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

public abstract class FragmentLoginRegisterPasswordBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it keeps the view found at
     * construction for the binding's whole life.
     */
    @NonNull
    public final HBButton buttonContinue;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final HBInputLine hbilConfirmPassword;
    @NonNull
    public final HBInputLine hbilPassword;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvPasswordRequirements;
    @NonNull
    public final TextView tvToS;

    /**
     * Parameters are ordered by field name, not by position in the layout, and a subclass must
     * pass its views in exactly this order.
     */
    protected FragmentLoginRegisterPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HBButton buttonContinue, Guideline guidelineLeft,
            Guideline guidelineRight, HBInputLine hbilConfirmPassword, HBInputLine hbilPassword,
            ImageView ivHeader, TextView tvHeader, TextView tvPasswordRequirements, TextView tvToS) {
        // The superclass call must come first. Its localFieldCount tells ViewDataBinding how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.hbilConfirmPassword = hbilConfirmPassword;
        this.hbilPassword = hbilPassword;
        this.ivHeader = ivHeader;
        this.tvHeader = tvHeader;
        this.tvPasswordRequirements = tvPasswordRequirements;
        this.tvToS = tvToS;
    }

    @NonNull
    public static FragmentLoginRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentLoginRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_register_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<FragmentLoginRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_register_password, null, false, component);
    }

    public static FragmentLoginRegisterPasswordBinding bind(@NonNull View view) {
        // Expects a view already inflated from fragment_login_register_password, and obtains its
        // binding with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginRegisterPasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout resource.
        return (FragmentLoginRegisterPasswordBinding)bind(component, view, R.layout.fragment_login_register_password);
    }
}
