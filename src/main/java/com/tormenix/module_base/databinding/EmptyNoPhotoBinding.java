/*
 * Binds the empty_no_photo layout: a ConstraintLayout root holding an AppCompat image view and a
 * message text view. inflate creates the tree and passes its root to bind. bind resolves
 * iv_view_empty and then tv_view_msg, and builds the binding only when both are found. On failure
 * it throws a NullPointerException naming the missing id.
 */
package com.tormenix.module_base.databinding;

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

import com.tormenix.module_base.R;

public final class EmptyNoPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivViewEmpty;

  @NonNull
  public final AppCompatTextView tvViewMsg;

  private EmptyNoPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivViewEmpty, @NonNull AppCompatTextView tvViewMsg) {
    this.rootView = rootView;
    this.ivViewEmpty = ivViewEmpty;
    this.tvViewMsg = tvViewMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the same path serves both the detached and attached
    // cases. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.empty_no_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoPhotoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_view_empty;
      AppCompatImageView ivViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivViewEmpty == null) {
        break missingId;
      }

      // tv_view_msg is also bound as a plain TextView in EmptyNoNotifyBinding. Each binding
      // searches only its own root, so the shared id does not clash. Here the view must be an
      // AppCompatTextView, or the assignment throws ClassCastException.
      id = R.id.tv_view_msg;
      AppCompatTextView tvViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMsg == null) {
        break missingId;
      }

      return new EmptyNoPhotoBinding((ConstraintLayout) rootView, ivViewEmpty, tvViewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
