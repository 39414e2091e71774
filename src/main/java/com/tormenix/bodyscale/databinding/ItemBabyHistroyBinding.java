/*
 * View binding for the item_baby_histroy layout. inflate creates the view tree, and bind looks up
 * each required child by id. bind returns an immutable holder of those views, or throws if any of
 * them is absent. The lookups run in a fixed order inside a labeled block, and id always holds the
 * id of the lookup in progress, so a break leaves the failing id ready for the error message.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ItemBabyHistroyBinding implements ViewBinding {
  /**
   * Same object as itemBabyHistoryLl; kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBabyHistoryLl;

  @NonNull
  public final AppCompatImageView itemBabyUserHistoryDeleteIv;

  @NonNull
  public final AppCompatImageView itemBabyUserHistorySelectIv;

  @NonNull
  public final LinearLayout llHeadln;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  private ItemBabyHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBabyHistoryLl,
      @NonNull AppCompatImageView itemBabyUserHistoryDeleteIv,
      @NonNull AppCompatImageView itemBabyUserHistorySelectIv, @NonNull LinearLayout llHeadln,
      @NonNull LinearLayout llHeight, @NonNull TextView tvHead, @NonNull TextView tvHeight,
      @NonNull TextView tvTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.itemBabyHistoryLl = itemBabyHistoryLl;
    this.itemBabyUserHistoryDeleteIv = itemBabyUserHistoryDeleteIv;
    this.itemBabyUserHistorySelectIv = itemBabyUserHistorySelectIv;
    this.llHeadln = llHeadln;
    this.llHeight = llHeight;
    this.tvHead = tvHead;
    this.tvHeight = tvHeight;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and bind
    // receives the layout's own root rather than the parent. The view is added separately below;
    // with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_baby_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyHistroyBinding bind(@NonNull View rootView) {
    // Declared outside the block so the last attempted id is still readable after a break.
    int id;
    missingId: {
      // This view is the root itself, so it is cast rather than searched for; a root of another
      // type throws ClassCastException.
      LinearLayout itemBabyHistoryLl = (LinearLayout) rootView;

      id = R.id.item_baby_user_history_delete_iv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent.
      AppCompatImageView itemBabyUserHistoryDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBabyUserHistoryDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_baby_user_history_select_iv;
      AppCompatImageView itemBabyUserHistorySelectIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBabyUserHistorySelectIv == null) {
        break missingId;
      }

      id = R.id.ll_headln;
      LinearLayout llHeadln = ViewBindings.findChildViewById(rootView, id);
      if (llHeadln == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new ItemBabyHistroyBinding((LinearLayout) rootView, itemBabyHistoryLl,
          itemBabyUserHistoryDeleteIv, itemBabyUserHistorySelectIv, llHeadln, llHeight, tvHead,
          tvHeight, tvTime, tvWeight);
    }
    // getResourceName gives "package:type/entry", so a missing tvTime reads "Missing required view
    // with ID: com.tormenix.bodyscale:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
