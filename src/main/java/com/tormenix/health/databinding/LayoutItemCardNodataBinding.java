/*
 * Binds the four views of an empty-data card: a ConstraintLayout, an arrow image, a message text
 * and a plain View, all looked up under the given root. inflate places the layout's children into
 * the supplied parent and binds that parent. The parent therefore becomes the binding's root and
 * must not be null.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class LayoutItemCardNodataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clViewMeasure;

  @NonNull
  public final AppCompatImageView ivViewArrow;

  @NonNull
  public final AppCompatTextView tvViewMsg;

  @NonNull
  public final View viewItemGoToMeasure;

  private LayoutItemCardNodataBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clViewMeasure, @NonNull AppCompatImageView ivViewArrow,
      @NonNull AppCompatTextView tvViewMsg, @NonNull View viewItemGoToMeasure) {
    this.rootView = rootView;
    this.clViewMeasure = clViewMeasure;
    this.ivViewArrow = ivViewArrow;
    this.tvViewMsg = tvViewMsg;
    this.viewItemGoToMeasure = viewItemGoToMeasure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardNodataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated children to it. The returned view is
    // ignored and bind searches the parent instead, which works because the new children are now
    // its descendants.
    inflater.inflate(R.layout.layout_item_card_nodata, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItemCardNodataBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order, and the check stops at the first missing one. For example,
    // if the arrow image is absent, id is left at iv_view_arrow and the two later lookups never
    // run.
    missingId: {
      id = R.id.cl_view_measure;
      ConstraintLayout clViewMeasure = ViewBindings.findChildViewById(rootView, id);
      if (clViewMeasure == null) {
        break missingId;
      }

      id = R.id.iv_view_arrow;
      AppCompatImageView ivViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivViewArrow == null) {
        break missingId;
      }

      id = R.id.tv_view_msg;
      AppCompatTextView tvViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMsg == null) {
        break missingId;
      }

      id = R.id.view_item_go_to_measure;
      View viewItemGoToMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGoToMeasure == null) {
        break missingId;
      }

      return new LayoutItemCardNodataBinding(rootView, clViewMeasure, ivViewArrow, tvViewMsg,
          viewItemGoToMeasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
