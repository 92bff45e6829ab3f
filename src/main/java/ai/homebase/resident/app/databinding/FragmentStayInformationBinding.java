/*
 * Gives typed, final handles to the views of the fragment_stay_information layout, so fragment
 * code can reach them without findViewById. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. Both
 * paths pass the layout id so the library can create the concrete subclass, whose constructor
 * hands over the views it found. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so a component set through
 * DataBindingUtil.setDefaultComponent reaches every binding created here. Each field is set once
 * in the constructor and never reassigned.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract because callers only ever see this type, while the subclass that finds the views and
 * tracks pending bindings is chosen by the library for R.layout.fragment_stay_information.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentStayInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccess;

  @NonNull
  public final ConstraintLayout clAccessEnd;

  @NonNull
  public final ConstraintLayout clAccessStart;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clPayments;

  @NonNull
  public final ConstraintLayout clPeople;

  @NonNull
  public final HBEmptyState emptyStatePayment;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView labelAccessEnd;

  @NonNull
  public final TextView labelAccessStart;

  @NonNull
  public final TextView labelPayments;

  @NonNull
  public final TextView labelPeople;

  /**
   * lineDueDate, lineLateFee and lineTransactionHistory share one type, so swapping their
   * arguments in a constructor call would still compile but point each field at the wrong view.
   */
  @NonNull
  public final HBDeviceLine lineDueDate;

  @NonNull
  public final HBDeviceLine lineLateFee;

  @NonNull
  public final HBDeviceLine lineTransactionHistory;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Takes each view as a separate argument, in the same order as the field declarations, and
   * passes _localFieldCount unchanged to ViewDataBinding, which sizes its list of observed fields
   * from it.
   */
  protected FragmentStayInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccess, ConstraintLayout clAccessEnd, ConstraintLayout clAccessStart,
      ConstraintLayout clParent, ConstraintLayout clPayments, ConstraintLayout clPeople,
      HBEmptyState emptyStatePayment, Guideline glLeft, Guideline glRight, TextView labelAccessEnd,
      TextView labelAccessStart, TextView labelPayments, TextView labelPeople,
      HBDeviceLine lineDueDate, HBDeviceLine lineLateFee, HBDeviceLine lineTransactionHistory,
      RecyclerView rvPeople, TextView tvAddress1, TextView tvAddress2, TextView tvEndDate,
      TextView tvEndTime, TextView tvStartDate, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccess = clAccess;
    this.clAccessEnd = clAccessEnd;
    this.clAccessStart = clAccessStart;
    this.clParent = clParent;
    this.clPayments = clPayments;
    this.clPeople = clPeople;
    this.emptyStatePayment = emptyStatePayment;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.labelAccessEnd = labelAccessEnd;
    this.labelAccessStart = labelAccessStart;
    this.labelPayments = labelPayments;
    this.labelPeople = labelPeople;
    this.lineDueDate = lineDueDate;
    this.lineLateFee = lineLateFee;
    this.lineTransactionHistory = lineTransactionHistory;
    this.rvPeople = rvPeople;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root only
   * supplies layout parameters for the top view, and the caller adds the view itself.
   */
  @NonNull
  public static FragmentStayInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStayInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStayInformationBinding>inflateInternal(inflater, R.layout.fragment_stay_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout attributes do not
   * become layout parameters until the caller places the view.
   */
  @NonNull
  public static FragmentStayInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStayInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStayInformationBinding>inflateInternal(inflater, R.layout.fragment_stay_information, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_stay_information; the layout id passed below is
   * what lets the library choose the implementation that maps its child views.
   */
  public static FragmentStayInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStayInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStayInformationBinding)bind(component, view, R.layout.fragment_stay_information);
  }
}
