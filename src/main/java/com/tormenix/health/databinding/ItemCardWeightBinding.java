/*
 * Binds the item_card_weight layout to typed final fields. The layout is a ConstraintLayout card
 * that pairs a DayBezierCurvesView with an icon, a value container, and title, time, value and
 * unit texts. Both inflate overloads end in bind. bind finds every required child by id, in the
 * order of the fields, and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

import com.tormenix.common.ui.customize.DayBezierCurvesView;
import com.tormenix.health.R;

public final class ItemCardWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The assignment in bind casts the found view to DayBezierCurvesView. A view of another type
   * under the bezier_curves id fails there with ClassCastException.
   */
  @NonNull
  public final DayBezierCurvesView bezierCurves;

  @NonNull
  public final View bgItemCard;

  /**
   * Holds the root view itself rather than a child, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  /**
   * Unlike clItemContent, this value container is a child found by id.
   */
  @NonNull
  public final ConstraintLayout cslCardValue;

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

  private ItemCardWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull DayBezierCurvesView bezierCurves, @NonNull View bgItemCard,
      @NonNull ConstraintLayout clItemContent, @NonNull ConstraintLayout cslCardValue,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView tvItemTime,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvItemValue,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.bezierCurves = bezierCurves;
    this.bgItemCard = bgItemCard;
    this.clItemContent = clItemContent;
    this.cslCardValue = cslCardValue;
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
  public static ItemCardWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done below so that bind
    // still receives the card root.
    View root = inflater.inflate(R.layout.item_card_weight, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWeightBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves its id in "id" and jumps to the error below.
    int id;
    // The first failed lookup breaks out with its id still in id, and later lookups do not run.
    missingId: {
      id = R.id.bezier_curves;
      DayBezierCurvesView bezierCurves = ViewBindings.findChildViewById(rootView, id);
      if (bezierCurves == null) {
        break missingId;
      }

      id = R.id.bg_item_card;
      View bgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCard == null) {
        break missingId;
      }

      // The root is cast and reused as clItemContent. This throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.csl_card_value;
      ConstraintLayout cslCardValue = ViewBindings.findChildViewById(rootView, id);
      if (cslCardValue == null) {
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

      // Reached only when all eight lookups have returned a view.
      return new ItemCardWeightBinding((ConstraintLayout) rootView, bezierCurves, bgItemCard,
          clItemContent, cslCardValue, itemIcon, tvItemTime, tvItemTitle, tvItemValue, tvUnit);
    }
    // Resolves the id of the failed lookup to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
