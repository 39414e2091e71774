/*
 * Declares the binding type for the item_history_data layout, exposing its child RecyclerView,
 * delete image, selection checkbox and time text view. It declares no bindable variables, so a
 * subclass only has these views to manage. The static inflate and bind overloads all pass the
 * item_history_data layout id to ViewDataBinding. They use DataBindingUtil's default component
 * unless a component is passed in.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.tape.R;

public abstract class ItemHistoryDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemHistoryDataChildRv;

  @NonNull
  public final AppCompatImageView itemHistoryDataDeleteIv;

  @NonNull
  public final CheckBox itemHistoryDataSelectCb;

  @NonNull
  public final AppCompatTextView itemHistoryDataTimeTv;

  /**
   * The local field count comes from the subclass and sizes the observable slots held by
   * ViewDataBinding.
   */
  protected ItemHistoryDataBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView itemHistoryDataChildRv,
      @NonNull AppCompatImageView itemHistoryDataDeleteIv,
      @NonNull CheckBox itemHistoryDataSelectCb,
      @NonNull AppCompatTextView itemHistoryDataTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHistoryDataChildRv = itemHistoryDataChildRv;
    this.itemHistoryDataDeleteIv = itemHistoryDataDeleteIv;
    this.itemHistoryDataSelectCb = itemHistoryDataSelectCb;
    this.itemHistoryDataTimeTv = itemHistoryDataTimeTv;
  }

  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root's children; false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryDataBinding>inflateInternal(inflater, R.layout.item_history_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ItemHistoryDataBinding>inflateInternal(inflater, R.layout.item_history_data, null, false, component);
  }

  @NonNull
  public static ItemHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemHistoryDataBinding)bind(component, view, R.layout.item_history_data);
  }
}
