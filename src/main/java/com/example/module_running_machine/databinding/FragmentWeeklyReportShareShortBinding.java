/*
 * Holds typed references to the fifteen views of the fragment_weekly_report_share_short layout and
 * offers static factories that produce them. Each inflate overload inflates the layout itself, and
 * bind wraps a view that is already inflated. Both paths end in the data binding library, which
 * resolves the layout id to a binding instance whose constructor fills these fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use
 * the three-argument inflate, the single-argument inflate or bind(View). The class declares no
 * binding variables, and its fields are final, so each keeps the view it was given at
 * construction.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public abstract class FragmentWeeklyReportShareShortBinding extends ViewDataBinding {
  /**
   * Outermost ConstraintLayout of the layout; in FragmentWeeklyReportShareShortBindingImpl this is
   * bindings[0], the root view itself.
   */
  @NonNull
  public final ConstraintLayout reportShareShortAllCl;

  @NonNull
  public final TextView reportShareShortAllConsume;

  @NonNull
  public final ImageView reportShareShortIcon;

  @NonNull
  public final TextView reportShareShortMovementDurationTv;

  @NonNull
  public final TextView reportShareShortMovementNumTv;

  @NonNull
  public final TextView reportShareShortMyDuration;

  @NonNull
  public final ImageView reportShareShortMyIcon;

  @NonNull
  public final TextView reportShareShortMyNickname;

  @NonNull
  public final ImageView reportShareShortQrCodeIcon;

  @NonNull
  public final ImageView reportShareShortRunningMachineIcon;

  @NonNull
  public final TextView reportShareShortRunningTargetTv;

  /**
   * Inner ConstraintLayout container, the second of the two layout groups held here; the other
   * thirteen fields are TextViews and ImageViews.
   */
  @NonNull
  public final ConstraintLayout reportShareShortRunningWeeklyReportCl;

  @NonNull
  public final ImageView reportShareShortViewGreen;

  @NonNull
  public final ImageView reportShareShortViewOrange;

  @NonNull
  public final ImageView reportShareShortViewRed;

  /**
   * Views arrive in this fixed parameter order and each is stored in the field of the same name.
   * Several parameters share a type, so a subclass that swaps two of them still compiles but
   * points the fields at the wrong widgets. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected FragmentWeeklyReportShareShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout reportShareShortAllCl, TextView reportShareShortAllConsume,
      ImageView reportShareShortIcon, TextView reportShareShortMovementDurationTv,
      TextView reportShareShortMovementNumTv, TextView reportShareShortMyDuration,
      ImageView reportShareShortMyIcon, TextView reportShareShortMyNickname,
      ImageView reportShareShortQrCodeIcon, ImageView reportShareShortRunningMachineIcon,
      TextView reportShareShortRunningTargetTv, ConstraintLayout reportShareShortRunningWeeklyReportCl,
      ImageView reportShareShortViewGreen, ImageView reportShareShortViewOrange,
      ImageView reportShareShortViewRed) {
    // The base class is initialised first because it keeps the root view and the observable field
    // count used for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportShareShortAllCl = reportShareShortAllCl;
    this.reportShareShortAllConsume = reportShareShortAllConsume;
    this.reportShareShortIcon = reportShareShortIcon;
    this.reportShareShortMovementDurationTv = reportShareShortMovementDurationTv;
    this.reportShareShortMovementNumTv = reportShareShortMovementNumTv;
    this.reportShareShortMyDuration = reportShareShortMyDuration;
    this.reportShareShortMyIcon = reportShareShortMyIcon;
    this.reportShareShortMyNickname = reportShareShortMyNickname;
    this.reportShareShortQrCodeIcon = reportShareShortQrCodeIcon;
    this.reportShareShortRunningMachineIcon = reportShareShortRunningMachineIcon;
    this.reportShareShortRunningTargetTv = reportShareShortRunningTargetTv;
    this.reportShareShortRunningWeeklyReportCl = reportShareShortRunningWeeklyReportCl;
    this.reportShareShortViewGreen = reportShareShortViewGreen;
    this.reportShareShortViewOrange = reportShareShortViewOrange;
    this.reportShareShortViewRed = reportShareShortViewRed;
  }

  /**
   * Delegates to the four-argument overload with the default component registered through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentWeeklyReportShareShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The optional parent of the inflated hierarchy.
   * @param attachToRoot true to attach the inflated layout to root.
   * @param component The DataBindingComponent to use.
   * @return The binding
   */
  @NonNull
  @Deprecated
  public static FragmentWeeklyReportShareShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library associates
    // with this layout id, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weekly_report_share_short, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component; the caller attaches the result, for example
   * through getRoot().
   */
  @NonNull
  public static FragmentWeeklyReportShareShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param component The DataBindingComponent to use.
   * @return The binding.
   */
  @NonNull
  @Deprecated
  public static FragmentWeeklyReportShareShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout params from the XML root only take effect
    // once the caller adds the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weekly_report_share_short, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy, such as one a fragment inflated,
   * using the default component.
   */
  @NonNull
  public static FragmentWeeklyReportShareShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout.
   *
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent to use.
   * @return The binding.
   */
  @NonNull
  @Deprecated
  public static FragmentWeeklyReportShareShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id and view. The cast holds when the view
    // was inflated from fragment_weekly_report_share_short.
    return (FragmentWeeklyReportShareShortBinding)bind(component, view, R.layout.fragment_weekly_report_share_short);
  }
}
