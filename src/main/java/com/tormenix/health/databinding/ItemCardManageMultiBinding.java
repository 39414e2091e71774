/*
 * Builds the multi-item management card from its layout, or wraps an existing view tree, and
 * exposes the root plus eight child views, among them a RecyclerView, as typed fields. The inflate
 * overloads produce the view tree and pass its root to bind. bind resolves each child by id in
 * alphabetical id order and throws on the first one that is absent, naming that id. Unlike the
 * other cards, this layout binds no background view. The root is reachable both through getRoot()
 * and through clItemContent, which are the same ConstraintLayout.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemCardManageMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final ConstraintLayout cslChildCard;

  @NonNull
  public final ConstraintLayout cslExpand;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final RecyclerView rvItemData;

  @NonNull
  public final AppCompatTextView tvItemAddHint;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Typed as AppCompatImageView. The lookup for tv_item_status casts to that class, so the layout
   * must hold an image view under that id.
   */
  @NonNull
  public final AppCompatImageView tvItemStatus;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Only bind calls this, once every lookup has succeeded, so each public field holds a real view.
   */
  private ItemCardManageMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull ConstraintLayout cslChildCard,
      @NonNull ConstraintLayout cslExpand, @NonNull AppCompatImageView imgExpand,
      @NonNull RecyclerView rvItemData, @NonNull AppCompatTextView tvItemAddHint,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatImageView tvItemStatus,
      @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.cslChildCard = cslChildCard;
    this.cslExpand = cslExpand;
    this.imgExpand = imgExpand;
    this.rvItemData = rvItemData;
    this.tvItemAddHint = tvItemAddHint;
    this.tvItemName = tvItemName;
    this.tvItemStatus = tvItemStatus;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardManageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardManageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is added only when attachToParent is true, and a
    // null parent in that case makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_card_manage_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardManageMultiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is bound first as clItemContent with no lookup. A root that is not a
      // ConstraintLayout throws a ClassCastException before any child is checked.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.csl_child_card;
      // Lookups search the views under rootView, not rootView itself, so nested children are found
      // wherever they sit.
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
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.rv_item_data;
      // The generic lookup casts to RecyclerView. A view of another class under this id throws a
      // ClassCastException at this assignment rather than the missing-view error.
      RecyclerView rvItemData = ViewBindings.findChildViewById(rootView, id);
      if (rvItemData == null) {
        break missingId;
      }

      id = R.id.tv_item_add_hint;
      AppCompatTextView tvItemAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddHint == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      AppCompatImageView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      return new ItemCardManageMultiBinding((ConstraintLayout) rootView, clItemContent,
          cslChildCard, cslExpand, imgExpand, rvItemData, tvItemAddHint, tvItemName, tvItemStatus,
          tvShowMore);
    }
    // id still holds the lookup that failed. For example, a layout without rv_item_data reports
    // that id, and the four text and status lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
