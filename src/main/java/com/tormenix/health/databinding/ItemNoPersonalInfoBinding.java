/*
 * Wraps the views of the item_no_personal_info layout, a button and a text view under a
 * ConstraintLayout root, in a holder whose fields are set once at construction. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id and
 * either returns the holder or throws, naming the first view it could not find.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormenix.health.R;

public final class ItemNoPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView textView218;

  private ItemNoPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton materialButton, @NonNull TextView textView218) {
    this.rootView = rootView;
    this.materialButton = materialButton;
    this.textView218 = textView218;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params, while the add is left to the next step. That step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, so a break leaves id holding the id of
    // the first missing view, which the message below uses.
    missingId: {
      id = R.id.materialButton;
      MaterialButton materialButton = (MaterialButton) rootView.findViewById(id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.textView218;
      TextView textView218 = (TextView) rootView.findViewById(id);
      if (textView218 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when both
      // children are present.
      return new ItemNoPersonalInfoBinding((ConstraintLayout) rootView, materialButton,
          textView218);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
