/*
 * Holds a typed reference to the single image view of the item_tft_avatar_custom layout, built
 * either by inflate or by bind on an existing root.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.member.R;

public final class ItemTftAvatarCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTftAvatar;

  private ItemTftAvatarCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTftAvatar) {
    this.rootView = rootView;
    this.imgTftAvatar = imgTftAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTftAvatarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTftAvatarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the item root; it is added to parent only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tft_avatar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTftAvatarCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The image view is the only required child, and if it is absent the id still holds its
    // resource id so the exception names it.
    missingId: {
      id = R.id.imgTftAvatar;
      ImageView imgTftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgTftAvatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemTftAvatarCustomBinding((ConstraintLayout) rootView, imgTftAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
