/*
 * Binds a store community comment layout whose root holds a nested ConstraintLayout, a comment
 * view, two head views and two line views. bind resolves all six by id, in declaration order,
 * inside a labelled block. The first null lookup breaks out with id still set to that child, and
 * the id is turned into a resource name for the thrown NullPointerException. When all six are
 * found, bind builds the holder with final fields. Both inflate overloads end in bind, so the same
 * checks apply whether the caller inflates here or passes in an existing view.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class LayoutStoreCommunityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child with this id must be a ConstraintLayout. Otherwise, assigning the result of the
   * generic lookup fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutPost;

  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewHead1;

  @NonNull
  public final View viewHead2;

  @NonNull
  public final View viewStoreLine1;

  @NonNull
  public final View viewStoreLine2;

  private LayoutStoreCommunityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPost, @NonNull View viewComment, @NonNull View viewHead1,
      @NonNull View viewHead2, @NonNull View viewStoreLine1, @NonNull View viewStoreLine2) {
    this.rootView = rootView;
    this.layoutPost = layoutPost;
    this.viewComment = viewComment;
    this.viewHead1 = viewHead1;
    this.viewHead2 = viewHead2;
    this.viewStoreLine1 = viewStoreLine1;
    this.viewStoreLine2 = viewStoreLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so a true value with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_store_community_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreCommunityCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_post;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.view_comment;
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_head1;
      View viewHead1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHead1 == null) {
        break missingId;
      }

      id = R.id.view_head2;
      View viewHead2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHead2 == null) {
        break missingId;
      }

      id = R.id.view_store_line1;
      View viewStoreLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreLine1 == null) {
        break missingId;
      }

      id = R.id.view_store_line2;
      View viewStoreLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast fails if the view
      // passed in is not a ConstraintLayout.
      return new LayoutStoreCommunityCommentBinding((ConstraintLayout) rootView, layoutPost,
          viewComment, viewHead1, viewHead2, viewStoreLine1, viewStoreLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
