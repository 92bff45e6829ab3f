/*
 * Gives typed access to the auth flow screen: a frame container and a close image, both assigned
 * once by the constructor. Static inflate and bind factories wrap ViewDataBinding's
 * inflateInternal and bind with the fragment_split_butterfly_auth_flow layout. The overloads
 * without a component use DataBindingUtil's default one. A concrete subclass must pass the two
 * views in the constructor's order.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplitButterflyAuthFlowBinding extends ViewDataBinding {
    /**
     * flContainer and ivClose are non-null finals, fixed to the views found when the binding was
     * built.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivClose;
    /**
     * The parameter order is flContainer then ivClose; these have different types, so a swap fails
     * to compile.
     */
    protected FragmentSplitButterflyAuthFlowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flContainer, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivClose = ivClose;
    }

    @NonNull
    public static FragmentSplitButterflyAuthFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitButterflyAuthFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library builds the binding registered for this layout id; the cast depends on that
        // mapping.
        return (FragmentSplitButterflyAuthFlowBinding)inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_flow, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplitButterflyAuthFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitButterflyAuthFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout params and no attachment until the caller adds the view.
        return (FragmentSplitButterflyAuthFlowBinding)inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_flow, null, false, component);
    }

    @NonNull
    public static FragmentSplitButterflyAuthFlowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplitButterflyAuthFlowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view, choosing the binding class by this layout id.
        return (FragmentSplitButterflyAuthFlowBinding)bind(component, view, R.layout.fragment_split_butterfly_auth_flow);
    }
}
