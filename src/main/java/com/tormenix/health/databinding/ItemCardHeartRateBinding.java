/*
 * Builds the heart-rate card from its layout, or wraps an existing view tree, and exposes the root
 * plus seven child views, among them a HeartRateRangeView, as typed fields. The inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by id in alphabetical id
 * order and throws on the first one that is absent, naming that id. The root ConstraintLayout is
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

import com.tormenix.common.ui.customize.HeartRateRangeView;
import com.tormenix.health.R;

public final class ItemCardHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgItemCard;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final HeartRateRangeView heartRateRangeView;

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
  private ItemCardHeartRateBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItemCard,
      @NonNull ConstraintLayout clItemContent, @NonNull HeartRateRangeView heartRateRangeView,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView tvItemTime,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvItemValue,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.bgItemCard = bgItemCard;
    this.clItemContent = clItemContent;
    this.heartRateRangeView = heartRateRangeView;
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
  public static ItemCardHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is attached only through the flag. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_card_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHeartRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // bg_item_card is looked up before the root is cast. A layout missing it therefore reports
      // that id before any root type mismatch can surface.
      id = R.id.bg_item_card;
      View bgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCard == null) {
        break missingId;
      }

      // The root doubles as clItemContent. A root of another class throws a ClassCastException
      // here.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.heart_rate_range_view;
      // The generic lookup casts to the declared type. A view found under this id but of another
      // class fails at this assignment with a ClassCastException, not with the missing-view error.
      HeartRateRangeView heartRateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateRangeView == null) {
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

      return new ItemCardHeartRateBinding((ConstraintLayout) rootView, bgItemCard, clItemContent,
          heartRateRangeView, itemIcon, tvItemTime, tvItemTitle, tvItemValue, tvUnit);
    }
    // id still holds the lookup that failed. For example, if item_icon is absent, the exception
    // names it and the four text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
