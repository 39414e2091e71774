/*
 * Exposes the views of the composition_scale_data_comparison_detail_shared layout, including the
 * binding of an included header layout. It holds three bindable values: a view model, a list
 * adapter and a nullable Boolean. CompositionScaleDataComparisonDetailSharedBindingImpl implements
 * the abstract setters and pushes these values to the views; the getters only return the stored
 * fields. The static factories inflate that layout or bind an inflated view, each ending in a
 * ViewDataBinding call keyed by the same layout resource.
 */
package com.tormenix.module_eightelectrode.databinding;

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

import com.tormenix.common.view.NonScrollableRecyclerView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleDataComparedDetailAdapter;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel;

public abstract class CompositionScaleDataComparisonDetailSharedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView reportSharedAppIv;

  @NonNull
  public final AppCompatTextView reportSharedFormContentTv;

  @NonNull
  public final AppCompatTextView reportSharedFormTitleTv;

  /**
   * The binding object of the included header, not a view. Its own state is set from this
   * binding's state during the binding pass.
   */
  @NonNull
  public final HeaderCompositionScaleDataComparisonDetailBinding reportSharedInfoTopIc;

  @NonNull
  public final NonScrollableRecyclerView rvComparisonDetail;

  @NonNull
  public final View vBgBlue;

  /**
   * All three values start null and change only through the setters, each of which marks its own
   * dirty bit in the subclass.
   */
  @Bindable
  protected CompositionScaleDataComparisonDetailViewModel mState;

  @Bindable
  protected CompositionScaleDataComparedDetailAdapter mAdapter;

  /**
   * A Boolean object rather than a boolean, so null is a possible value and is passed on to the
   * visibility adapter.
   */
  @Bindable
  protected Boolean mShowSourceTitle;

  /**
   * The subclass passes _localFieldCount as 1, reserving field 0 for watching the included header
   * binding.
   */
  protected CompositionScaleDataComparisonDetailSharedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView reportSharedAppIv,
      AppCompatTextView reportSharedFormContentTv, AppCompatTextView reportSharedFormTitleTv,
      HeaderCompositionScaleDataComparisonDetailBinding reportSharedInfoTopIc,
      NonScrollableRecyclerView rvComparisonDetail, View vBgBlue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportSharedAppIv = reportSharedAppIv;
    this.reportSharedFormContentTv = reportSharedFormContentTv;
    this.reportSharedFormTitleTv = reportSharedFormTitleTv;
    this.reportSharedInfoTopIc = reportSharedInfoTopIc;
    this.rvComparisonDetail = rvComparisonDetail;
    this.vBgBlue = vBgBlue;
  }

  public abstract void setState(@Nullable CompositionScaleDataComparisonDetailViewModel state);

  @Nullable
  public CompositionScaleDataComparisonDetailViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable CompositionScaleDataComparedDetailAdapter adapter);

  @Nullable
  public CompositionScaleDataComparedDetailAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setShowSourceTitle(@Nullable Boolean showSourceTitle);

  @Nullable
  public Boolean getShowSourceTitle() {
    return mShowSourceTitle;
  }

  @NonNull
  public static CompositionScaleDataComparisonDetailSharedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; otherwise identical to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompositionScaleDataComparisonDetailSharedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CompositionScaleDataComparisonDetailSharedBinding>inflateInternal(inflater, R.layout.composition_scale_data_comparison_detail_shared, root, attachToRoot, component);
  }

  @NonNull
  public static CompositionScaleDataComparisonDetailSharedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompositionScaleDataComparisonDetailSharedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the returned tree is not attached to any parent.
    return ViewDataBinding.<CompositionScaleDataComparisonDetailSharedBinding>inflateInternal(inflater, R.layout.composition_scale_data_comparison_detail_shared, null, false, component);
  }

  public static CompositionScaleDataComparisonDetailSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompositionScaleDataComparisonDetailSharedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view; the cast assumes the view was inflated from this layout.
    return (CompositionScaleDataComparisonDetailSharedBinding)bind(component, view, R.layout.composition_scale_data_comparison_detail_shared);
  }
}
