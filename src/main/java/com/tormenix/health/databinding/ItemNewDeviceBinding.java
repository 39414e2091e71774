/*
 * Binds the item_new_device layout to its ConstraintLayout root plus one ImageView, a nested
 * ConstraintLayout and three TextView fields. Both inflate overloads end in bind, which resolves
 * the five child ids in order and constructs the object only when all are found. The first absent
 * id is turned into its resource name and reported through a NullPointerException.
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

public final class ItemNewDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView62;

  /**
   * Looked up by R.id.layout_root. Because findViewById also matches rootView itself, this may be
   * the same object as rootView if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView textView212;

  private ItemNewDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView62, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView textView135, @NonNull TextView textView211, @NonNull TextView textView212) {
    this.rootView = rootView;
    this.imageView62 = imageView62;
    this.layoutRoot = layoutRoot;
    this.textView135 = textView135;
    this.textView211 = textView211;
    this.textView212 = textView212;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params for it without attaching. Attaching with a
    // null parent would throw on addView below.
    View root = inflater.inflate(R.layout.item_new_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, a missing textView211 exits with id set to R.id.textView211, so only
    // textView212 goes unchecked.
    missingId: {
      id = R.id.imageView62;
      ImageView imageView62 = rootView.findViewById(id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = rootView.findViewById(id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = rootView.findViewById(id);
      if (textView211 == null) {
        break missingId;
      }

      id = R.id.textView212;
      TextView textView212 = rootView.findViewById(id);
      if (textView212 == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, which throws ClassCastException for any other
      // root type.
      return new ItemNewDeviceBinding((ConstraintLayout) rootView, imageView62, layoutRoot,
          textView135, textView211, textView212);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
