/*
 * Binds one row of the card manager list, holding two ImageViews (ivAdd and ivSort), a plain View
 * named line, and the tvName text. Callers inflate R.layout.item_card_manager through either
 * inflate overload, which may add the root to a parent and then calls bind. bind resolves the four
 * children or throws naming the missing one.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemCardManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemCardManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSort, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSort = ivSort;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned root, not the parent, is what bind searches and what
    // getRoot later returns.
    View root = inflater.inflate(R.layout.item_card_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardManagerBinding bind(@NonNull View rootView) {
    int id;
    // line is looked up as a plain View, so any view with that ID passes. The other three views
    // must match their declared types, or the assignment throws ClassCastException.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast adds one requirement beyond the four IDs: the layout root has to be a
      // ConstraintLayout.
      return new ItemCardManagerBinding((ConstraintLayout) rootView, ivAdd, ivSort, line, tvName);
    }
    // Example: with ivSort missing, ivAdd is found, the second check breaks, and the message
    // reports ivSort's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
