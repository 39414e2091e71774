/*
 * Binds a store community post layout that holds a nested ConstraintLayout and two included post
 * items. Each post item is wrapped in its own ItemStorePostBinding. bind finds each included root
 * by id and passes it to ItemStorePostBinding.bind, so each included root must be a
 * ConstraintLayout. A missing id stops the work and is reported by its resource name.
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

public final class LayoutStoreCommunityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPost;

  /**
   * Holds a nested binding rather than a view. Its getRoot returns the root of the included item.
   */
  @NonNull
  public final ItemStorePostBinding post1;

  @NonNull
  public final ItemStorePostBinding post2;

  private LayoutStoreCommunityPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPost, @NonNull ItemStorePostBinding post1,
      @NonNull ItemStorePostBinding post2) {
    this.rootView = rootView;
    this.layoutPost = layoutPost;
    this.post1 = post1;
    this.post2 = post2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreCommunityPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_post;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.post1;
      // Looked up as a plain View because the nested binding performs the ConstraintLayout cast
      // itself.
      View post1 = ViewBindings.findChildViewById(rootView, id);
      if (post1 == null) {
        break missingId;
      }
      // post1 is wrapped before post2 is searched for. If post2 is missing, the exception is
      // thrown after the first nested binding was built, and that binding is dropped.
      ItemStorePostBinding binding_post1 = ItemStorePostBinding.bind(post1);

      id = R.id.post2;
      View post2 = ViewBindings.findChildViewById(rootView, id);
      if (post2 == null) {
        break missingId;
      }
      ItemStorePostBinding binding_post2 = ItemStorePostBinding.bind(post2);

      return new LayoutStoreCommunityPostBinding((ConstraintLayout) rootView, layoutPost,
          binding_post1, binding_post2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
