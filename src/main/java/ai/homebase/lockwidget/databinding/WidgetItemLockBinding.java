/*
 * Holds typed references to the views of the widget_item_lock layout so callers can use them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root that already exists. bind looks up each required
 * child by ID and throws a NullPointerException naming the first ID it cannot find. The root is
 * cast to RelativeLayout and serves as both getRoot() and rvParent.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetItemLockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivKey;

    @NonNull
    public final RelativeLayout rvParent;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvName;

    private WidgetItemLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKey,
            @NonNull RelativeLayout rvParent, @NonNull TextView tvAction,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivKey = ivKey;
        this.rvParent = rvParent;
        this.tvAction = tvAction;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetItemLockBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to create layout parameters for the
        // root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetItemLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes inflate return the new root rather than the parent, which
        // bind needs. Attaching is then done by hand, and a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.widget_item_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetItemLockBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID that failed, so
        // the message below names exactly that view. Success returns from inside the block.
        missingId: {
            id = R.id.ivKey;
            ImageView ivKey = ViewBindings.findChildViewById(rootView, id);
            if (ivKey == null) {
                break missingId;
            }

            // rvParent is not looked up; it is the root itself. A root that is not a
            // RelativeLayout fails here with a ClassCastException once ivKey has been found.
            RelativeLayout rvParent = (RelativeLayout) rootView;

            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new WidgetItemLockBinding((RelativeLayout) rootView, ivKey, rvParent, tvAction,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
