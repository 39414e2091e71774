/*
 * Holds the views of layout_follow: a LinearLayout root with a text and an image. Inflation goes
 * through bind, which finds the text and image by ID and throws NullPointerException naming the
 * first one missing; the root itself needs no lookup.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class LayoutFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerStr;

  @NonNull
  public final AppCompatImageView centerTip;

  @NonNull
  public final LinearLayout centerUser;

  private LayoutFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView centerStr,
      @NonNull AppCompatImageView centerTip, @NonNull LinearLayout centerUser) {
    this.rootView = rootView;
    this.centerStr = centerStr;
    this.centerTip = centerTip;
    this.centerUser = centerUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centerStr;
      TextView centerStr = rootView.findViewById(id);
      if (centerStr == null) {
        break missingId;
      }

      id = R.id.centerTip;
      AppCompatImageView centerTip = rootView.findViewById(id);
      if (centerTip == null) {
        break missingId;
      }

      // centerUser is the root itself, so centerUser and getRoot return the same LinearLayout; a
      // root of another type throws ClassCastException here.
      LinearLayout centerUser = (LinearLayout) rootView;

      return new LayoutFollowBinding((LinearLayout) rootView, centerStr, centerTip, centerUser);
    }
    // Reached only by a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
