/*
 * Gives typed access to the NonScrollableRecyclerView of layout_third_scale_data_detail_info; this
 * binding has no bindable variables. The static factories pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. The same binding type is used as the included container of
 * the share detail layout.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.NonScrollableRecyclerView;

public abstract class LayoutThirdScaleDataDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final NonScrollableRecyclerView recyclerView;

  /**
   * recyclerView arrives already located by the subclass. _localFieldCount is 0 for the subclass
   * shown.
   */
  protected LayoutThirdScaleDataDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonScrollableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutThirdScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component for the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutThirdScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the layout id selects the binding class to
    // construct.
    return ViewDataBinding.<LayoutThirdScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_third_scale_data_detail_info, null, false, component);
  }

  @NonNull
  public static LayoutThirdScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutThirdScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<LayoutThirdScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.layout_third_scale_data_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutThirdScaleDataDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutThirdScaleDataDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast holds only because the layout id maps to this
    // type.
    return (LayoutThirdScaleDataDetailInfoBinding)bind(component, view, R.layout.layout_third_scale_data_detail_info);
  }
}
