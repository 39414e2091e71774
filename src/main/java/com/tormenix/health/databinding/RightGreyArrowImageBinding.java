/*
 * Binds right_grey_arrow_image, which is inflated directly into a required parent, and finds its
 * single arrow ImageView by id. The parent itself becomes the holder's root, so getRoot returns
 * the caller's container.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

import java.util.Objects;

public final class RightGreyArrowImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRightArrow;

  private RightGreyArrowImageBinding(@NonNull View rootView, @NonNull ImageView ivRightArrow) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RightGreyArrowImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent"; this layout can only be inflated
    // into an existing container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.right_grey_arrow_image, parent);
    // bind searches from parent, so it finds ivRightArrow among the content just added.
    return bind(parent);
  }

  @NonNull
  public static RightGreyArrowImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = (ImageView) rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, so any container type works.
      return new RightGreyArrowImageBinding(rootView, ivRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
