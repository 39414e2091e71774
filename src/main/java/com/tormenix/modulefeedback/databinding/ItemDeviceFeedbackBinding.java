/*
 * Binds the item_device_feedback layout to typed fields. The inflate overloads build the view tree
 * and pass its root to bind, which finds the image and the text child by id and builds the object
 * only when both exist. Code that already has the inflated root can call bind directly. Either
 * way, a missing child ends in a NullPointerException naming the first absent id, and a root that
 * is not a LinearLayout fails the cast.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.modulefeedback.R;

public final class ItemDeviceFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvName;

  private ItemDeviceFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to size the root against, so the caller lays
    // it out when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build layout params that suit that container, but
    // false stops the inflater from attaching the root. Attaching happens on the next line, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_device_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFeedbackBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, so if both children are missing the message names imgView,
      // the one checked first.
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new ItemDeviceFeedbackBinding((LinearLayout) rootView, imgView, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
