/*
 * Wraps the store main card layout in a typed holder for its two nested store cards and a device
 * container. The inflate methods build the view tree from the layout resource, optionally add it
 * to a parent, and hand it to bind. bind finds each required child by id, wraps both cards in
 * their own bindings, and throws with the missing id's resource name if any child is absent.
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

public final class LayoutStoreMainCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemStoreCardBinding card1;

  @NonNull
  public final ItemStoreCardBinding card2;

  @NonNull
  public final ConstraintLayout layoutDevice;

  private LayoutStoreMainCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemStoreCardBinding card1, @NonNull ItemStoreCardBinding card2,
      @NonNull ConstraintLayout layoutDevice) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.layoutDevice = layoutDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreMainCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_main_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreMainCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Children are looked up as card1, card2, then layout_device, so the error names the first one
    // absent.
    missingId: {
      id = R.id.card1;
      View card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }
      ItemStoreCardBinding binding_card1 = ItemStoreCardBinding.bind(card1);

      id = R.id.card2;
      View card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }
      ItemStoreCardBinding binding_card2 = ItemStoreCardBinding.bind(card2);

      id = R.id.layout_device;
      ConstraintLayout layoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another view type throws
      // ClassCastException.
      return new LayoutStoreMainCardBinding((ConstraintLayout) rootView, binding_card1, binding_card2,
          layoutDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
