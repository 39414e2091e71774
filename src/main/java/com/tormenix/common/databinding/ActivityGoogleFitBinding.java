/*
 * Wraps the view tree inflated from layout activity_google_fit and exposes nine of its child views
 * as typed fields, so callers need no lookups of their own. Either inflate method creates the tree
 * and hands it to bind. bind finds every required child by ID and then either builds the binding
 * through the private constructor or throws when a child is absent. The binding only holds
 * references and changes no views.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tormenix.common.R;

public final class ActivityGoogleFitBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the very view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final SwitchMaterial switch4;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView40;

  private ActivityGoogleFitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView imageView26, @NonNull SwitchMaterial switch4,
      @NonNull TextView textView104, @NonNull TextView textView119, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imageView26 = imageView26;
    this.switch4 = switch4;
    this.textView104 = textView104;
    this.textView119 = textView119;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView below so
    // bind always gets the layout's own root. With attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_google_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleFitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view; lookups stop at that first miss.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.switch4;
      SwitchMaterial switch4 = rootView.findViewById(id);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = rootView.findViewById(id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = rootView.findViewById(id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityGoogleFitBinding((ConstraintLayout) rootView, back, divider, divider2,
          divider3, imageView26, switch4, textView104, textView119, textView40);
    }
    // Turns the numeric ID into its package-qualified resource name, of the form package:id/name,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
