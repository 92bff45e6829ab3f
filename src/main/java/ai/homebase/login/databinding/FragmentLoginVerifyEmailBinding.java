/*
 * Binds the email-verification layout through view binding rather than data binding. inflate loads
 * the layout resource, and bind looks up the two guideline children by id. It returns an object
 * that holds the root and both guidelines. The lookups run in a fixed order and stop at the first
 * missing view. That view's id is then reported by resource name in a NullPointerException.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginVerifyEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;

    private FragmentLoginVerifyEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
        this.rootView = rootView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so bind always receives
        // the layout's own root rather than the parent. With attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_login_verify_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginVerifyEmailBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found
        int id;
        // The labeled block lets each failed lookup jump to the shared error path while id still
        // holds the id that was not found. The return is reached only when both guidelines exist.
        missingId: {
            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout. A root of any other type throws
            // ClassCastException.
            return new FragmentLoginVerifyEmailBinding((ConstraintLayout) rootView, guidelineLeft,
                    guidelineRight);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
