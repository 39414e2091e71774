/*
 * View binding for bottom_bar_item_badge: the layout is inflated, and the guideline and message
 * count text are looked up by id, failing at once if either is absent. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class BottomBarItemBadgeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the inflated layout itself, never the parent it was attached to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glView;

  @NonNull
  public final TextView tvMsgCount;

  private BottomBarItemBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glView,
      @NonNull TextView tvMsgCount) {
    this.rootView = rootView;
    this.glView = glView;
    this.tvMsgCount = tvMsgCount;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards means bind always gets the layout's own
    // root; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.bottom_bar_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarItemBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the id that was not found.
    missingId: {
      id = R.id.gl_view;
      Guideline glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      return new BottomBarItemBadgeBinding((ConstraintLayout) rootView, glView, tvMsgCount);
    }
    // getResourceName yields the full package:type/name form, naming the missing view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
