/*
 * Declares the typed view fields of the item_distribution_relation_list data-binding layout and
 * the static methods that create an instance of it. Every inflate and bind overload leads to
 * ViewDataBinding's inflateInternal or bind with this layout's ID, which choose the concrete
 * binding class that fills these fields. The forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.NonScrollableRecyclerView;

/**
 * Abstract: callers get an instance only through the static methods, and the views are already
 * resolved when they reach the constructor.
 */
public abstract class ItemDistributionRelationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NonScrollableRecyclerView rvList;

  @NonNull
  public final TextView tvUser;

  protected ItemDistributionRelationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, LinearLayout llRoot,
      NonScrollableRecyclerView rvList, TextView tvUser) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.llRoot = llRoot;
    this.rvList = rvList;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ItemDistributionRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDistributionRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which concrete binding is built; root and attachToRoot follow the
    // usual LayoutInflater rules for layout params and attaching.
    return ViewDataBinding.<ItemDistributionRelationListBinding>inflateInternal(inflater, R.layout.item_distribution_relation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDistributionRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDistributionRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<ItemDistributionRelationListBinding>inflateInternal(inflater, R.layout.item_distribution_relation_list, null, false, component);
  }

  @NonNull
  public static ItemDistributionRelationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDistributionRelationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from item_distribution_relation_list,
    // because bind uses that layout ID to choose the binding class.
    return (ItemDistributionRelationListBinding)bind(component, view, R.layout.item_distribution_relation_list);
  }
}
