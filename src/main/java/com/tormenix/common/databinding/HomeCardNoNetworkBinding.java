/*
 * Binds a card layout whose ConstraintLayout root is also exposed as clViewContent, together with
 * an icon, a refresh text and a hint text. Inflating a new view and binding an existing one both
 * end in bind. bind casts the root and then finds the three children by id. The first missing
 * child stops the lookup and is reported by resource name in a NullPointerException.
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

public final class HomeCardNoNetworkBinding implements ViewBinding {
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

  private HomeCardNoNetworkBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeCardNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and takes layout params from parent when one is given. It is
    // added to parent only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_card_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card content view is the root itself, so clViewContent and rootView hold the same
      // object. This cast runs before any lookup and throws ClassCastException for a root of
      // another type.
      ConstraintLayout clViewContent = (ConstraintLayout) rootView;

      // Children are searched in the order icon, refresh, hint, and id tracks the current one so a
      // break reports it.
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

      return new HomeCardNoNetworkBinding((ConstraintLayout) rootView, clViewContent, ivViewNotCard,
          tvRefresh, tvViewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
