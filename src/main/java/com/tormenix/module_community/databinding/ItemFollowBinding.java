/*
 * Base type for the follow-list row layout: it exposes the avatar, name and follow-state views as
 * public fields and holds the bound FollowBean, leaving the setter to subclasses. The static
 * inflate overloads load R.layout.item_follow through ViewDataBinding.inflateInternal, and bind
 * attaches to a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.database.bean.FollowBean;
import com.tormenix.module_community.R;

public abstract class ItemFollowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivHead;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvFollowState;

  /**
   * Returned by getItem and written only through the subclass's setItem.
   */
  @Bindable
  protected FollowBean mItem;

  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView sivHead, TextView textView9,
      TextView tvFollowState) {
    // The bound views are handed in already mapped, so this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.sivHead = sivHead;
    this.textView9 = textView9;
    this.tvFollowState = tvFollowState;
  }

  public abstract void setItem(@Nullable FollowBean Item);

  @Nullable
  public FollowBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  public static ItemFollowBinding bind(@NonNull View view) {
    // Casts the binding that ViewDataBinding.bind returns for the item_follow layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
  }
}
