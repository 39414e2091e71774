/*
 * Binds the item_recent_act layout: a ConstraintLayout root holding a delete container, a
 * SwipeMenuLayout, and a child bound through ItemAddActBaseBinding. The inflate overloads inflate
 * the layout unattached, optionally attach it, and call bind. bind finds each child by ID in
 * order. For ly_add_act_item it wraps the found view in a nested binding by calling that class's
 * own bind. A missing child throws a NullPointerException with its resource name. Anything thrown
 * by the nested bind is not caught here and propagates to the caller.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.health.R;

public final class ItemRecentActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslItemDelete;

  /**
   * Holds a nested binding built from the ly_add_act_item child, not the child View itself.
   */
  @NonNull
  public final ItemAddActBaseBinding lyAddActItem;

  @NonNull
  public final SwipeMenuLayout swipMenu;

  private ItemRecentActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslItemDelete, @NonNull ItemAddActBaseBinding lyAddActItem,
      @NonNull SwipeMenuLayout swipMenu) {
    this.rootView = rootView;
    this.cslItemDelete = cslItemDelete;
    this.lyAddActItem = lyAddActItem;
    this.swipMenu = swipMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. addView
    // performs attachment when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csl_item_delete;
      ConstraintLayout cslItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (cslItemDelete == null) {
        break missingId;
      }

      id = R.id.ly_add_act_item;
      View lyAddActItem = ViewBindings.findChildViewById(rootView, id);
      if (lyAddActItem == null) {
        break missingId;
      }
      // Runs only after the child was found. If this nested bind throws, binding stops here before
      // swip_menu is ever looked up.
      ItemAddActBaseBinding binding_lyAddActItem = ItemAddActBaseBinding.bind(lyAddActItem);

      id = R.id.swip_menu;
      SwipeMenuLayout swipMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipMenu == null) {
        break missingId;
      }

      // The holder receives the nested binding in place of the raw ly_add_act_item view. The root
      // must be a ConstraintLayout for the cast.
      return new ItemRecentActBinding((ConstraintLayout) rootView, cslItemDelete,
          binding_lyAddActItem, swipMenu);
    }
    // Names whichever of csl_item_delete, ly_add_act_item or swip_menu was the first lookup to
    // return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
