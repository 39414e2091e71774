/*
 * Typed handle for the layout_scale_data_recommendation layout, holding its recycler list in a
 * final field. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout
 * id; those without a component use DataBindingUtil's default one. bind attaches to a view already
 * built from this layout and casts the result to this type.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tormenix.common.view.NonScrollableRecyclerView;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.layout_scale_data_recommendation.
 */
public abstract class LayoutScaleDataRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final NonScrollableRecyclerView recyclerView;

  /**
   * Takes the list view that the subclass found in the inflated tree, plus the count of observed
   * fields the superclass should track.
   */
  protected LayoutScaleDataRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonScrollableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutScaleDataRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; when root is given, its
    // layout params still size the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScaleDataRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScaleDataRecommendationBinding>inflateInternal(inflater, R.layout.layout_scale_data_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScaleDataRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScaleDataRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the returned root where it
    // belongs.
    return ViewDataBinding.<LayoutScaleDataRecommendationBinding>inflateInternal(inflater, R.layout.layout_scale_data_recommendation, null, false, component);
  }

  public static LayoutScaleDataRecommendationBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScaleDataRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutScaleDataRecommendationBinding)bind(component, view, R.layout.layout_scale_data_recommendation);
  }
}
