/*
 * Binds a card layout with a ConstraintLayout root that doubles as clViewContent, plus an icon and
 * two text views, one for refresh and one for a hint. It has the same fields, types and lookup ids
 * as HomeCardNoNetworkBinding in this package; it differs only in inflating
 * home_card_no_network_new. bind casts the root, then resolves the children by id, failing with
 * the resource name of the first absent one.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class HomeCardNoNetworkNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 卡片总体布局
   */
  @NonNull
  public final ConstraintLayout clViewContent;

  /**
   * 卡片的图标
   */
  @NonNull
  public final AppCompatImageView ivViewNotCard;

  /**
   * 刷新
   */
  @NonNull
  public final AppCompatTextView tvRefresh;

  /**
   * 卡片的名称或提示
   */
  @NonNull
  public final AppCompatTextView tvViewHint;

  private HomeCardNoNetworkNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewContent, @NonNull AppCompatImageView ivViewNotCard,
      @NonNull AppCompatTextView tvRefresh, @NonNull AppCompatTextView tvViewHint) {
    this.rootView = rootView;
    this.clViewContent = clViewContent;
    this.ivViewNotCard = ivViewNotCard;
    this.tvRefresh = tvRefresh;
    this.tvViewHint = tvViewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardNoNetworkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardNoNetworkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout root. An
    // explicit addView follows only when attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.home_card_no_network_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardNoNetworkNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clViewContent needs no lookup: it is the root cast to ConstraintLayout, the same object
      // getRoot returns.
      ConstraintLayout clViewContent = (ConstraintLayout) rootView;

      // If, say, the icon is found but tv_refresh is not, id is R.id.tv_refresh at the break and
      // tv_view_hint is never searched.
      id = R.id.iv_view_not_card;
      AppCompatImageView ivViewNotCard = ViewBindings.findChildViewById(rootView, id);
      if (ivViewNotCard == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_view_hint;
      AppCompatTextView tvViewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHint == null) {
        break missingId;
      }

      return new HomeCardNoNetworkNewBinding((ConstraintLayout) rootView, clViewContent,
          ivViewNotCard, tvRefresh, tvViewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
