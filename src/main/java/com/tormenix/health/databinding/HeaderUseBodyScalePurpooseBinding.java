/*
 * Finds and holds the subtitle and tip text views of this header layout under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind. bind looks up both views and throws
 * NullPointerException naming the first one that is missing.
 */
package com.tormenix.health.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class HeaderUseBodyScalePurpooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so both fields are non-null for every instance made by bind.
   */
  private HeaderUseBodyScalePurpooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUseBodyScalePurpooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @SuppressLint("LongLogTag")
  @NonNull
  public static HeaderUseBodyScalePurpooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attach set to false and adds the root manually, so bind gets the layout root.
    // A null parent fails when attachToRoot is true.
    View root = inflater.inflate(R.layout.header_use_body_scale_purpoose, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("LongLogTag")
  @NonNull
  public static HeaderUseBodyScalePurpooseBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the exception reports the missing one.
    int id;
    missingId: {
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new HeaderUseBodyScalePurpooseBinding((ConstraintLayout) rootView, tvSubtitle, tvTip);
    }
    // For example, a missing tv_tip leads here after tv_subtitle was found, and the message names
    // tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
