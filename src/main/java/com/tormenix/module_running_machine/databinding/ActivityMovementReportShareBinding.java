/*
 * Declares the share screen's binding, which holds four non-null views set once in the
 * constructor: a divider, a tab bar, the included title bar's binding and a ViewPager2. The static
 * methods inflate or bind the activity_movement_report_share layout. The overloads without a
 * component pass the default component on to the deprecated overloads, which do the work.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tormenix.module_running_machine.R;

public abstract class ActivityMovementReportShareBinding extends ViewDataBinding {
  @NonNull
  public final View movementReportShareLine;

  @NonNull
  public final TabLayout movementReportShareTb;

  @NonNull
  public final IncludeTitleBinding movementReportShareTitleBar;

  @NonNull
  public final ViewPager2 movementReportShareVp2;

  /**
   * Subclasses supply the views already found in the layout; the local field count is passed
   * straight to the base class.
   */
  protected ActivityMovementReportShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View movementReportShareLine, TabLayout movementReportShareTb,
      IncludeTitleBinding movementReportShareTitleBar, ViewPager2 movementReportShareVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movementReportShareLine = movementReportShareLine;
    this.movementReportShareTb = movementReportShareTb;
    this.movementReportShareTitleBar = movementReportShareTitleBar;
    this.movementReportShareVp2 = movementReportShareVp2;
  }

  @NonNull
  public static ActivityMovementReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovementReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; when root is null, nothing is
    // attached.
    return ViewDataBinding.<ActivityMovementReportShareBinding>inflateInternal(inflater, R.layout.activity_movement_report_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovementReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovementReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityMovementReportShareBinding>inflateInternal(inflater, R.layout.activity_movement_report_share, null, false, component);
  }

  public static ActivityMovementReportShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovementReportShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result of the generic bind is cast to this
    // type.
    return (ActivityMovementReportShareBinding)bind(component, view, R.layout.activity_movement_report_share);
  }
}
