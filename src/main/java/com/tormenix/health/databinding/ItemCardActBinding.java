/*
 * Binds the item_card_act layout, giving typed access to its background view, two inner
 * ConstraintLayouts, icon image, overlay icon layout and ten text views. The inflate overloads
 * inflate the layout unattached, add the root to the parent on request and pass it to bind, which
 * can also be called on an existing root. bind looks up fifteen children by id in a fixed order
 * and builds the holder only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id. clItemContent is not looked up but is the root itself.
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

import com.tormenix.common.ui.customize.OverlayIconLayout;
import com.tormenix.health.R;

public final class ItemCardActBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as clItemContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgItemCard;

  @NonNull
  public final ConstraintLayout clCal;

  @NonNull
  public final ConstraintLayout clDuration;

  /**
   * Holds the root view, not a child: bind casts rootView for it, so changes made through this
   * field also apply to getRoot().
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final OverlayIconLayout lyOverlayIcon;

  /**
   * The hour, minute and second fields come in pairs, a plain one and a ...Value one, each bound
   * from its own id, such as tv_hour and tv_hour_value.
   */
  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvHourValue;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvItemValue;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvMinuteValue;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvSecondValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Arguments are positional, so bind's final call must pass them in this order; many share the
   * AppCompatTextView type, and a swap among them would still compile.
   */
  private ItemCardActBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItemCard,
      @NonNull ConstraintLayout clCal, @NonNull ConstraintLayout clDuration,
      @NonNull ConstraintLayout clItemContent, @NonNull AppCompatImageView itemIcon,
      @NonNull OverlayIconLayout lyOverlayIcon, @NonNull AppCompatTextView tvHour,
      @NonNull AppCompatTextView tvHourValue, @NonNull AppCompatTextView tvItemTime,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvItemValue,
      @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvMinuteValue,
      @NonNull AppCompatTextView tvSecond, @NonNull AppCompatTextView tvSecondValue,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.bgItemCard = bgItemCard;
    this.clCal = clCal;
    this.clDuration = clDuration;
    this.clItemContent = clItemContent;
    this.itemIcon = itemIcon;
    this.lyOverlayIcon = lyOverlayIcon;
    this.tvHour = tvHour;
    this.tvHourValue = tvHourValue;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
    this.tvMinute = tvMinute;
    this.tvMinuteValue = tvMinuteValue;
    this.tvSecond = tvSecond;
    this.tvSecondValue = tvSecondValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply without adding
    // the view; adding is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardActBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so a break leaves it on the first absent view; the checks
    // run from bg_item_card to tv_unit in the order written.
    missingId: {
      id = R.id.bg_item_card;
      View bgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCard == null) {
        break missingId;
      }

      id = R.id.cl_cal;
      ConstraintLayout clCal = ViewBindings.findChildViewById(rootView, id);
      if (clCal == null) {
        break missingId;
      }

      id = R.id.cl_duration;
      ConstraintLayout clDuration = ViewBindings.findChildViewById(rootView, id);
      if (clDuration == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so no missing-id check applies; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.ly_overlay_icon;
      // Typed as OverlayIconLayout; a view with this id of another type fails with
      // ClassCastException when the generic lookup result is assigned here.
      OverlayIconLayout lyOverlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyOverlayIcon == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_value;
      AppCompatTextView tvHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourValue == null) {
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

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_value;
      AppCompatTextView tvMinuteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteValue == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_value;
      AppCompatTextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded.
      return new ItemCardActBinding((ConstraintLayout) rootView, bgItemCard, clCal, clDuration,
          clItemContent, itemIcon, lyOverlayIcon, tvHour, tvHourValue, tvItemTime, tvItemTitle,
          tvItemValue, tvMinute, tvMinuteValue, tvSecond, tvSecondValue, tvUnit);
    }
    // getResourceName converts the saved id into a package:id/name string for the message, so a
    // missing tv_unit is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
