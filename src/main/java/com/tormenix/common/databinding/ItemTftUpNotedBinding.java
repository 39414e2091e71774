/*
 * Wraps one inflated list-item layout so callers reach its image view and text view through typed
 * fields instead of repeated ID lookups. Both inflate overloads end in bind, which checks each
 * required child and either builds the wrapper or fails with the name of the first ID it could not
 * find.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;

public final class ItemTftUpNotedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemState;

  @NonNull
  public final AppCompatTextView tvItemContent;

  private ItemTftUpNotedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemState, @NonNull AppCompatTextView tvItemContent) {
    this.rootView = rootView;
    this.itemState = itemState;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTftUpNotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTftUpNotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still shape the root; attaching
    // happens just below, and a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_tft_up_noted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTftUpNotedBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names exactly the missing child;
    // e.g. with item_state present but tv_item_content absent, the message uses tv_item_content.
    int id;
    missingId: {
      id = R.id.item_state;
      AppCompatImageView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTftUpNotedBinding((ConstraintLayout) rootView, itemState, tvItemContent);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
