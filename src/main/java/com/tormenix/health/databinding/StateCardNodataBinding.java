/*
 * Binds the state_card_nodata layout, a ConstraintLayout root with an image view and a text view.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * iv_view_arrow and then tv_view_msg by id and throws a NullPointerException naming whichever is
 * missing first. clViewMeasure and rootView are the same view.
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

public final class StateCardNodataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup; bind fills it by casting the root, so changing the layout root's type
   * breaks that cast.
   */
  @NonNull
  public final ConstraintLayout clViewMeasure;

  @NonNull
  public final AppCompatImageView ivViewArrow;

  @NonNull
  public final AppCompatTextView tvViewMsg;

  private StateCardNodataBinding(@NonNull ConstraintLayout rootView,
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
  public static StateCardNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateCardNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_card_nodata, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateCardNodataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      ConstraintLayout clViewMeasure = (ConstraintLayout) rootView;

      // Looked up before the message view, so if both ids are absent the error names
      // iv_view_arrow.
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

      return new StateCardNodataBinding((ConstraintLayout) rootView, clViewMeasure, ivViewArrow,
          tvViewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
