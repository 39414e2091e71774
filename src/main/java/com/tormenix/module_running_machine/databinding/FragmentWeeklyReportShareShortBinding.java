/*
 * Declares the view fields of the short weekly-report share layout and the static entry points
 * that produce a binding for it. Each inflate overload inflates fragment_weekly_report_share_short
 * through inflateInternal, and bind attaches a binding to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one. The protected constructor only stores the views it is given, so the subclass decides which
 * view fills which field.
 */
package com.tormenix.module_running_machine.databinding;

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

import com.tormenix.module_running_machine.R;

/**
 * The fields are final, so a subclass must supply every view in its constructor call and cannot
 * reassign them later.
 */
public abstract class FragmentWeeklyReportShareShortBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout reportShareShortRunningWeeklyReportCl;

  @NonNull
  public final ImageView reportShareShortViewGreen;

  @NonNull
  public final ImageView reportShareShortViewOrange;

  @NonNull
  public final ImageView reportShareShortViewRed;

  /**
   * The view parameters come in the same order as the fields. _localFieldCount is handed to the
   * superclass as the number of observed fields.
   */
  protected FragmentWeeklyReportShareShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout reportShareShortAllCl,
      TextView reportShareShortAllConsume, ImageView reportShareShortIcon,
      TextView reportShareShortMovementDurationTv, TextView reportShareShortMovementNumTv,
      TextView reportShareShortMyDuration, ImageView reportShareShortMyIcon,
      TextView reportShareShortMyNickname, ImageView reportShareShortQrCodeIcon,
      ImageView reportShareShortRunningMachineIcon, TextView reportShareShortRunningTargetTv,
      ConstraintLayout reportShareShortRunningWeeklyReportCl, ImageView reportShareShortViewGreen,
      ImageView reportShareShortViewOrange, ImageView reportShareShortViewRed) {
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

  @NonNull
  public static FragmentWeeklyReportShareShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyReportShareShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and supplies none when it is null.
    return ViewDataBinding.<FragmentWeeklyReportShareShortBinding>inflateInternal(inflater, R.layout.fragment_weekly_report_share_short, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeklyReportShareShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyReportShareShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<FragmentWeeklyReportShareShortBinding>inflateInternal(inflater, R.layout.fragment_weekly_report_share_short, null, false, component);
  }

  public static FragmentWeeklyReportShareShortBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout and passes the default component along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyReportShareShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base bind which binding to produce, and the cast narrows the result
    // to this type.
    return (FragmentWeeklyReportShareShortBinding)bind(component, view, R.layout.fragment_weekly_report_share_short);
  }
}
