/*
 * Wraps an inflated layout with a LinearLayout root and gives typed access to eleven of its
 * descendants: a FrameLayout, four ImageViews, a nested LinearLayout and five TextViews. inflate
 * produces the root and passes it to bind, which resolves the ids one after another. bind stops at
 * the first absent id and throws with that id's resource name. Only bind calls the private
 * constructor, so a holder exists only when every view was found, and the order of lookups decides
 * which id is reported when several are missing.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeDialogYaotunbiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child fields, which callers read
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView textView264;

  @NonNull
  public final TextView textView265;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvValue;

  private TapeDialogYaotunbiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView imgClose, @NonNull LinearLayout llBg,
      @NonNull TextView textView264, @NonNull TextView textView265, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgClose = imgClose;
    this.llBg = llBg;
    this.textView264 = textView264;
    this.textView265 = textView265;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeDialogYaotunbiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeDialogYaotunbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, which is what
    // bind casts and searches. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tape_dialog_yaotunbi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeDialogYaotunbiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id pointing at the view that
      // failed.
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.textView264;
      TextView textView264 = ViewBindings.findChildViewById(rootView, id);
      if (textView264 == null) {
        break missingId;
      }

      id = R.id.textView265;
      TextView textView265 = ViewBindings.findChildViewById(rootView, id);
      if (textView265 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new TapeDialogYaotunbiBinding((LinearLayout) rootView, frameLayout2, img1, img2, img3,
          imgClose, llBg, textView264, textView265, tvLeft, tvRight, tvValue);
    }
    // For instance, if img1 through imgClose are found but llBg is not, the ids from textView264
    // on are never tried and the message names llBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
