/*
 * Binds the empty_no_add_act layout: a root ConstraintLayout containing a nested ConstraintLayout,
 * two image views and a text view. inflate inflates without attaching, attaches on request, and
 * calls bind. bind finds the four children by id in order, and throws a NullPointerException
 * naming the first one not found.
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

public final class EmptyNoAddActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout cslAdd;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgNoAdd;

  @NonNull
  public final AppCompatTextView tvNoAdd;

  private EmptyNoAddActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslAdd, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgNoAdd, @NonNull AppCompatTextView tvNoAdd) {
    this.rootView = rootView;
    this.cslAdd = cslAdd;
    this.imgAdd = imgAdd;
    this.imgNoAdd = imgNoAdd;
    this.tvNoAdd = tvNoAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoAddActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoAddActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_add_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoAddActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nested layout is looked up first, so if it is missing, the three views after it are
      // never searched.
      id = R.id.csl_add;
      ConstraintLayout cslAdd = ViewBindings.findChildViewById(rootView, id);
      if (cslAdd == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_no_add;
      AppCompatImageView imgNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAdd == null) {
        break missingId;
      }

      id = R.id.tv_no_add;
      AppCompatTextView tvNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdd == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new EmptyNoAddActBinding((ConstraintLayout) rootView, cslAdd, imgAdd, imgNoAdd,
          tvNoAdd);
    }
    // Example: with img_add absent, id is R.id.img_add here, and its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
