/*
 * Binds the item_recommend_email layout: an info text view and two plain View children under a
 * ConstraintLayout root. The inflate overloads inflate the layout, attach it only on request, and
 * call bind. bind looks up the three children in the order tv_item_info, view_margin_bottom,
 * view_margin_top. It throws a NullPointerException naming the first absent id rather than
 * returning a binding with empty fields.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_base.R;

public final class ItemRecommendEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  @NonNull
  public final View viewMarginBottom;

  @NonNull
  public final View viewMarginTop;

  private ItemRecommendEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemInfo, @NonNull View viewMarginBottom,
      @NonNull View viewMarginTop) {
    this.rootView = rootView;
    this.tvItemInfo = tvItemInfo;
    this.viewMarginBottom = viewMarginBottom;
    this.viewMarginTop = viewMarginTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's LayoutParams come from that parent,
    // even though the root stays unattached unless attachToParent is set.
    View root = inflater.inflate(R.layout.item_recommend_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendEmailBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // The bottom view is checked before the top one. When both are missing, the error names
      // view_margin_bottom.
      id = R.id.view_margin_bottom;
      View viewMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginBottom == null) {
        break missingId;
      }

      id = R.id.view_margin_top;
      View viewMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginTop == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. The children are stored as found, with no
      // further checks on their state.
      return new ItemRecommendEmailBinding((ConstraintLayout) rootView, tvItemInfo,
          viewMarginBottom, viewMarginTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
