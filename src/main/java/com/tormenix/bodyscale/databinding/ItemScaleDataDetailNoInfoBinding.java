/*
 * Binds a small item layout with an icon view and a dash text view, and carries two bindable
 * values: a description string and an Integer icon. Callers set them through abstract setters, and
 * the concrete subclass implements those to store the value, mark it dirty and schedule a rebind.
 * The getters return whatever was stored last. As in the other bindings, the static inflate and
 * bind overloads without a component use DataBindingUtil's default component and forward to the
 * layout-specific overloads.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ItemScaleDataDetailNoInfoBinding extends ViewDataBinding {
  /**
   * Nullable text for the item; the subclass passes it to a text view on the next binding pass.
   */
  @Bindable
  protected String mDesc;

  /**
   * Nullable Integer passed unchanged to the image adapter, which decides what to show for it.
   */
  @Bindable
  protected Integer mIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDash;

  /**
   * ivIcon and tvDash are set by position from the subclass; other views in the layout are kept
   * only by the subclass.
   */
  protected ItemScaleDataDetailNoInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView tvDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDash = tvDash;
  }

  /**
   * Implementations must also flag the value dirty and request a rebind, or the view keeps the old
   * text.
   */
  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    // Returns the value as stored, so it is null until setDesc is called.
    return mDesc;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemScaleDataDetailNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the usual case of inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataDetailNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view gets layout params from root and the caller adds it.
    return ViewDataBinding.<ItemScaleDataDetailNoInfoBinding>inflateInternal(inflater, R.layout.item_scale_data_detail_no_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleDataDetailNoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleDataDetailNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root with no container layout params.
    return ViewDataBinding.<ItemScaleDataDetailNoInfoBinding>inflateInternal(inflater, R.layout.item_scale_data_detail_no_info, null, false, component);
  }

  public static ItemScaleDataDetailNoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScaleDataDetailNoInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's binding. The cast assumes the view was inflated from it.
    return (ItemScaleDataDetailNoInfoBinding)bind(component, view, R.layout.item_scale_data_detail_no_info);
  }
}
