/*
 * Abstract binding for the detail-info layout, which nests four sub-layouts (substandard,
 * compliant, no-info, recommendation). It exposes their bindings as public fields and adds one
 * bindable show-content flag. Subclasses implement setShowContent, and getShowContent reads the
 * stored value back. The static inflate and bind overloads mirror each other: those without a
 * component use DataBindingUtil's default component, and all go through the library with this
 * layout's id.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class LayoutScaleDataDetailInfoBinding extends ViewDataBinding {
  /**
   * Each included layout's binding is created during view mapping and handed in by the subclass;
   * these fields are final and never reassigned.
   */
  @NonNull
  public final LayoutScaleDataCompliantBinding compliantLayout;

  @NonNull
  public final LayoutScaleDataNoInfoBinding noinfoLayout;

  @NonNull
  public final LayoutScaleDataRecommendationBinding recommendationLayout;

  @NonNull
  public final LayoutScaleDataSubstandardBinding substandardLayout;

  /**
   * Backing value for showContent; as a Boolean it can be null, a state distinct from false.
   */
  @Bindable
  protected Boolean mShowContent;

  protected LayoutScaleDataDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutScaleDataCompliantBinding compliantLayout,
      LayoutScaleDataNoInfoBinding noinfoLayout,
      LayoutScaleDataRecommendationBinding recommendationLayout,
      LayoutScaleDataSubstandardBinding substandardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compliantLayout = compliantLayout;
    this.noinfoLayout = noinfoLayout;
    this.recommendationLayout = recommendationLayout;
    this.substandardLayout = substandardLayout;
  }

  /**
   * In the shown subclass this stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setShowContent(@Nullable Boolean showContent);

  /**
   * Returns the last value stored in mShowContent, or null if it has never been set.
   */
  @Nullable
  public Boolean getShowContent() {
    return mShowContent;
  }

  /**
   * Inflates without a parent and unattached.
   */
  @NonNull
  public static LayoutScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (LayoutScaleDataDetailInfoBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_scale_data_detail_info, null, false, component);
  }

  /**
   * Inflates against root; when attachToRoot is true the new view is also added to root.
   */
  @NonNull
  public static LayoutScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutScaleDataDetailInfoBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_scale_data_detail_info, root, attachToRoot, component);
  }

  /**
   * Binds an existing view inflated from this layout; the layout id selects which binding is
   * created.
   */
  public static LayoutScaleDataDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScaleDataDetailInfoBinding bind(@NonNull View view,
      Object component) {
    return (LayoutScaleDataDetailInfoBinding)bind(component, view, R.layout.layout_scale_data_detail_info);
  }
}
