/*
 * Holds the ConstraintLayout root of include_community_skeleton_user and four child views typed as
 * plain View. Both inflate overloads build the layout without letting the inflater attach it, add
 * it to the parent only on request, then call bind. bind checks viewAvator, viewContent,
 * viewContent1 and viewContent2 in that order, stopping at the first one that is absent. If all
 * are present it returns the holder; otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class IncludeCommunitySkeletonUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewAvator;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewContent1;

  @NonNull
  public final View viewContent2;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private IncludeCommunitySkeletonUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewAvator, @NonNull View viewContent, @NonNull View viewContent1,
      @NonNull View viewContent2) {
    this.rootView = rootView;
    this.viewAvator = viewAvator;
    this.viewContent = viewContent;
    this.viewContent1 = viewContent1;
    this.viewContent2 = viewContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommunitySkeletonUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and the caller must set
    // layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommunitySkeletonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout's own root and never the
    // parent, which bind then searches.
    View root = inflater.inflate(R.layout.include_community_skeleton_user, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommunitySkeletonUserBinding bind(@NonNull View rootView) {
    // Set before each lookup; when the block is left early it names the view that was not found.
    int id;
    // Leaving this labeled block early skips the return and reaches the throw below.
    missingId: {
      id = R.id.view_avator;
      View viewAvator = ViewBindings.findChildViewById(rootView, id);
      if (viewAvator == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_content1;
      View viewContent1 = ViewBindings.findChildViewById(rootView, id);
      if (viewContent1 == null) {
        break missingId;
      }

      id = R.id.view_content2;
      View viewContent2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContent2 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes that is the layout's root type.
      return new IncludeCommunitySkeletonUserBinding((ConstraintLayout) rootView, viewAvator,
          viewContent, viewContent1, viewContent2);
    }
    // Example: if view_content1 is absent, id still holds R.id.view_content1, and its resource
    // name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
