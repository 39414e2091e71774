/*
 * Wraps the activity_connect_ap_tip layout and exposes its button, image and two text views as
 * fields. inflate builds the view tree and passes it to bind. bind checks that every child exists
 * before the private constructor runs, so each instance holds all four references non-null.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_connect.R;

public final class ActivityConnectApTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNext;

  private ActivityConnectApTipBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView ivTip, @NonNull TextView tvDes, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivTip = ivTip;
    this.tvDes = tvDes;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectApTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectApTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens below only when asked for. That
    // step calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_ap_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectApTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn, ivTip, tvDes, tvNext. The first null breaks out with id still
    // set to that view's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityConnectApTipBinding((LinearLayout) rootView, btn, ivTip, tvDes, tvNext);
    }
    // Reached only through a break, so id names exactly one missing view, reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
