package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * A view binding for the layout_item_card_expand_list layout.
 *
 * It references the root view and the simple layout views with IDs.
 */
public final class LayoutItemCardExpandListBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The simple layout view with ID {@link R.id#imgExpand imgExpand}.
   */
  @NonNull
  public final ImageView imgExpand;

  /**
   * The simple layout view with ID {@link R.id#recyclerView recyclerView}.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutItemCardExpandListBinding(@NonNull View rootView, @NonNull ImageView imgExpand,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout into the given parent and bind the parent.
   */
  @NonNull
  public static LayoutItemCardExpandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is inflated into parent and parent becomes the binding root, so a null parent is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_item_card_expand_list, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to an instance of {@link LayoutItemCardExpandListBinding}.
   */
  @NonNull
  public static LayoutItemCardExpandListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before checking. Breaking out of this block leaves id pointing at
    // the first view that was not found.
    missingId: {
      id = R.id.imgExpand;
      ImageView imgExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutItemCardExpandListBinding(rootView, imgExpand, recyclerView);
    }
    // Turns the missing ID into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
