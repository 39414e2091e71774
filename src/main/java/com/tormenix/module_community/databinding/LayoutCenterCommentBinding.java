/*
 * Wraps the layout_center_comment layout: a ConstraintLayout root with an image and a message
 * text, exposed as final fields. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up both children by ID and either returns the binding or throws
 * NullPointerException with the missing ID's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class LayoutCenterCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tvCenterMsg;

  private LayoutCenterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenter, @NonNull TextView tvCenterMsg) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.tvCenterMsg = tvCenterMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so when it is true the parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_center_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterCommentBinding bind(@NonNull View rootView) {
    int id;
    // The break target lets any failed lookup jump straight to the error path with id still
    // holding the ID searched last.
    missingId: {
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

      return new LayoutCenterCommentBinding((ConstraintLayout) rootView, ivCenter, tvCenterMsg);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
