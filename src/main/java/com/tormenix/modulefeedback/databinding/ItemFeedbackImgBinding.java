/*
 * Holds the views of a feedback image item: an add area, a content area, a close icon, a camera
 * icon and the image itself. inflate creates the layout and passes its root to bind. bind looks up
 * all five children in a fixed order and builds the holder only when every one exists. Otherwise
 * it throws an exception naming the first id it could not find.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.modulefeedback.R;

public final class ItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemAdd;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgFeedbackCamera;

  @NonNull
  public final ImageView imgView;

  private ItemFeedbackImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAdd, @NonNull ConstraintLayout cslContent,
      @NonNull ImageView imgClose, @NonNull AppCompatImageView imgFeedbackCamera,
      @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.clItemAdd = clItemAdd;
    this.cslContent = cslContent;
    this.imgClose = imgClose;
    this.imgFeedbackCamera = imgFeedbackCamera;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done manually after inflation, so with attachToParent true a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImgBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cl_item_add, csl_content, imgClose, img_feedback_camera, imgView. id is
    // set before each search, so on break it holds the failing one.
    missingId: {
      id = R.id.cl_item_add;
      ConstraintLayout clItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (clItemAdd == null) {
        break missingId;
      }

      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      // Example: if cl_item_add and csl_content are found but imgClose is not, the break leaves id
      // at R.id.imgClose, and the last two lookups never run.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_feedback_camera;
      AppCompatImageView imgFeedbackCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedbackCamera == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root itself is only cast, never looked up, so a root of another type throws
      // ClassCastException here.
      return new ItemFeedbackImgBinding((ConstraintLayout) rootView, clItemAdd, cslContent,
          imgClose, imgFeedbackCamera, imgView);
    }
    // The message ends with a resource name of the form package:id/entry for the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
