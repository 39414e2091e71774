/*
 * Exposes the group title and message list of item_news, with two bindable variables: a
 * NoticeMsgBean item and a NewsInfoAdapter. Both setters are abstract, so storing a value and
 * scheduling the rebind are left to the subclass. The static inflate and bind methods create the
 * concrete binding for R.layout.item_news, using the default DataBindingComponent unless one is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.NewsInfoAdapter;
import com.tormenix.module_community.bean.NoticeMsgBean;

/**
 * Holds the views of item_news: a group title and the group's messages.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setItem, returned as is by getItem; null until set.
   */
  @Bindable
  protected NoticeMsgBean mItem;

  /**
   * Last value passed to setAdapter, returned by getAdapter; null until set.
   */
  @Bindable
  protected NewsInfoAdapter mAdapter;

  /**
   * Views come from the subclass in the order list, title.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable NoticeMsgBean item);

  @Nullable
  public NoticeMsgBean getItem() {
    return mItem;
  }

  public abstract void setAdapter(@Nullable NewsInfoAdapter adapter);

  @Nullable
  public NewsInfoAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_news; whether it joins root depends on attachToRoot.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of item_news.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
