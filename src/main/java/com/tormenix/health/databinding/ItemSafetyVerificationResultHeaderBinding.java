/*
 * Binds the item_safety_verification_result_header layout, whose one required child is the
 * ivItemHeader image view. inflate creates the tree, attaches it only on request, and passes the
 * root to bind. bind either returns an object holding the root and that image view, or throws a
 * NullPointerException naming the missing ID.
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

public final class ItemSafetyVerificationResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemHeader;

  private ItemSafetyVerificationResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemHeader) {
    this.rootView = rootView;
    this.ivItemHeader = ivItemHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyVerificationResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyVerificationResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_safety_verification_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyVerificationResultHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_item_header;
      AppCompatImageView ivItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHeader == null) {
        break missingId;
      }

      // Needs the root view to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemSafetyVerificationResultHeaderBinding((ConstraintLayout) rootView,
          ivItemHeader);
    }
    // id still equals iv_item_header here, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
