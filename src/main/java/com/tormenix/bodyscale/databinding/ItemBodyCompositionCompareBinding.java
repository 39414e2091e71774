/*
 * Declares the typed view handles for the body composition compare item layout, together with the
 * static entry points that create them. The inflate and bind overloads without a component
 * delegate to the ones that take one, passing DataBindingUtil's default component. Those overloads
 * hand the layout resource to ViewDataBinding.inflateInternal, or bind the view against that
 * resource. A subclass supplies the views through the protected constructor, which stores them in
 * public final fields.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.ItemCheckView;

public abstract class ItemBodyCompositionCompareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBodyCompositionCompareIv;

  @NonNull
  public final ItemCheckView itemBodyCompositionCompareSelectView;

  @NonNull
  public final AppCompatTextView itemBodyCompositionCompareTv;

  @NonNull
  public final View itemBodyCompositionCompareView;

  protected ItemBodyCompositionCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemBodyCompositionCompareIv,
      ItemCheckView itemBodyCompositionCompareSelectView,
      AppCompatTextView itemBodyCompositionCompareTv, View itemBodyCompositionCompareView) {
    // The base class receives the root and the number of observable local fields the subclass
    // tracks before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBodyCompositionCompareIv = itemBodyCompositionCompareIv;
    this.itemBodyCompositionCompareSelectView = itemBodyCompositionCompareSelectView;
    this.itemBodyCompositionCompareTv = itemBodyCompositionCompareTv;
    this.itemBodyCompositionCompareView = itemBodyCompositionCompareView;
  }

  @NonNull
  public static ItemBodyCompositionCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through: when true, the inflated view is added to root,
    // which also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyCompositionCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBodyCompositionCompareBinding>inflateInternal(inflater, R.layout.item_body_composition_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodyCompositionCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyCompositionCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<ItemBodyCompositionCompareBinding>inflateInternal(inflater, R.layout.item_body_composition_compare, null, false, component);
  }

  @NonNull
  public static ItemBodyCompositionCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyCompositionCompareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout resource tells the data binding mapper which binding class to build, so
    // the view must come from item_body_composition_compare.
    return (ItemBodyCompositionCompareBinding)bind(component, view, R.layout.item_body_composition_compare);
  }
}
