/*
 * Wraps the inflated third-party list screen and exposes its views as typed final fields. Both
 * inflate overloads inflate R.layout.activity_third_party_list without attaching it, add the
 * result to a parent only on request, and hand the root to bind. bind looks up eighteen child
 * views in a fixed order. It returns a new binding when all of them are present and otherwise
 * throws an exception naming the first missing ID. The object holds only these view references and
 * changes nothing on the views.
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

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * a binding exists.
 */
public final class ActivityThirdPartyListBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast to ConstraintLayout, and handed out through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bitfitLayout;

  @NonNull
  public final View divider77;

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

  @NonNull
  public final TextView title;

  private ActivityThirdPartyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout bitfitLayout, @NonNull View divider77, @NonNull View divider78,
      @NonNull View divider79, @NonNull View divider80, @NonNull ConstraintLayout googleFitLayout,
      @NonNull ImageView imageView73, @NonNull ImageView imageView74,
      @NonNull ImageView imageView75, @NonNull ImageView imageView76,
      @NonNull ImageView imageView77, @NonNull ImageView imageView78,
      @NonNull ConstraintLayout samsungHealthLayout, @NonNull TextView textView109,
      @NonNull TextView textView110, @NonNull TextView textView111, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bitfitLayout = bitfitLayout;
    this.divider77 = divider77;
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

  /**
   * Returns the same root that bind received. That is the inflated layout, not the parent, even
   * when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the XML root's layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityThirdPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params while the addView below does the
    // attaching, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_third_party_list, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, the break leaves it set to that ID, so
    // the code after the block can name it.
    int id;
    // Each null lookup breaks out of this labeled block and skips the return. The lookups run in
    // field order, and the first missing view stops the rest.
    missingId: {
      // This id comes from com.tormenix.tape.R, not com.tormenix.health.R like the rest. The lookup
      // succeeds only while it is the id the layout's back view uses.
      id = com.tormenix.tape.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bitfit_layout;
      ConstraintLayout bitfitLayout = rootView.findViewById(id);
      if (bitfitLayout == null) {
        break missingId;
      }

      id = R.id.divider77;
      View divider77 = rootView.findViewById(id);
      if (divider77 == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityThirdPartyListBinding((ConstraintLayout) rootView, back, bitfitLayout,
          divider77, divider78, divider79, divider80, googleFitLayout, imageView73, imageView74,
          imageView75, imageView76, imageView77, imageView78, samsungHealthLayout, textView109,
          textView110, textView111, title);
    }
    // Example: if the layout lacks divider79, the block breaks with id set to R.id.divider79, and
    // getResourceName gives its full package:id/divider79 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
