/*
 * Holds typed references to the report-post screen's views, plus the three bindable variables
 * (view model, activity Config and report bean) that fill them. Every static inflate and bind
 * overload ends in the data-binding base class with R.layout.activity_report_post. The overloads
 * without a component argument pass the default binding component. The setters are abstract: a
 * concrete subclass stores each variable, marks it dirty and requests a rebind, while the getters
 * here only read the protected fields that subclass writes. The view fields are final and are set
 * once, by the constructor.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.database.bean.ReportPostBean;
import com.tormenix.module_community.R;
import com.tormenix.module_community.activity.ReportPostActivity;
import com.tormenix.module_community.viewmodel.ReportViewModel;

public abstract class ActivityReportPostBinding extends ViewDataBinding {

  public final Guideline guideline3;

  public final Guideline guideline6;

  public final ImageView imageView;

  public final ImageView ivCenter;

  /**
   * Panel shown in place of svData when the view model's isHaveNet value says there is no network;
   * tvRefresh sits with it.
   */
  public final ConstraintLayout noNet;

  public final ShapeableImageView siv1;

  public final ShapeableImageView siv2;

  public final ShapeableImageView siv3;

  public final ShapeableImageView siv4;

  /**
   * Its visibility is driven by the same isHaveNet value as noNet, so the two are toggled together
   * in one step.
   */
  public final ScrollView svData;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView tvCenterMsg;

  public final TextView tvRefresh;

  /**
   * Written only through setModel. While it is null, the network-dependent views receive a null
   * value.
   */
  @Bindable
  protected ReportViewModel mModel;

  /**
   * Read when a click arrives, so a later setConfig takes effect for clicks without re-attaching
   * any listener.
   */
  @Bindable
  protected ReportPostActivity.Config mConfig;

  @Bindable
  protected ReportPostBean mReportPost;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete binding
   * passes 1, for isHaveNet. Each view argument is stored as given, in declaration order.
   */
  protected ActivityReportPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline3, Guideline guideline6, ImageView imageView, ImageView ivCenter,
      ConstraintLayout noNet, ShapeableImageView siv1, ShapeableImageView siv2,
      ShapeableImageView siv3, ShapeableImageView siv4, ScrollView svData, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView tvCenterMsg,
      TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.guideline6 = guideline6;
    this.imageView = imageView;
    this.ivCenter = ivCenter;
    this.noNet = noNet;
    this.siv1 = siv1;
    this.siv2 = siv2;
    this.siv3 = siv3;
    this.siv4 = siv4;
    this.svData = svData;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvCenterMsg = tvCenterMsg;
    this.tvRefresh = tvRefresh;
  }

  public abstract void setModel(@Nullable ReportViewModel model);

  @Nullable
  public ReportViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable ReportPostActivity.Config config);

  @Nullable
  public ReportPostActivity.Config getConfig() {
    return mConfig;
  }

  public abstract void setReportPost(@Nullable ReportPostBean reportPost);

  @Nullable
  public ReportPostBean getReportPost() {
    return mReportPost;
  }

  @NonNull
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers don't need to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding attached to it;
    // attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<ActivityReportPostBinding>inflateInternal(inflater, R.layout.activity_report_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityReportPostBinding>inflateInternal(inflater, R.layout.activity_report_post, null, false, component);
  }

  public static ActivityReportPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReportPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_report_post; bind looks up or creates
    // the binding for that view.
    return (ActivityReportPostBinding)bind(component, view, R.layout.activity_report_post);
  }
}
