/*
 * Binds the item_search_act layout. The layout includes a sub-layout bound through
 * ItemAddActBaseBinding, plus a SwipeMenuLayout. inflate builds and optionally attaches the tree,
 * then bind finds ly_add_act_item, wraps it in its own binding, and then finds swip_menu. A
 * missing ID makes bind throw a NullPointerException naming the first one absent.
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

public final class ItemSearchActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the sub-layout found under ly_add_act_item; its views are reached through this
   * object.
   */
  @NonNull
  public final ItemAddActBaseBinding lyAddActItem;

  @NonNull
  public final SwipeMenuLayout swipMenu;

  private ItemSearchActBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchActBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchActBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.ly_add_act_item;
      View lyAddActItem = ViewBindings.findChildViewById(rootView, id);
      if (lyAddActItem == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before swip_menu is checked. Any exception from
      // ItemAddActBaseBinding.bind propagates out of this method before the second lookup happens.
      ItemAddActBaseBinding binding_lyAddActItem = ItemAddActBaseBinding.bind(lyAddActItem);

      id = R.id.swip_menu;
      SwipeMenuLayout swipMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipMenu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSearchActBinding((ConstraintLayout) rootView, binding_lyAddActItem, swipMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
