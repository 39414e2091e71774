/*
 * Base type for a titled section of follow messages: it exposes a vertical list and a title view,
 * and holds a bound FollowMsgBean and the FollowAdapter for that list. Both setters are abstract,
 * so values reach the views only through a subclass, while the getters just return the stored
 * fields. Static inflate and bind overloads load or attach to R.layout.item_follow_type, using
 * DataBindingUtil's default component when none is given.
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

import com.tormenix.common.xpopup.widget.VerticalRecyclerView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.FollowAdapter;
import com.tormenix.module_community.bean.FollowMsgBean;

public abstract class ItemFollowTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final VerticalRecyclerView rvNewsList;

  @NonNull
  public final TextView tvNewsTitle;

  @Bindable
  protected FollowMsgBean mItem;

  @Bindable
  protected FollowAdapter mAdapter;

  protected ItemFollowTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalRecyclerView rvNewsList, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewsList = rvNewsList;
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setItem(@Nullable FollowMsgBean Item);

  @Nullable
  public FollowMsgBean getItem() {
    return mItem;
  }

  public abstract void setAdapter(@Nullable FollowAdapter Adapter);

  @Nullable
  public FollowAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemFollowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id, so the result is the binding for
    // item_follow_type.
    return ViewDataBinding.<ItemFollowTypeBinding>inflateInternal(inflater, R.layout.item_follow_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (null root, attachToRoot false).
    return ViewDataBinding.<ItemFollowTypeBinding>inflateInternal(inflater, R.layout.item_follow_type, null, false, component);
  }

  public static ItemFollowTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the item_follow_type layout id.
    return (ItemFollowTypeBinding)bind(component, view, R.layout.item_follow_type);
  }
}
