/*
 * Binds the item_community_introduce layout to two final fields. The layout is a ConstraintLayout
 * root holding an ImageView and a ShadowConstraintLayout. inflate builds the tree and passes its
 * root to bind. bind finds img_view and then scl_layout, and throws a NullPointerException that
 * names the first one absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.ShadowConstraintLayout;
import com.tormenix.health.R;

public final class ItemCommunityIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgView;

  /**
   * Found as a child by the id scl_layout. The assignment in bind throws ClassCastException if
   * that view is not a ShadowConstraintLayout.
   */
  @NonNull
  public final ShadowConstraintLayout sclLayout;

  private ItemCommunityIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgView, @NonNull ShadowConstraintLayout sclLayout) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.sclLayout = sclLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind, not the parent.
    View root = inflater.inflate(R.layout.item_community_introduce, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves its id in "id" and jumps to the error below.
    int id;
    // img_view is checked first, and the first failed lookup stops the block with its id kept in
    // id.
    missingId: {
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.scl_layout;
      ShadowConstraintLayout sclLayout = ViewBindings.findChildViewById(rootView, id);
      if (sclLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for another root
      // type.
      return new ItemCommunityIntroduceBinding((ConstraintLayout) rootView, imgView, sclLayout);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
