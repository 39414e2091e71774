/*
 * Binds the all-activities item, made of a swipe menu layout and an included add-activity row that
 * is wrapped in its own ItemAddActBaseBinding. bind first finds the included view and binds it
 * through that class, then finds the swipe menu. On failure it throws with the resource name of
 * the first id it cannot find.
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

public final class ItemAllActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, so its views are reached through it, as lyAddActItem.tvActName and
   * so on.
   */
  @NonNull
  public final ItemAddActBaseBinding lyAddActItem;

  @NonNull
  public final SwipeMenuLayout swipMenu;

  private ItemAllActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAddActBaseBinding lyAddActItem, @NonNull SwipeMenuLayout swipMenu) {
    this.rootView = rootView;
    this.lyAddActItem = lyAddActItem;
    this.swipMenu = swipMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllActBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.ly_add_act_item;
      View lyAddActItem = ViewBindings.findChildViewById(root, id);
      if (lyAddActItem == null) {
        break missingId;
      }
      // This call throws its own exception if a child of the included row is missing, before
      // swip_menu is ever checked.
      ItemAddActBaseBinding binding_lyAddActItem = ItemAddActBaseBinding.bind(lyAddActItem);

      id = R.id.swip_menu;
      // The lookup's result type is inferred from the assignment, so the view with this id must be
      // a SwipeMenuLayout.
      SwipeMenuLayout swipMenu = ViewBindings.findChildViewById(root, id);
      if (swipMenu == null) {
        break missingId;
      }

      return new ItemAllActBinding((ConstraintLayout) root, binding_lyAddActItem, swipMenu);
    }
    // Only a missing ly_add_act_item or swip_menu reaches this point; failures inside the included
    // row are thrown by the call above.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
