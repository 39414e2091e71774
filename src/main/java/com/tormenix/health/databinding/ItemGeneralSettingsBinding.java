/*
 * Holds typed references to the children of the item_general_settings layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves each child by id and then either builds the holder or throws when a child is
 * absent. Every reference is final and set once, so the holder reflects the view tree as it was
 * when bound; views replaced later are not picked up.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.SwitchAnimButton;
import com.tormenix.health.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemGeneralSettingsBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it typed as LinearLayout, and bind enforces that
   * type by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemContent;

  @NonNull
  public final AppCompatImageView ivItemAction;

  @NonNull
  public final AppCompatImageView ivItemEnter;

  @NonNull
  public final View lineItemTop;

  @NonNull
  public final SwitchAnimButton switchItem;

  @NonNull
  public final AppCompatTextView tvItemContent;

  @NonNull
  public final AppCompatTextView tvItemDes;

  @NonNull
  public final AppCompatTextView tvItemState;

  @NonNull
  public final View viewItemContent;

  @NonNull
  public final View viewItemMarge;

  @NonNull
  public final View viewItemPoint;

  private ItemGeneralSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clItemContent,
      @NonNull AppCompatImageView ivItemAction, @NonNull AppCompatImageView ivItemEnter,
      @NonNull View lineItemTop, @NonNull SwitchAnimButton switchItem,
      @NonNull AppCompatTextView tvItemContent, @NonNull AppCompatTextView tvItemDes,
      @NonNull AppCompatTextView tvItemState, @NonNull View viewItemContent,
      @NonNull View viewItemMarge, @NonNull View viewItemPoint) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.ivItemAction = ivItemAction;
    this.ivItemEnter = ivItemEnter;
    this.lineItemTop = lineItemTop;
    this.switchItem = switchItem;
    this.tvItemContent = tvItemContent;
    this.tvItemDes = tvItemDes;
    this.tvItemState = tvItemState;
    this.viewItemContent = viewItemContent;
    this.viewItemMarge = viewItemMarge;
    this.viewItemPoint = viewItemPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false and attaches separately. LayoutInflater.inflate with
    // attach true returns the parent rather than the inflated root, and bind needs the inflated
    // root. Passing parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.item_general_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.cl_item_content;
      // ViewDataBindings.findChildViewById searches beneath rootView, not rootView itself. A null
      // result means the layout lacks that view.
      CustomRoundedCornerConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemContent == null) {
        break missingId;
      }

      id = R.id.iv_item_action;
      AppCompatImageView ivItemAction = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAction == null) {
        break missingId;
      }

      id = R.id.iv_item_enter;
      AppCompatImageView ivItemEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnter == null) {
        break missingId;
      }

      id = R.id.line_item_top;
      View lineItemTop = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTop == null) {
        break missingId;
      }

      id = R.id.switch_item;
      SwitchAnimButton switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      AppCompatTextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      AppCompatTextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.view_item_content;
      View viewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (viewItemContent == null) {
        break missingId;
      }

      id = R.id.view_item_marge;
      View viewItemMarge = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMarge == null) {
        break missingId;
      }

      id = R.id.view_item_point;
      View viewItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. By this point all
      // eleven children have been found.
      return new ItemGeneralSettingsBinding((LinearLayout) rootView, clItemContent, ivItemAction,
          ivItemEnter, lineItemTop, switchItem, tvItemContent, tvItemDes, tvItemState,
          viewItemContent, viewItemMarge, viewItemPoint);
    }
    // getResourceName turns the numeric id into its full name, so the message names the view
    // rather than a number. For example, a missing tv_item_des is reported in the
    // <package>:id/tv_item_des form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
