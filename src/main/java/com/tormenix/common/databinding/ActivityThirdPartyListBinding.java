/*
 * Binds an activity layout listing three rows under a ConstraintLayout root: a back image, three
 * ConstraintLayout rows, three dividers, six image views and four text views, one of which is
 * title. Both inflate overloads inflate the layout detached and pass its root to bind. bind looks
 * up the seventeen ids one after another and returns an instance only when all are present;
 * otherwise it throws with the name of the first missing id. The instance is immutable, and every
 * access returns the same view objects found at bind time.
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

import com.tormenix.common.R;

public final class ActivityThirdPartyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * One of three row containers exposed as ConstraintLayout. bind fails with ClassCastException if
   * a view with this id has another class.
   */
  @NonNull
  public final ConstraintLayout bitfitLayout;

  /**
   * The three dividers are typed View, so any view class is accepted for them.
   */
  @NonNull
  public final View divider78;

  @NonNull
  public final View divider79;

  @NonNull
  public final View divider80;

  @NonNull
  public final ConstraintLayout googleFitLayout;

  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final ConstraintLayout samsungHealthLayout;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  /**
   * Checked last, so its absence is reported only when all sixteen other lookups succeeded.
   */
  @NonNull
  public final TextView title;

  /**
   * Private. Argument order follows bind's lookup order, and all seventeen arguments must be
   * non-null.
   */
  private ActivityThirdPartyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout bitfitLayout, @NonNull View divider78, @NonNull View divider79,
      @NonNull View divider80, @NonNull ConstraintLayout googleFitLayout,
      @NonNull ImageView imageView73, @NonNull ImageView imageView74, @NonNull ImageView imageView75,
      @NonNull ImageView imageView76, @NonNull ImageView imageView77, @NonNull ImageView imageView78,
      @NonNull ConstraintLayout samsungHealthLayout, @NonNull TextView textView109,
      @NonNull TextView textView110, @NonNull TextView textView111, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bitfitLayout = bitfitLayout;
    this.divider78 = divider78;
    this.divider79 = divider79;
    this.divider80 = divider80;
    this.googleFitLayout = googleFitLayout;
    this.imageView73 = imageView73;
    this.imageView74 = imageView74;
    this.imageView75 = imageView75;
    this.imageView76 = imageView76;
    this.imageView77 = imageView77;
    this.imageView78 = imageView78;
    this.samsungHealthLayout = samsungHealthLayout;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the root element are not applied and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root instead of parent. The next step
    // attaches it by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_third_party_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow field order. A tree lacking both imageView75 and title reports imageView75,
    // since the block is left before title is searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bitfit_layout;
      ConstraintLayout bitfitLayout = rootView.findViewById(id);
      if (bitfitLayout == null) {
        break missingId;
      }

      id = R.id.divider78;
      View divider78 = rootView.findViewById(id);
      if (divider78 == null) {
        break missingId;
      }

      id = R.id.divider79;
      View divider79 = rootView.findViewById(id);
      if (divider79 == null) {
        break missingId;
      }

      id = R.id.divider80;
      View divider80 = rootView.findViewById(id);
      if (divider80 == null) {
        break missingId;
      }

      id = R.id.google_fit_layout;
      ConstraintLayout googleFitLayout = rootView.findViewById(id);
      if (googleFitLayout == null) {
        break missingId;
      }

      id = R.id.imageView73;
      ImageView imageView73 = rootView.findViewById(id);
      if (imageView73 == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.imageView75;
      ImageView imageView75 = rootView.findViewById(id);
      if (imageView75 == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = rootView.findViewById(id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = rootView.findViewById(id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView imageView78 = rootView.findViewById(id);
      if (imageView78 == null) {
        break missingId;
      }

      // Searched after the six image views, so a missing row here is reported only when every
      // earlier lookup, twelve in all, succeeded.
      id = R.id.samsung_health_layout;
      ConstraintLayout samsungHealthLayout = rootView.findViewById(id);
      if (samsungHealthLayout == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = rootView.findViewById(id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = rootView.findViewById(id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = rootView.findViewById(id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The cast needs the root passed to bind
      // to be a ConstraintLayout.
      return new ActivityThirdPartyListBinding((ConstraintLayout) rootView, back, bitfitLayout,
          divider78, divider79, divider80, googleFitLayout, imageView73, imageView74, imageView75,
          imageView76, imageView77, imageView78, samsungHealthLayout, textView109, textView110,
          textView111, title);
    }
    // The message carries the resource name of the last id searched, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
