/*
 * Holds the four child views of layout_no_net_no_frame, a guideline, an image, a message text and
 * a refresh text under a ConstraintLayout root, with the same field types as LayoutNoNetBinding.
 * inflate hands the inflated root to bind, which finds each child by ID in order and returns a
 * complete binding or throws NullPointerException naming the first missing ID.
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

public final class LayoutNoNetNoFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tvCenterMsg;

  @NonNull
  public final TextView tvRefresh;

  private LayoutNoNetNoFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull ImageView ivCenter, @NonNull TextView tvCenterMsg,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivCenter = ivCenter;
    this.tvCenterMsg = tvCenterMsg;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetNoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetNoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_no_net_no_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetNoFrameBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and lands on the error path with id
    // naming the failed lookup.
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

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only once all four lookups succeeded; the root cast throws ClassCastException if
      // it isn't a ConstraintLayout.
      return new LayoutNoNetNoFrameBinding((ConstraintLayout) rootView, guideline3, ivCenter,
          tvCenterMsg, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
