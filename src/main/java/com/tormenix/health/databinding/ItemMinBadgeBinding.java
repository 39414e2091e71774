/*
 * Wraps the item_min_badge layout, whose ConstraintLayout root holds one required image view.
 * inflate creates the root and passes it to bind. bind finds the image by ID and builds the
 * binding, or throws an error naming the ID when the view is absent.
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

public final class ItemMinBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemContent;

  private ItemMinBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemContent) {
    this.rootView = rootView;
    this.ivItemContent = ivItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_min_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinBadgeBinding bind(@NonNull View rootView) {
    // With only one required view, a direct check replaces the labeled block that ItemMeBinding
    // uses for several views.
    int id = R.id.iv_item_content;
    AppCompatImageView ivItemContent = ViewBindings.findChildViewById(rootView, id);
    if (ivItemContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemMinBadgeBinding((ConstraintLayout) rootView, ivItemContent);
  }
}
