/*
 * Binds an album-photo item layout to typed references for its cover image, its two state text
 * views and a plain mask view. The data path is the same as for other holders of this kind:
 * inflate builds the tree and delegates to bind, and bind resolves the four children in a fixed
 * order before building the holder. A missing child stops the lookup at the first absent id and
 * raises a NullPointerException carrying that id's resource name.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class ItemAlbumPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemCover;

  @NonNull
  public final AppCompatTextView tvItemState;

  @NonNull
  public final AppCompatTextView tvItemStateRefer;

  /**
   * Typed only as View, so callers can change visibility, background or alpha but get no
   * widget-specific methods.
   */
  @NonNull
  public final View viewItemMask;

  private ItemAlbumPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemCover, @NonNull AppCompatTextView tvItemState,
      @NonNull AppCompatTextView tvItemStateRefer, @NonNull View viewItemMask) {
    this.rootView = rootView;
    this.ivItemCover = ivItemCover;
    this.tvItemState = tvItemState;
    this.tvItemStateRefer = tvItemStateRefer;
    this.viewItemMask = viewItemMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item; add it to a parent yourself or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so the returned view is the item root; the
    // parent, which may be null, is used only for layout params.
    View root = inflater.inflate(R.layout.item_album_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumPhotoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds exactly the id that failed.
    int id;
    missingId: {
      id = R.id.iv_item_cover;
      AppCompatImageView ivItemCover = rootView.findViewById(id);
      if (ivItemCover == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      AppCompatTextView tvItemState = rootView.findViewById(id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.tv_item_state_refer;
      AppCompatTextView tvItemStateRefer = rootView.findViewById(id);
      if (tvItemStateRefer == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the mask and an earlier view reports the earlier
      // one.
      id = R.id.view_item_mask;
      View viewItemMask = rootView.findViewById(id);
      if (viewItemMask == null) {
        break missingId;
      }

      // Cast to ConstraintLayout: the root passed in must be the layout's own root, not a child or
      // a wrapper.
      return new ItemAlbumPhotoBinding((ConstraintLayout) rootView, ivItemCover, tvItemState,
          tvItemStateRefer, viewItemMask);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
