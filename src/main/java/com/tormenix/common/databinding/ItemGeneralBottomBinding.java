/*
 * Gives typed access to the item_general_bottom layout through the data binding library and
 * exposes its one view as a GeneralStateButton. Every inflate and bind overload passes this
 * layout's resource id to ViewDataBinding. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent(). The abstract class only holds the view reference;
 * ItemGeneralBottomBindingImpl adds dirty tracking and rebinding.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.view.GeneralStateButton;

public abstract class ItemGeneralBottomBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null; in this layout it is the root view itself.
   */
  @NonNull
  public final GeneralStateButton itemGeneralBottomTv;

  protected ItemGeneralBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton itemGeneralBottomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGeneralBottomTv = itemGeneralBottomTv;
  }

  @NonNull
  public static ItemGeneralBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, so root must then be non-null; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGeneralBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralBottomBinding>inflateInternal(inflater, R.layout.item_general_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneralBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGeneralBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralBottomBinding>inflateInternal(inflater, R.layout.item_general_bottom, null, false, component);
  }

  public static ItemGeneralBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (ItemGeneralBottomBinding)bind(component, view, R.layout.item_general_bottom);
  }
}
