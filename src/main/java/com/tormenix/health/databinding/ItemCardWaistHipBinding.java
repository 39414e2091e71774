/*
 * Binds the item_card_waist_hip layout to typed final fields. The layout is a ConstraintLayout
 * card with an icon, title, time and value texts, an expand area and image, a "show more" text and
 * a nested RecyclerView. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and builds the binding only once every lookup has
 * succeeded. The fields are set once in the private constructor, so an instance stays tied to the
 * view tree it was bound from.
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

import com.tormenix.health.R;

public final class ItemCardWaistHipBinding implements ViewBinding {
  /**
   * Same object as clItemContent, because bind casts the root view for both fields. getRoot
   * returns this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View bgItemCard;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final ConstraintLayout cslCardValue;

  @NonNull
  public final ConstraintLayout cslChildCard;

  @NonNull
  public final ConstraintLayout cslExpand;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final AppCompatImageView itemIcon;

  /**
   * Looked up by the id recyclerView, which is camel case unlike the snake_case ids of the other
   * views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvItemValue;

  @NonNull
  public final TextView tvShowMore;

  private ItemCardWaistHipBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItemCard,
      @NonNull ConstraintLayout clItemContent, @NonNull ConstraintLayout cslCardValue,
      @NonNull ConstraintLayout cslChildCard, @NonNull ConstraintLayout cslExpand,
      @NonNull ImageView imgExpand, @NonNull AppCompatImageView itemIcon,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvItemTime,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvItemValue,
      @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.bgItemCard = bgItemCard;
    this.clItemContent = clItemContent;
    this.cslCardValue = cslCardValue;
    this.cslChildCard = cslChildCard;
    this.cslExpand = cslExpand;
    this.imgExpand = imgExpand;
    this.itemIcon = itemIcon;
    this.recyclerView = recyclerView;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's real type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemCardWaistHipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWaistHipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes can resolve against it.
    // attachToRoot stays false so that the inflater returns the card root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.item_card_waist_hip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWaistHipBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves its id in "id" and jumps to the error below.
    int id;
    // Lookups run in field order. The first missing id breaks out of the block, so only that id is
    // reported even if later ones are also absent.
    missingId: {
      id = R.id.bg_item_card;
      View bgItemCard = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCard == null) {
        break missingId;
      }

      // No lookup is done here because the root itself serves as clItemContent. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.csl_card_value;
      ConstraintLayout cslCardValue = ViewBindings.findChildViewById(rootView, id);
      if (cslCardValue == null) {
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // This line is reached only when every lookup above has found its view. The root is cast
      // again to fill the private rootView field.
      return new ItemCardWaistHipBinding((ConstraintLayout) rootView, bgItemCard, clItemContent,
          cslCardValue, cslChildCard, cslExpand, imgExpand, itemIcon, recyclerView, tvItemTime,
          tvItemTitle, tvItemValue, tvShowMore);
    }
    // getResourceName turns the int left in id into its full resource name. For example, when
    // csl_expand is absent the message ends in "id/csl_expand".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes out of both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
