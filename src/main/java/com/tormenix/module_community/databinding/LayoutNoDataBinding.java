/*
 * Typed view holder for layout_no_data, whose ConstraintLayout root holds a guideline, an image
 * and a message text. inflate creates the view tree and delegates to bind; bind checks the three
 * child IDs in order and returns a binding only when all are present, otherwise it throws
 * NullPointerException with the first missing ID's name.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tvCenterMsg;

  private LayoutNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull ImageView ivCenter, @NonNull TextView tvCenterMsg) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivCenter = ivCenter;
    this.tvCenterMsg = tvCenterMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run guideline, image, text; the first null ends the block with id still set, so
    // later views aren't searched.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.tv_center_msg;
      TextView tvCenterMsg = rootView.findViewById(id);
      if (tvCenterMsg == null) {
        break missingId;
      }

      // All three children were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException for another root type.
      return new LayoutNoDataBinding((ConstraintLayout) rootView, guideline3, ivCenter, tvCenterMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
