/*
 * Declares the data binding for a selectable list item with three bindable values: its text, a
 * click listener and a Boolean selection state. The getters read the protected fields. The
 * abstract setters are implemented by LayoutItemSelectViewBindingImpl, which writes the fields and
 * schedules a rebind. Every inflate and bind factory resolves to the library's inflateInternal or
 * bind with layout_item_select_view, using DataBindingUtil's default component unless a component
 * is passed to a deprecated overload.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class LayoutItemSelectViewBinding extends ViewDataBinding {
  @Bindable
  protected String mItemText;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Boxed rather than primitive, so the selection state stays null until a value is set.
   */
  @Bindable
  protected Boolean mSelectState;

  protected LayoutItemSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public String getItemText() {
    return mItemText;
  }

  @Nullable
  public Boolean getSelectState() {
    return mSelectState;
  }

  @NonNull
  public static LayoutItemSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the return type of inflateInternal, so no cast is needed
    // here, unlike in bind below.
    return ViewDataBinding.<LayoutItemSelectViewBinding>inflateInternal(inflater, R.layout.layout_item_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSelectViewBinding>inflateInternal(inflater, R.layout.layout_item_select_view, null, false, component);
  }

  public static LayoutItemSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, so it is cast to this type for the select item
    // layout.
    return (LayoutItemSelectViewBinding)bind(component, view, R.layout.layout_item_select_view);
  }

  public abstract void setItemText(@Nullable String itemText);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setSelectState(@Nullable Boolean selectState);
}
