package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.view.SmoothExpandLayout;

/**
 * Holds typed references to the eleven views of the detail-info item layout: text, icons, a colour
 * container, an expandable section and two plain views. The static methods inflate that layout or
 * attach to an already inflated tree. Overloads without a component use DataBindingUtil's default
 * component and forward to the ones that take it, and those call ViewDataBinding with this
 * layout's id. The protected constructor is the only place the fields are set, and a subclass
 * supplies the views in a fixed order.
 */
public abstract class ItemScaleDataDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final LinearLayout llColorContainer;

  @NonNull
  public final TextView name;

  /**
   * Typed as the app's own SmoothExpandLayout, so the view at this position in the layout must be
   * that class or the subclass's cast fails.
   */
  @NonNull
  public final SmoothExpandLayout smoothExpandLayout;

  @NonNull
  public final TextView textDes;

  /**
   * Typed as plain View, so only base View members are available without a cast.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final TextView value;

  /**
   * Also a plain View, like vSpace, so callers attach listeners through base View methods.
   */
  @NonNull
  public final View viewContentClick;

  /**
   * Views are assigned by position. Several parameters share TextView, LinearLayout or View types,
   * so reordering them in a caller compiles but binds the wrong views.
   */
  protected ItemScaleDataDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView des, LinearLayout expandLayout, AppCompatImageView icon,
      AppCompatImageView imageView23, LinearLayout llColorContainer, TextView name,
      SmoothExpandLayout smoothExpandLayout, TextView textDes, View vSpace, TextView value,
      View viewContentClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.expandLayout = expandLayout;
    this.icon = icon;
    this.imageView23 = imageView23;
    this.llColorContainer = llColorContainer;
    this.name = name;
    this.smoothExpandLayout = smoothExpandLayout;
    this.textDes = textDes;
    this.vSpace = vSpace;
    this.value = value;
    this.viewContentClick = viewContentClick;
  }

  @NonNull
  public static ItemScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; this is the usual path when inflating into a parent such as a
    // list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view takes layout params from root but is not added,
    // leaving that to the caller.
    return ViewDataBinding.<ItemScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.item_scale_data_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root with no layout params from a container.
    return ViewDataBinding.<ItemScaleDataDetailInfoBinding>inflateInternal(inflater, R.layout.item_scale_data_detail_info, null, false, component);
  }

  public static ItemScaleDataDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScaleDataDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding for this layout. The cast assumes the view
    // came from it.
    return (ItemScaleDataDetailInfoBinding)bind(component, view, R.layout.item_scale_data_detail_info);
  }
}
