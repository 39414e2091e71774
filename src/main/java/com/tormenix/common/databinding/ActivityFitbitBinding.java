/*
 * Binds the views of an activity layout with a ConstraintLayout root: a back image, three divider
 * views, a second image, a SwitchButton and three text views. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up the nine ids in declaration order and returns
 * an instance only if each is found; otherwise it throws, naming the first missing id. R here is
 * the common module's resource class, so the layout and the ids all resolve against it.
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
import com.tormenix.common.view.SwitchButton;

public final class ActivityFitbitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Held as a plain View, so the lookup accepts a view of any class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imageView26;

  /**
   * Typed as the module's own SwitchButton. bind's assignment fails with ClassCastException if the
   * view under switch4 is of a different class.
   */
  @NonNull
  public final SwitchButton switch4;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView40;

  private ActivityFitbitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView imageView26, @NonNull SwitchButton switch4, @NonNull TextView textView104,
      @NonNull TextView textView119, @NonNull TextView textView40) {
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
  public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout's root; parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_fitbit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The one-argument overload never reaches this line because it
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitbitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With back present but divider2 missing, the block is left while id is R.id.divider2, and
    // divider3 and the remaining ids are not searched.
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
      SwitchButton switch4 = rootView.findViewById(id);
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

      // The cast requires the root given to bind to be a ConstraintLayout, even after all lookups
      // have succeeded.
      return new ActivityFitbitBinding((ConstraintLayout) rootView, back, divider, divider2, divider3,
          imageView26, switch4, textView104, textView119, textView40);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
