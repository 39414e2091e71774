/*
 * Binds layout_no_net, a ConstraintLayout root with a guideline, an image, a message text and a
 * refresh text, to final typed fields. inflate produces the view tree and calls bind, which
 * searches the four child IDs in order and throws NullPointerException naming the first one not
 * found, so a returned binding has every field non-null.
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

public final class LayoutNoNetBinding implements ViewBinding {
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

  private LayoutNoNetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull ImageView ivCenter, @NonNull TextView tvCenterMsg, @NonNull TextView tvRefresh) {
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
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent only triggers the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that whichever lookup returns null, the code after the block
    // reports that exact ID.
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

      // The refresh text is checked last; if only it is missing, the exception names tv_refresh.
      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutNoNetBinding((ConstraintLayout) rootView, guideline3, ivCenter, tvCenterMsg,
          tvRefresh);
    }
    // getResourceName converts the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
