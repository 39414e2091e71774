/*
 * Builds the HRV card from its layout, or wraps an existing view tree, and exposes the root plus
 * seven child views, among them an HourLineChartView, as typed fields. The inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id in alphabetical id order
 * and throws on the first one that is absent, naming that id. The root ConstraintLayout is
 * reachable both through getRoot() and through clItemContent, which hold the same object.
 */
package com.tormenix.health.databinding;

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

import com.tormenix.common.ui.customize.HourLineChartView;
import com.tormenix.health.R;

public final class ItemCardHrvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgItemCard;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final HourLineChartView hrvView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvItemValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Only bind calls this, once all lookups have succeeded, so every public field holds a real
   * view.
   */
  private ItemCardHrvBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItemCard,
      @NonNull ConstraintLayout clItemContent, @NonNull HourLineChartView hrvView,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView tvItemTime,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvItemValue,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.bgItemCard = bgItemCard;
    this.clItemContent = clItemContent;
    this.hrvView = hrvView;
    this.itemIcon = itemIcon;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through the flag below. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_card_hrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHrvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The background is looked up before the root is cast. A layout missing it reports
      // bg_item_card even if the root is of another ViewGroup class.
      id = R.id.bg_item_card;
      View bgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCard == null) {
        break missingId;
      }

      // The root doubles as clItemContent. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.hrv_view;
      // The generic lookup casts to HourLineChartView. A view of another class under hrv_view
      // throws a ClassCastException at this assignment instead of the missing-view error.
      HourLineChartView hrvView = ViewBindings.findChildViewById(rootView, id);
      if (hrvView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemCardHrvBinding((ConstraintLayout) rootView, bgItemCard, clItemContent, hrvView,
          itemIcon, tvItemTime, tvItemTitle, tvItemValue, tvUnit);
    }
    // id still holds the lookup that failed. For example, a layout without tv_item_title reports
    // that name, and tv_item_value and tv_unit are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
