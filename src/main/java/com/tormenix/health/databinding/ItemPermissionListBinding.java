/*
 * Wraps the item_permission_list layout: a ConstraintLayout root with a required arrow image and a
 * name text view. inflate creates the root and passes it to bind. bind finds both children by ID
 * and either builds the binding or throws an error naming the first missing ID.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemPermissionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemArrow;

  @NonNull
  public final TextView txName;

  private ItemPermissionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemArrow, @NonNull TextView txName) {
    this.rootView = rootView;
    this.ivItemArrow = ivItemArrow;
    this.txName = txName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params generated by parent.
    // Attachment happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing view. iv_item_arrow
    // is checked before tx_name, so if both are absent the arrow is reported.
    missingId: {
      id = R.id.iv_item_arrow;
      AppCompatImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPermissionListBinding((ConstraintLayout) rootView, ivItemArrow, txName);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
