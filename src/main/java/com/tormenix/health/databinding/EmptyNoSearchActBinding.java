/*
 * Wraps the empty_no_search_act layout. inflate builds the view tree and passes its root to bind,
 * which looks up the one required image child and returns an object holding both, or throws if
 * that child is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class EmptyNoSearchActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNothing;

  private EmptyNoSearchActBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNothing) {
    this.rootView = rootView;
    this.imgNothing = imgNothing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoSearchActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoSearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated view rather than the parent, so bind gets the
    // layout's own root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.empty_no_search_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoSearchActBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, the break skips the return and falls through to the shared error path
    // below.
    missingId: {
      id = R.id.img_nothing;
      AppCompatImageView imgNothing = ViewBindings.findChildViewById(rootView, id);
      if (imgNothing == null) {
        break missingId;
      }

      return new EmptyNoSearchActBinding((ConstraintLayout) rootView, imgNothing);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
