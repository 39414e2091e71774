/*
 * Binds an inflated layout with a LinearLayout root to typed fields for five descendants: an
 * ImageView, a nested LinearLayout, a FrameLayout, a TextView and a plain View. Both inflate
 * overloads end in bind, which checks the ids imgHead, llContent, rightView, tvName and viewLine
 * in that order. bind builds the holder when all are present and otherwise throws naming the first
 * one missing.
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

public final class TapeItemTapeUsermanagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private TapeItemTapeUsermanagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout llContent, @NonNull FrameLayout rightView, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llContent = llContent;
    this.rightView = rightView;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeItemTapeUsermanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeItemTapeUsermanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, while
    // passing parent still lets its layout params apply. Attaching happens below via addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tape_item_tape_usermanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeItemTapeUsermanagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rightView;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // This is the last lookup. If it fails, id already equals R.id.viewLine, so the message
      // names viewLine even though the four earlier views were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root fails here with
      // ClassCastException after all lookups succeeded.
      return new TapeItemTapeUsermanagerBinding((LinearLayout) rootView, imgHead, llContent,
          rightView, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
