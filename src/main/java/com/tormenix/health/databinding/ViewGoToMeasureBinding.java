/*
 * Binds the view_go_to_measure layout, a ConstraintLayout root holding an image view and a text
 * view. Both inflate overloads inflate the layout without attaching, optionally add it to the
 * parent, and pass it to bind. bind fetches iv_view_arrow and then tv_view_msg and throws a
 * NullPointerException with the name of the first missing id. clViewMeasure is the root itself,
 * not a child.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ViewGoToMeasureBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it and clViewMeasure hold one shared view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewMeasure;

  @NonNull
  public final AppCompatImageView ivViewArrow;

  @NonNull
  public final AppCompatTextView tvViewMsg;

  private ViewGoToMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewMeasure, @NonNull AppCompatImageView ivViewArrow,
      @NonNull AppCompatTextView tvViewMsg) {
    this.rootView = rootView;
    this.clViewMeasure = clViewMeasure;
    this.ivViewArrow = ivViewArrow;
    this.tvViewMsg = tvViewMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoToMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoToMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_go_to_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoToMeasureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // Cast first, outside the id bookkeeping, so a wrong root type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout clViewMeasure = (ConstraintLayout) rootView;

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

      return new ViewGoToMeasureBinding((ConstraintLayout) rootView, clViewMeasure, ivViewArrow,
          tvViewMsg);
    }
    // id still holds the value from the lookup that failed, so when only the text view is absent
    // the reported name is tv_view_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
