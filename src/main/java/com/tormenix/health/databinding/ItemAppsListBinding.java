/*
 * Binds an apps-list item made of an app icon, an arrow image and a name text inside a
 * ConstraintLayout. Both inflate overloads end in bind; the first passes no parent and no
 * attachment. bind looks up the three children in a fixed order and throws naming the first one
 * that is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemAppsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemApp;

  @NonNull
  public final AppCompatImageView ivItemArrow;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemAppsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemApp, @NonNull AppCompatImageView ivItemArrow,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivItemApp = ivItemApp;
    this.ivItemArrow = ivItemArrow;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params until the optional add
    // below.
    View root = inflater.inflate(R.layout.item_apps_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because passing null with attachToParent true fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppsListBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // The id is set before each lookup so that on failure the message names the view being
      // sought.
      id = R.id.iv_item_app;
      AppCompatImageView ivItemApp = ViewBindings.findChildViewById(root, id);
      if (ivItemApp == null) {
        break missingId;
      }

      id = R.id.iv_item_arrow;
      AppCompatImageView ivItemArrow = ViewBindings.findChildViewById(root, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(root, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new ItemAppsListBinding((ConstraintLayout) root, ivItemApp, ivItemArrow, tvItemName);
    }
    // Resolves the id to its resource name; this runs only after a break from the block above.
    String missingId = root.getResources().getResourceName(id);
    // Throwing here means any binding that is returned always holds all three views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
