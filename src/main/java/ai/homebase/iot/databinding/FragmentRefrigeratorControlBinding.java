/*
 * Gives typed access to the refrigerator control screen. There is one public final field for each
 * view with an id, all filled once by the constructor, plus static factories that either inflate
 * the layout or attach to an existing view. Each factory ends in ViewDataBinding's inflateInternal
 * or bind with the fragment_refrigerator_control resource. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 * FragmentRefrigeratorControlBindingImpl supplies the views by casting slots of its binding array,
 * and callers read the fields directly instead of searching the view tree.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentRefrigeratorControlBinding extends ViewDataBinding {
    /**
     * The fields are set once and never reassigned, so they keep pointing at the views of the
     * layout this binding was built from. A newly inflated layout needs a new binding.
     */
    @NonNull
    public final ai.homebase.iot.presentation.climate.cv.ClimateButton buttonFreezer;
    @NonNull
    public final ai.homebase.iot.presentation.climate.cv.ClimateButton buttonFridge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintConvertible;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintReportIssueWrapper;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintWaterFilter;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    @NonNull
    public final ImageView imageViewConvertibleChevron;
    @NonNull
    public final ProgressBar progressBarConvertible;
    /**
     * separator through separator4 are typed as plain View, so only View methods are reachable
     * without a cast.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final View separator1;
    @NonNull
    public final View separator2;
    @NonNull
    public final View separator3;
    @NonNull
    public final View separator4;
    /**
     * swipeRefresh receives slot 0 of the subclass's binding array, the root of the layout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textViewActivityLog;
    @NonNull
    public final TextView textViewConvertibleLabel;
    @NonNull
    public final TextView textViewConvertibleStatus;
    @NonNull
    public final TextView textViewDeviceName;
    @NonNull
    public final TextView textViewRefrigeratorFreshWaterFilter;
    @NonNull
    public final TextView textViewRefrigeratorFreshWaterFilterLabel;
    @NonNull
    public final TextView textViewReportIssue;
    /**
     * Parameters are in alphabetical order of field name. The subclass must pass its casts in
     * exactly this order, because several parameters share a type (five Views, seven TextViews),
     * so a swap would still compile but wire the wrong view.
     */
    protected FragmentRefrigeratorControlBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ai.homebase.iot.presentation.climate.cv.ClimateButton buttonFreezer,
        ai.homebase.iot.presentation.climate.cv.ClimateButton buttonFridge,
        androidx.constraintlayout.widget.ConstraintLayout constraintConvertible,
        androidx.constraintlayout.widget.ConstraintLayout constraintReportIssueWrapper,
        androidx.constraintlayout.widget.ConstraintLayout constraintWaterFilter,
        androidx.constraintlayout.widget.Guideline guidelineLeft,
        androidx.constraintlayout.widget.Guideline guidelineRight, ImageView imageViewConvertibleChevron,
        ProgressBar progressBarConvertible, View separator, View separator1, View separator2,
        View separator3, View separator4, SwipeRefreshLayout swipeRefresh,
        TextView textViewActivityLog, TextView textViewConvertibleLabel,
        TextView textViewConvertibleStatus, TextView textViewDeviceName,
        TextView textViewRefrigeratorFreshWaterFilter,
        TextView textViewRefrigeratorFreshWaterFilterLabel, TextView textViewReportIssue) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFreezer = buttonFreezer;
        this.buttonFridge = buttonFridge;
        this.constraintConvertible = constraintConvertible;
        this.constraintReportIssueWrapper = constraintReportIssueWrapper;
        this.constraintWaterFilter = constraintWaterFilter;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imageViewConvertibleChevron = imageViewConvertibleChevron;
        this.progressBarConvertible = progressBarConvertible;
        this.separator = separator;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.swipeRefresh = swipeRefresh;
        this.textViewActivityLog = textViewActivityLog;
        this.textViewConvertibleLabel = textViewConvertibleLabel;
        this.textViewConvertibleStatus = textViewConvertibleStatus;
        this.textViewDeviceName = textViewDeviceName;
        this.textViewRefrigeratorFreshWaterFilter = textViewRefrigeratorFreshWaterFilter;
        this.textViewRefrigeratorFreshWaterFilterLabel = textViewRefrigeratorFreshWaterFilterLabel;
        this.textViewReportIssue = textViewReportIssue;
    }

    @NonNull
    public static FragmentRefrigeratorControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the parent only supplies layout params. When it is true the
        // inflated root is added to the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefrigeratorControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_refrigerator_control through DataBindingUtil, which
        // picks the binding class registered for that layout id. That is why the cast to this type
        // holds.
        return (FragmentRefrigeratorControlBinding)inflateInternal(inflater, R.layout.fragment_refrigerator_control, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRefrigeratorControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefrigeratorControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller must add it to a hierarchy.
        return (FragmentRefrigeratorControlBinding)inflateInternal(inflater, R.layout.fragment_refrigerator_control, null, false, component);
    }

    @NonNull
    public static FragmentRefrigeratorControlBinding bind(@NonNull View view) {
        // For a view tree inflated elsewhere; it uses the default component like the inflate
        // overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefrigeratorControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build around the given view.
        return (FragmentRefrigeratorControlBinding)bind(component, view, R.layout.fragment_refrigerator_control);
    }
}
