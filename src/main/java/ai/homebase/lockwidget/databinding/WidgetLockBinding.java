/*
 * Holds typed references to the views of the widget_lock layout: its buttons, images, the lock
 * ListView, the progress views, the empty-state panels and the header texts. An instance comes
 * either from inflate, which builds the layout from resources and passes its root to bind, or from
 * bind on a root that already exists. bind checks the required children in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names its ID. layout_2 is not a
 * child but the root view itself, the same object getRoot() returns.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after every lookup has returned a view.
 */
public final class WidgetLockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonEmptyCommCancel;

    @NonNull
    public final Button buttonEmptyConfigure;

    @NonNull
    public final ImageView ivComplete;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivOptions;

    /**
     * This is the same reference as rootView, so changes made through it, such as visibility or
     * layout parameters, apply to the whole inflated layout.
     */
    @NonNull
    public final RelativeLayout layout_2;

    @NonNull
    public final LinearLayout llBuildingSelector;

    @NonNull
    public final ListView lvLocks;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressWrapper;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlEmptyComm;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvCommunity;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvEmptyComm;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final Button wButtonCancel;

    /**
     * The parameter order must match the argument order in bind. Several neighbouring parameters
     * share a type, so swapping two TextViews or two RelativeLayouts still compiles but wires the
     * wrong views to the fields.
     */
    private WidgetLockBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonEmptyCommCancel, @NonNull Button buttonEmptyConfigure,
            @NonNull ImageView ivComplete, @NonNull ImageView ivLogo, @NonNull ImageView ivOptions,
            @NonNull RelativeLayout layout_2, @NonNull LinearLayout llBuildingSelector,
            @NonNull ListView lvLocks, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout progressWrapper, @NonNull RelativeLayout rlEmpty,
            @NonNull RelativeLayout rlEmptyComm, @NonNull RelativeLayout rlHeader,
            @NonNull TextView tvCommunity, @NonNull TextView tvEmpty,
            @NonNull TextView tvEmptyComm, @NonNull TextView tvName,
            @NonNull Button wButtonCancel) {
        this.rootView = rootView;
        this.buttonEmptyCommCancel = buttonEmptyCommCancel;
        this.buttonEmptyConfigure = buttonEmptyConfigure;
        this.ivComplete = ivComplete;
        this.ivLogo = ivLogo;
        this.ivOptions = ivOptions;
        this.layout_2 = layout_2;
        this.llBuildingSelector = llBuildingSelector;
        this.lvLocks = lvLocks;
        this.progressBar = progressBar;
        this.progressWrapper = progressWrapper;
        this.rlEmpty = rlEmpty;
        this.rlEmptyComm = rlEmptyComm;
        this.rlHeader = rlHeader;
        this.tvCommunity = tvCommunity;
        this.tvEmpty = tvEmpty;
        this.tvEmptyComm = tvEmptyComm;
        this.tvName = tvName;
        this.wButtonCancel = wButtonCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to create layout parameters for the root,
     * and nothing is attached.
     */
    @NonNull
    public static WidgetLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root instead of the parent, which bind needs
        // as its starting view. Attaching is then done separately below.
        View root = inflater.inflate(R.layout.widget_lock, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLockBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A null result breaks out of this
        // labelled block with id still naming that view, and the code after the block builds the
        // error from it. Full success returns from inside the block, so the throw is reached only
        // on failure.
        missingId: {
            // The order of these lookups decides which ID is reported when several are absent. For
            // example, if both ivLogo and tvName are missing, the message names ivLogo because it
            // is checked earlier.
            id = R.id.buttonEmptyCommCancel;
            Button buttonEmptyCommCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmptyCommCancel == null) {
                break missingId;
            }

            id = R.id.buttonEmptyConfigure;
            Button buttonEmptyConfigure = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmptyConfigure == null) {
                break missingId;
            }

            id = R.id.ivComplete;
            ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivComplete == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivOptions;
            ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
            if (ivOptions == null) {
                break missingId;
            }

            // layout2 is the root cast rather than a looked-up child. A root that is not a
            // RelativeLayout fails here with a ClassCastException, not the missing-ID error, and
            // only after the first five lookups have succeeded.
            RelativeLayout layout2 = (RelativeLayout) rootView;

            id = R.id.llBuildingSelector;
            LinearLayout llBuildingSelector = ViewBindings.findChildViewById(rootView, id);
            if (llBuildingSelector == null) {
                break missingId;
            }

            id = R.id.lvLocks;
            ListView lvLocks = ViewBindings.findChildViewById(rootView, id);
            if (lvLocks == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressWrapper;
            RelativeLayout progressWrapper = ViewBindings.findChildViewById(rootView, id);
            if (progressWrapper == null) {
                break missingId;
            }

            id = R.id.rlEmpty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rlEmptyComm;
            RelativeLayout rlEmptyComm = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyComm == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tvCommunity;
            TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunity == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvEmptyComm;
            TextView tvEmptyComm = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyComm == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.wButtonCancel;
            Button wButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (wButtonCancel == null) {
                break missingId;
            }

            // rootView is cast again here, so the root and layout2 are passed as the same object.
            return new WidgetLockBinding((RelativeLayout) rootView, buttonEmptyCommCancel,
                    buttonEmptyConfigure, ivComplete, ivLogo, ivOptions, layout2,
                    llBuildingSelector, lvLocks, progressBar, progressWrapper, rlEmpty, rlEmptyComm,
                    rlHeader, tvCommunity, tvEmpty, tvEmptyComm, tvName, wButtonCancel);
        }
        // getResourceName turns the numeric ID into its readable resource name so the message
        // identifies the view. This relies on id holding the ID of the failed lookup, because each
        // assignment is checked immediately after it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
