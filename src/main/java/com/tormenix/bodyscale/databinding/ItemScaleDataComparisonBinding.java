/*
 * Provides typed handles for five views of R.layout.item_scale_data_comparison, one image view and
 * four text views, together with the static methods that inflate the layout or bind an existing
 * tree of it. The subclass extracts the views and the constructor stores them unchanged. Inflation
 * always passes this layout id to inflateInternal, and the overloads without a component fall back
 * to DataBindingUtil's default component.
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
 * Binding for R.layout.item_scale_data_comparison.
 */
public abstract class ItemScaleDataComparisonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemScaleDataComparisonIv;

  @NonNull
  public final TextView itemScaleDataComparisonNameTv;

  /**
   * The farther and nearer value views are distinct fields; the subclass fills them from slots 3
   * and 4 respectively.
   */
  @NonNull
  public final TextView itemScaleDataComparisonFartherValueTv;

  @NonNull
  public final TextView itemScaleDataComparisonNearerValueTv;

  @NonNull
  public final TextView itemScaleDataComparisonStatusTv;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemScaleDataComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemScaleDataComparisonIv,
      TextView itemScaleDataComparisonNameTv,
      TextView itemScaleDataComparisonFartherValueTv,
      TextView itemScaleDataComparisonNearerValueTv,
      TextView itemScaleDataComparisonStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemScaleDataComparisonIv = itemScaleDataComparisonIv;
    this.itemScaleDataComparisonNameTv = itemScaleDataComparisonNameTv;
    this.itemScaleDataComparisonFartherValueTv = itemScaleDataComparisonFartherValueTv;
    this.itemScaleDataComparisonNearerValueTv = itemScaleDataComparisonNearerValueTv;
    this.itemScaleDataComparisonStatusTv = itemScaleDataComparisonStatusTv;
  }

  @NonNull
  public static ItemScaleDataComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the returned root stays out of the parent, which only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScaleDataComparisonBinding>inflateInternal(inflater, R.layout.item_scale_data_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleDataComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root to a container.
    return ViewDataBinding.<ItemScaleDataComparisonBinding>inflateInternal(inflater, R.layout.item_scale_data_comparison, null, false, component);
  }

  public static ItemScaleDataComparisonBinding bind(@NonNull View view) {
    // view should be the root of an inflated item_scale_data_comparison tree for the lookup to
    // yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScaleDataComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScaleDataComparisonBinding)bind(component, view, R.layout.item_scale_data_comparison);
  }
}
