/*
 * Binds the pop_connecting layout, whose root must be a ConstraintLayout, to fields for a close
 * image, an ArcSeekBar and two text views. Both inflate overloads read the layout and call bind.
 * bind looks up the four children in declaration order and stops at the first absent one. Callers
 * then use the fields directly; the instance keeps only these references.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.view.arcseekbar.ArcSeekBar;
import com.tormenix.module_connect.R;

public final class PopConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ArcSeekBar progressBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  private PopConnectingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ArcSeekBar progressBar, @NonNull TextView tvStatus, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the root returned is the layout's own, which bind needs for its
    // cast and lookups.
    View root = inflater.inflate(R.layout.pop_connecting, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConnectingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id at the missing view and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findViewById is generic, so if the view under this id is not an ArcSeekBar, the assignment
      // throws ClassCastException instead of breaking out. Only an absent id reaches the
      // missing-view error.
      ArcSeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null; a root that is not a
      // ConstraintLayout still fails this cast.
      return new PopConnectingBinding((ConstraintLayout) rootView, ivClose, progressBar, tvStatus,
          tvTip);
    }
    // The id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
