/*
 * Holds the ConstraintLayout root of include_community_skeleton_star and its four child views,
 * looked up by id. inflate creates the layout unattached, optionally adds it to the parent, then
 * passes it to bind. bind looks up each child in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first id it did not find. Every child is typed as plain
 * View, so a lookup can fail only because the view is absent, never because of its type.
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

public final class IncludeCommunitySkeletonStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewChunk;

  @NonNull
  public final View viewChunk1;

  @NonNull
  public final View viewChunk2;

  @NonNull
  public final View viewStar;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private IncludeCommunitySkeletonStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewChunk, @NonNull View viewChunk1, @NonNull View viewChunk2,
      @NonNull View viewStar) {
    this.rootView = rootView;
    this.viewChunk = viewChunk;
    this.viewChunk1 = viewChunk1;
    this.viewChunk2 = viewChunk2;
    this.viewStar = viewStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommunitySkeletonStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommunitySkeletonStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value, with parent used only for layout
    // params; attaching is done in the next step.
    View root = inflater.inflate(R.layout.include_community_skeleton_star, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommunitySkeletonStarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was missing.
    int id;
    missingId: {
      id = R.id.view_chunk;
      View viewChunk = ViewBindings.findChildViewById(rootView, id);
      if (viewChunk == null) {
        break missingId;
      }

      id = R.id.view_chunk1;
      View viewChunk1 = ViewBindings.findChildViewById(rootView, id);
      if (viewChunk1 == null) {
        break missingId;
      }

      id = R.id.view_chunk2;
      View viewChunk2 = ViewBindings.findChildViewById(rootView, id);
      if (viewChunk2 == null) {
        break missingId;
      }

      id = R.id.view_star;
      View viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new IncludeCommunitySkeletonStarBinding((ConstraintLayout) rootView, viewChunk,
          viewChunk1, viewChunk2, viewStar);
    }
    // Turns the numeric id into its package:id/name form, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
