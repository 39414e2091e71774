/*
 * Binds the item_card_water layout to typed final fields. The layout is a ConstraintLayout card
 * with a glass status image, an icon, and title, time, value and unit texts. inflate creates the
 * view tree and hands its root to bind. bind resolves each child id in turn and either returns a
 * new binding or throws, naming the first id it could not find.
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

import com.tormenix.health.R;

public final class ItemCardWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is checked first in bind, so whenever it is missing it is the id named in the error.
   */
  @NonNull
  public final AppCompatImageView acivWaterGlassStatus;

  @NonNull
  public final View bgItemCard;

  /**
   * Not a looked-up child: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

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

  private ItemCardWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivWaterGlassStatus, @NonNull View bgItemCard,
      @NonNull ConstraintLayout clItemContent, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatTextView tvItemTime, @NonNull AppCompatTextView tvItemTitle,
      @NonNull AppCompatTextView tvItemValue, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.acivWaterGlassStatus = acivWaterGlassStatus;
    this.bgItemCard = bgItemCard;
    this.clItemContent = clItemContent;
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
  public static ItemCardWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is left unattached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching. The inflater then returns the card root that
    // bind needs, not the parent.
    View root = inflater.inflate(R.layout.item_card_water, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWaterBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves its id in "id" and jumps to the error below.
    int id;
    // Lookups follow the field order. A break skips the return below and lands at the throw.
    missingId: {
      id = R.id.aciv_water_glass_status;
      AppCompatImageView acivWaterGlassStatus = ViewBindings.findChildViewById(rootView, id);
      if (acivWaterGlassStatus == null) {
        break missingId;
      }

      id = R.id.bg_item_card;
      View bgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCard == null) {
        break missingId;
      }

      // The root doubles as clItemContent without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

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

      // Built only after all seven lookups have succeeded.
      return new ItemCardWaterBinding((ConstraintLayout) rootView, acivWaterGlassStatus, bgItemCard,
          clItemContent, itemIcon, tvItemTime, tvItemTitle, tvItemValue, tvUnit);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
