/*
 * Exposes the two id-bearing views of R.layout.item_rmsb_distribute_slot, an ImageView and a
 * TextView, plus the static inflate and bind entry points for that layout. Construction only
 * stores views that the subclass has already pulled from the tree. Inflation runs through
 * inflateInternal, and binding wraps a tree that was inflated elsewhere.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_rmsb_distribute_slot.
 */
public abstract class ItemRmsbDistributeSlotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.TextView tvUser;

  /**
   * ivStatus and tvUser arrive in slot order 1 and 2; _localFieldCount is 0 from the subclass.
   */
  protected ItemRmsbDistributeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivStatus,
      android.widget.TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ItemRmsbDistributeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, in which case there is no parent
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRmsbDistributeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRmsbDistributeSlotBinding>inflateInternal(inflater, R.layout.item_rmsb_distribute_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRmsbDistributeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRmsbDistributeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent, so the caller must attach it.
    return ViewDataBinding.<ItemRmsbDistributeSlotBinding>inflateInternal(inflater, R.layout.item_rmsb_distribute_slot, null, false, component);
  }

  public static ItemRmsbDistributeSlotBinding bind(@NonNull View view) {
    // view should be the root of an inflated item_rmsb_distribute_slot tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRmsbDistributeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRmsbDistributeSlotBinding)bind(component, view, R.layout.item_rmsb_distribute_slot);
  }
}
