/*
 * Wraps the views of the item_member layout so callers reach them through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each of the eight child views by id and returns a binding only when all of them are
 * present. The fields are final and set once, so a binding stays tied to the one tree it was built
 * from.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.member.R;

public final class ItemMemberBinding implements ViewBinding {
  /**
   * The top view of the tree. bind gets it by casting the view it receives, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avater;

  @NonNull
  public final View divider32;

  @NonNull
  public final TextView main;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final ImageView txtDelete;

  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView avater,
      @NonNull View divider32, @NonNull TextView main, @NonNull TextView name,
      @NonNull LinearLayout rightLayout, @NonNull TextView textView187, @NonNull TextView textView188,
      @NonNull ImageView txtDelete) {
    this.rootView = rootView;
    this.avater = avater;
    this.divider32 = divider32;
    this.main = main;
    this.name = name;
    this.rightLayout = rightLayout;
    this.textView187 = textView187;
    this.textView188 = textView188;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes get no container to turn them
   * into layout params, and nothing is attached.
   */
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so the parent only supplies layout params; the root is then
   * added by hand when attachToParent is set. parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one not found. id still holds that id,
   * so the thrown NullPointerException names the missing view by its resource name.
   */
  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avater;
      ShapeableImageView avater = rootView.findViewById(id);
      if (avater == null) {
        break missingId;
      }

      id = R.id.divider32;
      View divider32 = rootView.findViewById(id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.main;
      TextView main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.textView187;
      TextView textView187 = rootView.findViewById(id);
      if (textView187 == null) {
        break missingId;
      }

      id = R.id.textView188;
      TextView textView188 = rootView.findViewById(id);
      if (textView188 == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      ImageView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      return new ItemMemberBinding((LinearLayout) rootView, avater, divider32, main, name,
          rightLayout, textView187, textView188, txtDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
