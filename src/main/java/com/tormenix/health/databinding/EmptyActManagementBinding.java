/*
 * Binds the empty_act_management layout, a ConstraintLayout root holding an image view and a text
 * view. inflate inflates without attaching, adds the root to the parent only on request, and then
 * calls bind. bind resolves the two children by id in order and fails on the first one missing.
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

public final class EmptyActManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoAdd;

  @NonNull
  public final AppCompatTextView tvNoAdd;

  private EmptyActManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoAdd, @NonNull AppCompatTextView tvNoAdd) {
    this.rootView = rootView;
    this.imgNoAdd = imgNoAdd;
    this.tvNoAdd = tvNoAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyActManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyActManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters even when not attached. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.empty_act_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyActManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, with id left holding the id it was looking
    // for.
    missingId: {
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

      return new EmptyActManagementBinding((ConstraintLayout) rootView, imgNoAdd, tvNoAdd);
    }
    // Turns the failing id into its resource name for the exception. Example: a missing tv_no_add
    // is reported by that name, because img_no_add was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
