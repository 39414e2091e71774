/*
 * Wraps the item_child_record layout and exposes three of its views, a plain View, an image view
 * and a text view, as final fields that the subclass constructor fills. No data variables are
 * declared, so callers set content on these views directly. The inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that take one,
 * which inflate R.layout.item_child_record. bind wraps an existing view of that layout.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

public abstract class ItemChildRecordBinding extends ViewDataBinding {
  @NonNull
  public final View itemChildRecordLine;

  @NonNull
  public final AppCompatImageView itemChildRecordSelectorIv;

  @NonNull
  public final AppCompatTextView itemChildRecordTitleTv;

  /**
   * The parameters are in alphabetical order of field name, and the subclass must pass each view
   * in that order.
   */
  protected ItemChildRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemChildRecordLine, AppCompatImageView itemChildRecordSelectorIv,
      AppCompatTextView itemChildRecordTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChildRecordLine = itemChildRecordLine;
    this.itemChildRecordSelectorIv = itemChildRecordSelectorIv;
    this.itemChildRecordTitleTv = itemChildRecordTitleTv;
  }

  @NonNull
  public static ItemChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component installed with DataBindingUtil.setDefaultComponent is used here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // params.
    return ViewDataBinding.<ItemChildRecordBinding>inflateInternal(inflater, R.layout.item_child_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached and its root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemChildRecordBinding>inflateInternal(inflater, R.layout.item_child_record, null, false, component);
  }

  public static ItemChildRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_child_record.
    return (ItemChildRecordBinding)bind(component, view, R.layout.item_child_record);
  }
}
