/*
 * Exposes the item_data_allocation_two layout as typed fields: a divider, an image and a name
 * label, plus the ConstraintLayout root. inflate creates the tree and hands its root to bind. bind
 * looks up each child by id and returns a new instance, or throws NullPointerException naming the
 * first id it could not find. Once constructed, the fields never change.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ItemDataAllocationTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is kept as a plain View because a divider needs no widget-specific methods.
   */
  @NonNull
  public final View divider65;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView name;

  private ItemDataAllocationTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider65, @NonNull ImageView imageView9, @NonNull TextView name) {
    this.rootView = rootView;
    this.divider65 = divider65;
    this.imageView9 = imageView9;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAllocationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAllocationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching, when requested, is done by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_data_allocation_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAllocationTwoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go divider, image, name, and this order decides which id appears in the error when
      // more than one is missing.
      id = R.id.divider65;
      View divider65 = ViewBindings.findChildViewById(rootView, id);
      if (divider65 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new ItemDataAllocationTwoBinding((ConstraintLayout) rootView, divider65, imageView9,
          name);
    }
    // The id that failed is turned into its full resource name so the error identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
