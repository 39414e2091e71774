/*
 * Gives typed access to the item_choose_simple_color layout, which holds a check image, a colour
 * image and a colour label under a ConstraintLayout root. Callers either inflate a fresh tree or
 * pass an existing root to bind. Both paths end in bind, which resolves the three children and
 * constructs the instance. Unlike ItemChooseColorBinding, no field besides rootView refers to the
 * root.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;

public final class ItemChooseSimpleColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemCheck;

  @NonNull
  public final AppCompatImageView ivItemColor;

  @NonNull
  public final AppCompatTextView tvItemColor;

  private ItemChooseSimpleColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemCheck, @NonNull AppCompatImageView ivItemColor,
      @NonNull AppCompatTextView tvItemColor) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemColor = ivItemColor;
    this.tvItemColor = tvItemColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSimpleColorBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the short form used when the view will be attached later. It passes a null parent
    // and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSimpleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container, while the actual
    // attach happens only through addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_choose_simple_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSimpleColorBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // The three ids are checked in the order check, colour image, colour label, and the first
      // one missing ends the search.
      id = R.id.iv_item_check;
      AppCompatImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_color;
      AppCompatImageView ivItemColor = ViewBindings.findChildViewById(rootView, id);
      if (ivItemColor == null) {
        break missingId;
      }

      id = R.id.tv_item_color;
      AppCompatTextView tvItemColor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColor == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view error.
      return new ItemChooseSimpleColorBinding((ConstraintLayout) rootView, ivItemCheck, ivItemColor,
          tvItemColor);
    }
    // id is the last value assigned before the break, so the message names exactly one missing
    // view even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
