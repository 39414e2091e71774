/*
 * Declares the data binding type for item_display_top, exposing displayExplain and displayNum,
 * while the concrete subclass does the view mapping and the binding work. Unlike the plain view
 * bindings, inflation here goes through ViewDataBinding.inflateInternal, which handles attaching
 * itself. Each overload without a component argument fills in DataBindingUtil's default component.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class ItemDisplayTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayExplain;

  @NonNull
  public final AppCompatTextView displayNum;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * zero.
   */
  protected ItemDisplayTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayExplain, AppCompatTextView displayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayExplain = displayExplain;
    this.displayNum = displayNum;
  }

  @NonNull
  public static ItemDisplayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDisplayTopBinding>inflateInternal(inflater, R.layout.item_display_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisplayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDisplayTopBinding>inflateInternal(inflater, R.layout.item_display_top, null, false, component);
  }

  public static ItemDisplayTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This maps the view through the data binding registry for item_display_top and casts the result
   * to this type. The overloads that take a component are deprecated, and the plain ones pass the
   * default component.
   */
  @Deprecated
  public static ItemDisplayTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDisplayTopBinding)bind(component, view, R.layout.item_display_top);
  }
}
