/*
 * Binds item_store_card, a ConstraintLayout root with three children found by the ids data, dot
 * and type, each held as a plain View. inflate builds the tree and calls bind, which resolves the
 * three ids in order and throws on the first one missing.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class ItemStoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as View, so callers must cast to a concrete widget before using its specific methods.
   */
  @NonNull
  public final View data;

  @NonNull
  public final View dot;

  @NonNull
  public final View type;

  private ItemStoreCardBinding(@NonNull ConstraintLayout rootView, @NonNull View data,
      @NonNull View dot, @NonNull View type) {
    this.rootView = rootView;
    this.data = data;
    this.dot = dot;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the view next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCardBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.data;
      View data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      // id is updated before each lookup so that a break leaves it naming the child just searched.
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.type;
      View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemStoreCardBinding((ConstraintLayout) rootView, data, dot, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with data present and dot missing, the block stops at dot and the message names
    // that resource; type is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
