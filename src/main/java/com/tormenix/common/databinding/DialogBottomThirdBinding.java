/*
 * Binds the dialog_bottom_third layout with view binding: the root ConstraintLayout, two
 * AppCompatImageViews and three TextViews. Its view ids match those of dialog_bottom_btn_auth, but
 * it holds no data-binding state and runs no binding expressions. inflate creates the tree without
 * attaching, adds it to the parent on request, and then calls bind. bind finds each child by id
 * and throws a NullPointerException naming the first missing one.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;

public final class DialogBottomThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAnother;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvAnother, @NonNull TextView tvAuth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivClose = ivClose;
    this.tvAnother = tvAnother;
    this.tvAuth = tvAuth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind expects, instead of
    // the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_third, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true would throw, so callers pass a parent whenever
      // they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomThirdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call and leaves id as the id whose view was
    // not found.
    missingId: {
      id = R.id.image;
      // The search covers views below rootView only; image is checked first, so its absence is
      // reported ahead of any other.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_another;
      TextView tvAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvAnother == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout, or the cast throws.
      return new DialogBottomThirdBinding((ConstraintLayout) rootView, image, ivClose, tvAnother,
          tvAuth, tvTitle);
    }
    // The resource name of the missing id makes the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
