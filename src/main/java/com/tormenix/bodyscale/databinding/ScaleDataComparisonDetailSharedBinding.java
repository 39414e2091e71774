/*
 * Declares the typed view fields and three bindable variables for the
 * scale_data_comparison_detail_shared layout, leaving the setters abstract so a concrete subclass
 * decides how a new value marks views for rebinding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads pass through
 * ViewDataBinding.bind. The versions without a component argument supply DataBindingUtil's default
 * component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.ScaleDataComparedDetailAdapter;
import com.tormenix.bodyscale.refactor.ui.viewModel.ScaleDataComparisonDetailViewModel;
import com.tormenix.common.view.NonScrollableRecyclerView;

public abstract class ScaleDataComparisonDetailSharedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView reportSharedAppIv;

  @NonNull
  public final AppCompatTextView reportSharedFormContentTv;

  @NonNull
  public final AppCompatTextView reportSharedFormTitleTv;

  /**
   * The included layout's own binding, not a plain view, so callers reach the header's views
   * through its fields.
   */
  @NonNull
  public final HeaderScaleDataComparisonDetailBinding reportSharedInfoTopIc;

  @NonNull
  public final NonScrollableRecyclerView rvComparisonDetail;

  @NonNull
  public final View vBgBlue;

  /**
   * Null until a setter stores a value; getAdapter returns this field directly, as the other two
   * getters do for theirs.
   */
  @Bindable
  protected ScaleDataComparedDetailAdapter mAdapter;

  @Bindable
  protected Boolean mShowSourceTitle;

  @Bindable
  protected ScaleDataComparisonDetailViewModel mState;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 1, for the included header.
   */
  protected ScaleDataComparisonDetailSharedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView reportSharedAppIv,
      AppCompatTextView reportSharedFormContentTv, AppCompatTextView reportSharedFormTitleTv,
      HeaderScaleDataComparisonDetailBinding reportSharedInfoTopIc,
      NonScrollableRecyclerView rvComparisonDetail, View vBgBlue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportSharedAppIv = reportSharedAppIv;
    this.reportSharedFormContentTv = reportSharedFormContentTv;
    this.reportSharedFormTitleTv = reportSharedFormTitleTv;
    this.reportSharedInfoTopIc = reportSharedInfoTopIc;
    this.rvComparisonDetail = rvComparisonDetail;
    this.vBgBlue = vBgBlue;
  }

  public abstract void setAdapter(@Nullable ScaleDataComparedDetailAdapter adapter);

  @Nullable
  public ScaleDataComparedDetailAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setShowSourceTitle(@Nullable Boolean showSourceTitle);

  @Nullable
  public Boolean getShowSourceTitle() {
    return mShowSourceTitle;
  }

  public abstract void setState(@Nullable ScaleDataComparisonDetailViewModel state);

  @Nullable
  public ScaleDataComparisonDetailViewModel getState() {
    return mState;
  }

  @NonNull
  public static ScaleDataComparisonDetailSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScaleDataComparisonDetailSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through the data binding machinery, which builds the concrete binding for this layout;
    // root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ScaleDataComparisonDetailSharedBinding>inflateInternal(inflater, R.layout.scale_data_comparison_detail_shared, root, attachToRoot, component);
  }

  @NonNull
  public static ScaleDataComparisonDetailSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScaleDataComparisonDetailSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ScaleDataComparisonDetailSharedBinding>inflateInternal(inflater, R.layout.scale_data_comparison_detail_shared, null, false, component);
  }

  public static ScaleDataComparisonDetailSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScaleDataComparisonDetailSharedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view; the cast narrows
    // the general result.
    return (ScaleDataComparisonDetailSharedBinding)bind(component, view, R.layout.scale_data_comparison_detail_shared);
  }
}
