/*
 * Holds the single image view of an activity-type picture item. inflate builds the layout,
 * attaching it to the parent only when asked, and always ends in bind. bind finds the image by id
 * and, if it is missing, throws with the id's resource name.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemActTypePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sivActImage;

  private ItemActTypePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sivActImage) {
    this.rootView = rootView;
    this.sivActImage = sivActImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActTypePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActTypePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and the explicit add below does it instead.
    // The parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_act_type_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActTypePicBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.siv_act_image;
      AppCompatImageView sivActImage = ViewBindings.findChildViewById(root, id);
      if (sivActImage == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemActTypePicBinding((ConstraintLayout) root, sivActImage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
