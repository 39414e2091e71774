/*
 * Builds the intake-calorie card from its layout, or wraps an existing view tree, and exposes the
 * root plus fourteen child views as typed fields. Among those views are a RecyclerView, a
 * TargetProgressView and several nested ConstraintLayouts. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by id in alphabetical id order and
 * throws at the first one that is absent, naming that id's resource. The root is reachable both
 * through getRoot() and through clItemContent, which are the same ConstraintLayout.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.ui.customize.TargetProgressView;
import com.tormenix.health.R;

public final class ItemCardIntakeCalorieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgItemCard;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final ConstraintLayout cslCardRealValue;

  @NonNull
  public final ConstraintLayout cslChildCard;

  @NonNull
  public final ConstraintLayout cslExpand;

  /**
   * Declared as a plain ImageView, while itemIcon below is an AppCompatImageView. Each lookup
   * casts to its own field's type, so the layout must hold a view of at least that class under
   * each id.
   */
  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TargetProgressView targetProgress;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvItemValue;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded, so no public field is ever
   * null.
   */
  private ItemCardIntakeCalorieBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItemCard,
      @NonNull ConstraintLayout clItemContent, @NonNull ConstraintLayout cslCardRealValue,
      @NonNull ConstraintLayout cslChildCard, @NonNull ConstraintLayout cslExpand,
      @NonNull ImageView imgExpand, @NonNull AppCompatImageView itemIcon,
      @NonNull RecyclerView recyclerView, @NonNull TargetProgressView targetProgress,
      @NonNull AppCompatTextView tvItemTime, @NonNull AppCompatTextView tvItemTitle,
      @NonNull AppCompatTextView tvItemValue, @NonNull TextView tvShowMore,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.bgItemCard = bgItemCard;
    this.clItemContent = clItemContent;
    this.cslCardRealValue = cslCardRealValue;
    this.cslChildCard = cslChildCard;
    this.cslExpand = cslExpand;
    this.imgExpand = imgExpand;
    this.itemIcon = itemIcon;
    this.recyclerView = recyclerView;
    this.targetProgress = targetProgress;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
    this.tvShowMore = tvShowMore;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardIntakeCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIntakeCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its parent's layout params while
    // leaving attachment to the flag. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_card_intake_calorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIntakeCalorieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup comes before the root cast. A missing bg_item_card is therefore reported
      // before a root of the wrong ViewGroup class is detected.
      id = R.id.bg_item_card;
      View bgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCard == null) {
        break missingId;
      }

      // The root doubles as clItemContent. A root of another class throws a ClassCastException
      // here.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.csl_card_real_value;
      // The lookups search the views under rootView, not rootView itself. Nested containers such
      // as this one are found wherever they sit in the tree.
      ConstraintLayout cslCardRealValue = ViewBindings.findChildViewById(rootView, id);
      if (cslCardRealValue == null) {
        break missingId;
      }

      id = R.id.csl_child_card;
      ConstraintLayout cslChildCard = ViewBindings.findChildViewById(rootView, id);
      if (cslChildCard == null) {
        break missingId;
      }

      id = R.id.csl_expand;
      ConstraintLayout cslExpand = ViewBindings.findChildViewById(rootView, id);
      if (cslExpand == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to RecyclerView. A view of another class under this id throws a
      // ClassCastException at this assignment, not the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.target_progress;
      // The same cast rule applies to the custom TargetProgressView. Its layout entry must be that
      // class or a subclass of it.
      TargetProgressView targetProgress = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress == null) {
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

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemCardIntakeCalorieBinding((ConstraintLayout) rootView, bgItemCard,
          clItemContent, cslCardRealValue, cslChildCard, cslExpand, imgExpand, itemIcon,
          recyclerView, targetProgress, tvItemTime, tvItemTitle, tvItemValue, tvShowMore, tvUnit);
    }
    // id still holds the lookup that failed. For example, a layout lacking csl_expand reports that
    // id, and the nine lookups after it never run, even if those views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
