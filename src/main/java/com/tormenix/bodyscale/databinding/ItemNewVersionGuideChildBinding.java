/*
 * Covers the item_new_version_guide_child layout with a binding that holds only the root and
 * binding state, with no view fields. Inflate creates the tree and wraps it, while bind wraps an
 * existing root; each overload passes this layout's id to ViewDataBinding, using DataBindingUtil's
 * default component unless one is supplied.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_new_version_guide_child. It has no variables and no views with ids; the guide page content is the header view.
 */
public abstract class ItemNewVersionGuideChildBinding extends ViewDataBinding {
  /**
   * Takes no views, because there are none to store.
   */
  protected ItemNewVersionGuideChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root joins root.
   */
  @NonNull
  public static ItemNewVersionGuideChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemNewVersionGuideChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewVersionGuideChildBinding>inflateInternal(inflater, R.layout.item_new_version_guide_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ItemNewVersionGuideChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root's layout params are not resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static ItemNewVersionGuideChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewVersionGuideChildBinding>inflateInternal(inflater, R.layout.item_new_version_guide_child, null, false, component);
  }

  /**
   * view must be the root of an inflated item_new_version_guide_child tree.
   */
  public static ItemNewVersionGuideChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for this layout id to this type.
   */
  @Deprecated
  public static ItemNewVersionGuideChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewVersionGuideChildBinding)bind(component, view, R.layout.item_new_version_guide_child);
  }
}
