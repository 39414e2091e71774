/*
 * Gives typed access to the image and text views of item_data_source_ee and declares no bindable
 * variables. Every inflate and bind overload passes R.layout.item_data_source_ee to
 * ViewDataBinding, and the shorter ones fill in DataBindingUtil.getDefaultComponent(). The two
 * public fields are set once, by the constructor, which the subclass calls with views taken from
 * its mapped bindings array.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

/**
 * Data-binding base for item_data_source_ee with an icon and a text view. Concrete instances come
 * from ViewDataBinding through these factories.
 */
public abstract class ItemDataSourceEeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemDataSourceIv;

  @NonNull
  public final AppCompatTextView itemDataSourceTv;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because it observes
   * nothing.
   */
  protected ItemDataSourceEeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemDataSourceIv, AppCompatTextView itemDataSourceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDataSourceIv = itemDataSourceIv;
    this.itemDataSourceTv = itemDataSourceTv;
  }

  @NonNull
  public static ItemDataSourceEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataSourceEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast result type comes from the mapper's registration for R.layout.item_data_source_ee;
    // attachToRoot true adds the new view to root.
    return ViewDataBinding.<ItemDataSourceEeBinding>inflateInternal(inflater, R.layout.item_data_source_ee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataSourceEeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataSourceEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemDataSourceEeBinding>inflateInternal(inflater, R.layout.item_data_source_ee, null, false, component);
  }

  @NonNull
  public static ItemDataSourceEeBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one; the view must come from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataSourceEeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must belong to item_data_source_ee; the result is cast to this type.
    return (ItemDataSourceEeBinding)bind(component, view, R.layout.item_data_source_ee);
  }
}
