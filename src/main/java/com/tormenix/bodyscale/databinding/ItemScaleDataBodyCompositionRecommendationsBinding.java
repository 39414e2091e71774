/*
 * Carries handles for one image view and two text views of
 * R.layout.item_scale_data_body_composition_recommendations, plus the static methods that produce
 * a binding for that layout. The subclass resolves the three views and the constructor stores
 * them. Every inflate overload reaches inflateInternal with this layout id, and bind wraps an
 * existing tree. The overloads without a component pass DataBindingUtil's default one.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_scale_data_body_composition_recommendations.
 */
public abstract class ItemScaleDataBodyCompositionRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemRecommendationsIv;

  @NonNull
  public final TextView itemRecommendationsTitleTv;

  @NonNull
  public final TextView itemRecommendationsValueTv;

  /**
   * _localFieldCount is the observed-field count, 0 from the subclass; the views follow slot order
   * 1 to 3.
   */
  protected ItemScaleDataBodyCompositionRecommendationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemRecommendationsIv,
      TextView itemRecommendationsTitleTv,
      TextView itemRecommendationsValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecommendationsIv = itemRecommendationsIv;
    this.itemRecommendationsTitleTv = itemRecommendationsTitleTv;
    this.itemRecommendationsValueTv = itemRecommendationsValueTv;
  }

  @NonNull
  public static ItemScaleDataBodyCompositionRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataBodyCompositionRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScaleDataBodyCompositionRecommendationsBinding>inflateInternal(inflater, R.layout.item_scale_data_body_composition_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleDataBodyCompositionRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataBodyCompositionRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's top element have no container to be
    // resolved against.
    return ViewDataBinding.<ItemScaleDataBodyCompositionRecommendationsBinding>inflateInternal(inflater, R.layout.item_scale_data_body_composition_recommendations, null, false, component);
  }

  public static ItemScaleDataBodyCompositionRecommendationsBinding bind(@NonNull View view) {
    // view should be the root of an inflated tree of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScaleDataBodyCompositionRecommendationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ItemScaleDataBodyCompositionRecommendationsBinding)bind(component, view, R.layout.item_scale_data_body_composition_recommendations);
  }
}
