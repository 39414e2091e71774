/*
 * Declares the binding for the report screen: eight view fields captured at construction, two
 * bindable variables (config and state) whose setters the subclass implements, and static
 * factories that inflate or bind the activity_report layout. Callers create it with inflate or
 * bind, then set config and state. Each getter returns the last value set, or null before that.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.activity.ReportActivity;
import com.tormenix.module_eightelectrode.ui.viewmodel.ReportViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final PhotoView ivReport;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView scaleHomeBackIv;

  @NonNull
  public final TextView textView2;

  /**
   * Public so callers can reach the title bar directly; the subclass also applies a status bar
   * margin to it.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by the subclass both during binding passes and at click time by its listeners.
   */
  @Bindable
  protected ReportActivity.ReportConfig mConfig;

  @Bindable
  protected ReportViewModel mState;

  /**
   * Takes the views the subclass pulled from its binding slots, in this order, and keeps them as
   * public fields.
   */
  @SuppressWarnings("deprecation")
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotice, ImageView imageView2, PhotoView ivReport,
      AppCompatImageView ivShare, AppCompatImageView scaleHomeBackIv, TextView textView2,
      ConstraintLayout titleBar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotice = clNotice;
    this.imageView2 = imageView2;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.scaleHomeBackIv = scaleHomeBackIv;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns null until setState has been called.
   */
  @Nullable
  public ReportViewModel getState() {
    return mState;
  }

  @Nullable
  public ReportActivity.ReportConfig getConfig() {
    return mConfig;
  }

  /**
   * Both setters are implemented by the subclass.
   */
  public abstract void setState(@Nullable ReportViewModel state);

  public abstract void setConfig(@Nullable ReportActivity.ReportConfig config);

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, never attached.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
