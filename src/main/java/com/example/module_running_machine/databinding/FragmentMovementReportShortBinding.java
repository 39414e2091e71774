/*
 * Declares the typed view holder for the short movement report layout. It has public final fields
 * for sixteen views, one of which holds the binding of an included bottom-content layout, plus
 * static factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_movement_report_short, which produces the concrete subclass. The overloads
 * without a component pass DataBindingUtil's default one, and the protected constructor stores
 * each view argument as given.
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

/**
 * A subclass supplies the view lookup and must pass the views to the constructor in its parameter
 * order.
 */
public abstract class FragmentMovementReportShortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout movementReportShareShortAllCl;

  /**
   * A nested binding for an included layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeShareBottomContentBinding movementReportShareShortBottomContent;

  @NonNull
  public final ConstraintLayout movementReportShareShortCl;

  @NonNull
  public final TextView movementReportShareShortConsume;

  @NonNull
  public final TextView movementReportShareShortConsumeTv;

  @NonNull
  public final TextView movementReportShareShortHint1;

  @NonNull
  public final ImageView movementReportShareShortIcon;

  @NonNull
  public final TextView movementReportShareShortMileage;

  @NonNull
  public final TextView movementReportShareShortMileageTv;

  @NonNull
  public final TextView movementReportShareShortMileageUnitTv;

  @NonNull
  public final TextView movementReportShareShortMyDuration;

  @NonNull
  public final ImageView movementReportShareShortMyIcon;

  @NonNull
  public final TextView movementReportShareShortMyNickname;

  @NonNull
  public final TextView movementReportShareShortTime;

  @NonNull
  public final TextView movementReportShareShortTimeTv;

  @NonNull
  public final TextView movementReportShareShortUnitTv;

  /**
   * Parameters follow the alphabetical order of the field names. _localFieldCount is passed to
   * ViewDataBinding as the number of observable fields the subclass will track.
   */
  protected FragmentMovementReportShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout movementReportShareShortAllCl,
      IncludeShareBottomContentBinding movementReportShareShortBottomContent,
      ConstraintLayout movementReportShareShortCl, TextView movementReportShareShortConsume,
      TextView movementReportShareShortConsumeTv, TextView movementReportShareShortHint1,
      ImageView movementReportShareShortIcon, TextView movementReportShareShortMileage,
      TextView movementReportShareShortMileageTv, TextView movementReportShareShortMileageUnitTv,
      TextView movementReportShareShortMyDuration, ImageView movementReportShareShortMyIcon,
      TextView movementReportShareShortMyNickname, TextView movementReportShareShortTime,
      TextView movementReportShareShortTimeTv, TextView movementReportShareShortUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movementReportShareShortAllCl = movementReportShareShortAllCl;
    this.movementReportShareShortBottomContent = movementReportShareShortBottomContent;
    this.movementReportShareShortCl = movementReportShareShortCl;
    this.movementReportShareShortConsume = movementReportShareShortConsume;
    this.movementReportShareShortConsumeTv = movementReportShareShortConsumeTv;
    this.movementReportShareShortHint1 = movementReportShareShortHint1;
    this.movementReportShareShortIcon = movementReportShareShortIcon;
    this.movementReportShareShortMileage = movementReportShareShortMileage;
    this.movementReportShareShortMileageTv = movementReportShareShortMileageTv;
    this.movementReportShareShortMileageUnitTv = movementReportShareShortMileageUnitTv;
    this.movementReportShareShortMyDuration = movementReportShareShortMyDuration;
    this.movementReportShareShortMyIcon = movementReportShareShortMyIcon;
    this.movementReportShareShortMyNickname = movementReportShareShortMyNickname;
    this.movementReportShareShortTime = movementReportShareShortTime;
    this.movementReportShareShortTimeTv = movementReportShareShortTimeTv;
    this.movementReportShareShortUnitTv = movementReportShareShortUnitTv;
  }

  @NonNull
  public static FragmentMovementReportShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovementReportShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding made for the new views. A null root means no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentMovementReportShortBinding>inflateInternal(inflater, R.layout.fragment_movement_report_short, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovementReportShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovementReportShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMovementReportShortBinding>inflateInternal(inflater, R.layout.fragment_movement_report_short, null, false, component);
  }

  public static FragmentMovementReportShortBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovementReportShortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout ID, so the cast holds only if the view was inflated
    // from fragment_movement_report_short.
    return (FragmentMovementReportShortBinding)bind(component, view, R.layout.fragment_movement_report_short);
  }
}
