/*
 * Holds direct references to the ten views of a layout with a ConstraintLayout root: three plain
 * dividers, three images and four text views. Both inflate overloads create the view tree without
 * attaching it, attach it by hand if asked, and then call bind. bind looks up each view by ID in a
 * fixed order. It returns the holder only when every lookup succeeds; otherwise it throws, naming
 * the first missing ID.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ActivityLawsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider51;

  @NonNull
  public final View divider52;

  @NonNull
  public final View divider53;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final TextView textView180;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView182;

  @NonNull
  public final TextView textView183;

  /**
   * Private so only bind can construct the holder, which ensures every field refers to a view that
   * was found.
   */
  private ActivityLawsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider51,
      @NonNull View divider52, @NonNull View divider53, @NonNull ImageView imageView36,
      @NonNull ImageView imageView47, @NonNull ImageView imageView48, @NonNull TextView textView180,
      @NonNull TextView textView181, @NonNull TextView textView182, @NonNull TextView textView183) {
    this.rootView = rootView;
    this.divider51 = divider51;
    this.divider52 = divider52;
    this.divider53 = divider53;
    this.imageView36 = imageView36;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.textView180 = textView180;
    this.textView181 = textView181;
    this.textView182 = textView182;
    this.textView183 = textView183;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching was requested, so the call returns
    // the new root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_laws, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error message can name it.
    int id;
    // Any missing view breaks out of this labeled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.divider51;
      View divider51 = rootView.findViewById(id);
      if (divider51 == null) {
        break missingId;
      }

      id = R.id.divider52;
      View divider52 = rootView.findViewById(id);
      if (divider52 == null) {
        break missingId;
      }

      id = R.id.divider53;
      View divider53 = rootView.findViewById(id);
      if (divider53 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = rootView.findViewById(id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = rootView.findViewById(id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.textView180;
      TextView textView180 = rootView.findViewById(id);
      if (textView180 == null) {
        break missingId;
      }

      id = R.id.textView181;
      TextView textView181 = rootView.findViewById(id);
      if (textView181 == null) {
        break missingId;
      }

      id = R.id.textView182;
      TextView textView182 = rootView.findViewById(id);
      if (textView182 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = rootView.findViewById(id);
      if (textView183 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding any other root type throws
      // ClassCastException.
      return new ActivityLawsBinding((ConstraintLayout) rootView, divider51, divider52, divider53,
          imageView36, imageView47, imageView48, textView180, textView181, textView182,
          textView183);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if textView182 is absent, the lookups for the first eight views succeed, the
    // ninth breaks, and the exception names textView182's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
