/*
 * Gives access to the one RecyclerView in the item_new_version_guide layout. Callers either
 * inflate the layout, creating the views and the binding in one step, or bind a tree that already
 * exists. Each overload sends this layout's id to ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil's default. The subclass supplies the list view to the protected
 * constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_new_version_guide.
 */
public abstract class ItemNewVersionGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemNewVersionGuideRv;

  /**
   * The list view comes from slot 1 of the subclass's mapped tree.
   */
  protected ItemNewVersionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemNewVersionGuideRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNewVersionGuideRv = itemNewVersionGuideRv;
  }

  /**
   * Uses the default component; attachToRoot controls whether the root is added to root.
   */
  @NonNull
  public static ItemNewVersionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, in which case no custom component is used.
   */
  @Deprecated
  @NonNull
  public static ItemNewVersionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewVersionGuideBinding>inflateInternal(inflater, R.layout.item_new_version_guide, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing no parent and attachToRoot false.
   */
  @NonNull
  public static ItemNewVersionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout params are not resolved against one.
   */
  @Deprecated
  @NonNull
  public static ItemNewVersionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewVersionGuideBinding>inflateInternal(inflater, R.layout.item_new_version_guide, null, false, component);
  }

  /**
   * view must be the root of an inflated item_new_version_guide tree.
   */
  public static ItemNewVersionGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for this layout id.
   */
  @Deprecated
  public static ItemNewVersionGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewVersionGuideBinding)bind(component, view, R.layout.item_new_version_guide);
  }
}
