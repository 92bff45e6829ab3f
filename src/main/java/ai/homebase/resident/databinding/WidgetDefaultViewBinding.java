/*
 * Gives typed access to the root RelativeLayout of widget_default_view and its two ImageView
 * children, icon and text. Both inflate paths create the view tree without attaching it, attach it
 * themselves if asked, and then hand the root to bind. bind looks up each required child by id and
 * builds the holder only when both are present. Otherwise it throws with the resource name of the
 * first missing id.
 */
package ai.homebase.resident.databinding;

import ai.homebase.resident.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout widget_default_view.xml.
 */
public final class WidgetDefaultViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView text;

    /**
     * Private, so instances only come from bind, which guarantees that neither child is null.
     */
    private WidgetDefaultViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the explicit addView below is the only
        // attachment point and only happens when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_default_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetDefaultViewBinding bind(@NonNull View rootView) {
        // id holds the first required child that was not found
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // naming the view that failed. For example, if icon is found but text is not, id holds
        // R.id.text.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            ImageView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout; any other root type fails here
            // even when both children are found.
            return new WidgetDefaultViewBinding((RelativeLayout) rootView, icon, text);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
