/*
 * Binds a second activity layout whose children match the preceding binding class field for field:
 * a back image, three dividers, an image, a SwitchButton and three text views under a
 * ConstraintLayout root. Only the inflated layout resource differs. inflate, bind and the order of
 * checks work the same, and bind throws on the first id absent from the given tree.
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

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views of the tree it was built from.
 */
public final class ActivitySumsungHealthBinding implements ViewBinding {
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
  public final SwitchButton switch4;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView40;

  /**
   * Argument order matches the field order and the order in which bind looked the views up.
   */
  private ActivitySumsungHealthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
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
  public static ActivitySumsungHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root and leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySumsungHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so that inflate returns the new root, not parent, which bind must receive.
    View root = inflater.inflate(R.layout.activity_sumsung_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySumsungHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup leaves the block with id set to the id just searched. For example, a tree
    // with no textView119 reaches the throw with R.id.textView119 after seven successful lookups.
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

      return new ActivitySumsungHealthBinding((ConstraintLayout) rootView, back, divider, divider2,
          divider3, imageView26, switch4, textView104, textView119, textView40);
    }
    // Resolves the name through the root's Resources, which also throws if the id is unknown to
    // them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
