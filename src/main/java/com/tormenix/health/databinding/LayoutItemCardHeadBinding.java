/*
 * Binds a card header layout whose root is a ConstraintLayout holding a CircleView and two text
 * views, and exposes them as final fields. Callers either inflate the layout, optionally attaching
 * it to a parent, or pass an already inflated view to bind. Both paths end in bind, which looks up
 * each child by id and fails at once if any of them is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.ui.customize.CircleView;
import com.tormenix.health.R;

public final class LayoutItemCardHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView itemPoint;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private LayoutItemCardHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView itemPoint, @NonNull AppCompatTextView tvItemTime,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.itemPoint = itemPoint;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that its own root can be handed to bind. Attaching
    // is done afterwards by addView, so passing attachToParent as true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_card_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCardHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves the block, id still names
    // the first missing view, and the exception message can report it.
    missingId: {
      id = R.id.item_point;
      CircleView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even when all three children are found.
      return new LayoutItemCardHeadBinding((ConstraintLayout) rootView, itemPoint, tvItemTime,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
