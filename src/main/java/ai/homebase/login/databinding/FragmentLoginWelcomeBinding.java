/*
 * Declares the welcome layout's views as public final fields and offers static factories for
 * fragment_login_welcome. The inflate overloads differ only in whether a parent and attach flag
 * are given and whether a component is supplied. The two-argument and three-argument forms fill in
 * DataBindingUtil's default component. All inflate paths go through
 * ViewDataBinding.inflateInternal, and the bind paths go through ViewDataBinding.bind. The
 * concrete subclass supplies every field through the constructor below.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginWelcomeBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and keeps that view for the binding's life.
     */
    @NonNull
    public final HBButton buttonNext;
    @NonNull
    public final EditText etLineInput;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ImageView ivLogo;
    /**
     * The subclass fills this field from slot 0, so it is the layout's root view itself.
     */
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final HBPillButton pillHelp;
    @NonNull
    public final TextView tvHeader;

    /**
     * Parameters are in field-name order, and a subclass must pass its views in exactly this
     * order.
     */
    protected FragmentLoginWelcomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HBButton buttonNext, EditText etLineInput, Guideline guidelineLeft,
            Guideline guidelineRight, ImageView ivLogo, ConstraintLayout parent,
            HBPillButton pillHelp, TextView tvHeader) {
        // The superclass must be initialized first. localFieldCount sets how many observable
        // fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.etLineInput = etLineInput;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.ivLogo = ivLogo;
        this.parent = parent;
        this.pillHelp = pillHelp;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static FragmentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new layout is added to root or only given its layout
        // parameters.
        return ViewDataBinding.<FragmentLoginWelcomeBinding>inflateInternal(inflater, R.layout.fragment_login_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached root with no parent layout parameters.
        return ViewDataBinding.<FragmentLoginWelcomeBinding>inflateInternal(inflater, R.layout.fragment_login_welcome, null, false, component);
    }

    public static FragmentLoginWelcomeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, obtains its binding with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from fragment_login_welcome.
        return (FragmentLoginWelcomeBinding)bind(component, view, R.layout.fragment_login_welcome);
    }
}
