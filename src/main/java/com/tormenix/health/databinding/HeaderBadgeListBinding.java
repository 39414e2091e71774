/*
 * Holds typed references to the views of the header_badge_list layout. inflate creates the layout
 * and passes its root to bind, which checks each required child and builds the holder. The root
 * view fills both rootView and clHeaderContent.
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

/**
 * Provides direct references to all views in the provided layout,
 * eliminating the need for findViewById, simplifying your code,
 * and resulting in improved application performance.
 */
@SuppressWarnings("all")
public final class HeaderBadgeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderContent;

  @NonNull
  public final AppCompatImageView ivHeaderBadge;

  @NonNull
  public final AppCompatTextView tvHeaderBadge;

  @NonNull
  public final View viewHeaderCorner;

  private HeaderBadgeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderContent, @NonNull AppCompatImageView ivHeaderBadge,
      @NonNull AppCompatTextView tvHeaderBadge, @NonNull View viewHeaderCorner) {
    this.rootView = rootView;
    this.clHeaderContent = clHeaderContent;
    this.ivHeaderBadge = ivHeaderBadge;
    this.tvHeaderBadge = tvHeaderBadge;
    this.viewHeaderCorner = viewHeaderCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent but is added only on
    // request; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.header_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBadgeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing child for the error below.
    missingId: {
      // The root is cast directly rather than searched for; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clHeaderContent = (ConstraintLayout) rootView;

      id = R.id.iv_header_badge;
      AppCompatImageView ivHeaderBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBadge == null) {
        break missingId;
      }

      id = R.id.tv_header_badge;
      AppCompatTextView tvHeaderBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBadge == null) {
        break missingId;
      }

      id = R.id.view_header_corner;
      View viewHeaderCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderCorner == null) {
        break missingId;
      }

      return new HeaderBadgeListBinding((ConstraintLayout) rootView, clHeaderContent, ivHeaderBadge,
          tvHeaderBadge, viewHeaderCorner);
    }
    // Reached only when a lookup failed; the resource name of that id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
