/*
 * Wraps the item_push_description layout, whose ConstraintLayout root holds one required text
 * view. inflate creates the root and passes it to bind. bind looks up the text view by ID and
 * builds the binding, or throws a NullPointerException naming the ID when the view is missing.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemPushDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemPushDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemInfo) {
    this.rootView = rootView;
    this.tvItemInfo = tvItemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_push_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushDescriptionBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root, so the root itself cannot match this ID.
    int id = R.id.tv_item_info;
    AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvItemInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Any root other than a ConstraintLayout makes this cast throw ClassCastException.
    return new ItemPushDescriptionBinding((ConstraintLayout) rootView, tvItemInfo);
  }
}
