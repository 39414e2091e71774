/*
 * Binds the item_custom_act layout, whose ConstraintLayout root holds a delete area, a
 * SwipeMenuLayout and an included row wrapped in its own ItemAddActBaseBinding. bind resolves the
 * delete area, then the included row, then the swipe menu, and throws NullPointerException with
 * the resource name of the first missing one. The included row is passed to
 * ItemAddActBaseBinding.bind before the swipe menu is looked up.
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

/**
 * ViewBinding for {@code R.layout.item_custom_act}
 */
public final class ItemCustomActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslItemDelete;

  /**
   * Holds the ItemAddActBaseBinding built from the included view rather than the view itself.
   */
  @NonNull
  public final ItemAddActBaseBinding lyAddActItem;

  @NonNull
  public final SwipeMenuLayout swipMenu;

  private ItemCustomActBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCustomActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only lends layout params, and addView attaches
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csl_item_delete;
      ConstraintLayout cslItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (cslItemDelete == null) {
        break missingId;
      }

      id = R.id.ly_add_act_item;
      // Looked up as a plain View because only its id is needed here; the typed wrapper comes from
      // the bind call that follows.
      View lyAddActItem = ViewBindings.findChildViewById(rootView, id);
      if (lyAddActItem == null) {
        break missingId;
      }
      ItemAddActBaseBinding binding_lyAddActItem = ItemAddActBaseBinding.bind(lyAddActItem);

      id = R.id.swip_menu;
      SwipeMenuLayout swipMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipMenu == null) {
        break missingId;
      }

      return new ItemCustomActBinding((ConstraintLayout) rootView, cslItemDelete,
          binding_lyAddActItem, swipMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
