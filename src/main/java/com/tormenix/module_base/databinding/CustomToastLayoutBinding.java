/*
 * Declares the typed fields for the custom_toast_layout data-binding layout: a ConstraintLayout,
 * an image and a text view. The class is abstract; CustomToastLayoutBindingImpl in the same
 * package extends it and fills the fields. The non-deprecated inflate and bind methods pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads forward to
 * ViewDataBinding's inflateInternal and bind, with this layout's resource id and an explicit
 * component.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_base.R;

public abstract class CustomToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields.
   * CustomToastLayoutBindingImpl passes 0, as it observes none.
   */
  protected CustomToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslContent, ImageView imgTip, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContent = cslContent;
    this.imgTip = imgTip;
    this.tvTip = tvTip;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching here is left to inflateInternal, which receives
    // both root and attachToRoot.
    return ViewDataBinding.<CustomToastLayoutBinding>inflateInternal(inflater, R.layout.custom_toast_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and no attaching means no parent supplies layout params for the
    // toast view.
    return ViewDataBinding.<CustomToastLayoutBinding>inflateInternal(inflater, R.layout.custom_toast_layout, null, false, component);
  }

  public static CustomToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type. The layout id tells the library which
    // binding class to build for view.
    return (CustomToastLayoutBinding)bind(component, view, R.layout.custom_toast_layout);
  }
}
