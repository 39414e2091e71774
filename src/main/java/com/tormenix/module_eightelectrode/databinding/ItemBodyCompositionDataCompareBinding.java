/*
 * Gives typed access to the four id-bearing views of item_body_composition_data_compare: an image,
 * an ItemCheckView, a text view and a plain View. The static inflate and bind methods all resolve
 * to ViewDataBinding helpers with that layout id, and those helpers build the concrete subclass.
 * The subclass constructor passes the found views here, where they are stored once as public final
 * fields for callers to read and update.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.ItemCheckView;
import com.tormenix.module_eightelectrode.R;

public abstract class ItemBodyCompositionDataCompareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBodyCompositionCompareIv;

  @NonNull
  public final ItemCheckView itemBodyCompositionCompareSelectView;

  @NonNull
  public final AppCompatTextView itemBodyCompositionCompareTv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View itemBodyCompositionCompareView;

  /**
   * Stores each view in its matching field; the root is not kept as a field here, only inside the
   * base class and the subclass.
   */
  protected ItemBodyCompositionDataCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemBodyCompositionCompareIv,
      ItemCheckView itemBodyCompositionCompareSelectView,
      AppCompatTextView itemBodyCompositionCompareTv, View itemBodyCompositionCompareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBodyCompositionCompareIv = itemBodyCompositionCompareIv;
    this.itemBodyCompositionCompareSelectView = itemBodyCompositionCompareSelectView;
    this.itemBodyCompositionCompareTv = itemBodyCompositionCompareTv;
    this.itemBodyCompositionCompareView = itemBodyCompositionCompareView;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false the parent only
   * supplies layout parameters.
   */
  public static ItemBodyCompositionDataCompareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here, naming the same layout id as the parent-less
   * variant below.
   */
  @Deprecated
  public static ItemBodyCompositionDataCompareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemBodyCompositionDataCompareBinding>inflateInternal(inflater, R.layout.item_body_composition_data_compare, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes have no parent to resolve against
   * until the view is added.
   */
  public static ItemBodyCompositionDataCompareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBodyCompositionDataCompareBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemBodyCompositionDataCompareBinding>inflateInternal(inflater, R.layout.item_body_composition_data_compare, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_body_composition_data_compare layout that
   * carries its binding tag.
   */
  public static ItemBodyCompositionDataCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBodyCompositionDataCompareBinding bind(@NonNull View view, Object component) {
    // The cast is valid because the layout id passed selects this layout's subclass.
    return (ItemBodyCompositionDataCompareBinding)bind(component, view, R.layout.item_body_composition_data_compare);
  }
}
