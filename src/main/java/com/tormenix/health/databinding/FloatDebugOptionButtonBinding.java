/*
 * Gives typed access to the two image views of the float_debug_option_button layout, under a
 * LinearLayout root. inflate produces the view tree and forwards it to bind. bind resolves
 * ivDebugOpen and then ivTranslateExtract by ID before building the binding. If either is missing,
 * bind throws with that view's resource name and returns nothing.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class FloatDebugOptionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDebugOpen;

  @NonNull
  public final AppCompatImageView ivTranslateExtract;

  private FloatDebugOptionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDebugOpen, @NonNull AppCompatImageView ivTranslateExtract) {
    this.rootView = rootView;
    this.ivDebugOpen = ivDebugOpen;
    this.ivTranslateExtract = ivTranslateExtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatDebugOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatDebugOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; false keeps the inflater from returning the parent,
    // and the next step attaches when asked.
    View root = inflater.inflate(R.layout.float_debug_option_button, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatDebugOptionButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // ivDebugOpen is looked up first, so when both views are missing the error names ivDebugOpen
      // only.
      id = R.id.ivDebugOpen;
      AppCompatImageView ivDebugOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivDebugOpen == null) {
        break missingId;
      }

      id = R.id.ivTranslateExtract;
      AppCompatImageView ivTranslateExtract = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateExtract == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root and throws
      // ClassCastException for any other type.
      return new FloatDebugOptionButtonBinding((LinearLayout) rootView, ivDebugOpen,
          ivTranslateExtract);
    }
    // id holds whichever lookup just failed, turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
