/*
 * Binds the item_header_new_version_guide_common layout: a ConstraintLayout root holding a content
 * text view, an image view and a title text view. inflate builds the tree and passes it to bind.
 * bind looks up each child in turn and throws when any is missing. The public fields are then
 * direct handles to those three views.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class ItemHeaderNewVersionGuideCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemHeaderGuideCommonContentTv;

  @NonNull
  public final AppCompatImageView itemHeaderGuideCommonIv;

  @NonNull
  public final AppCompatTextView itemHeaderGuideCommonTitleTv;

  private ItemHeaderNewVersionGuideCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemHeaderGuideCommonContentTv,
      @NonNull AppCompatImageView itemHeaderGuideCommonIv,
      @NonNull AppCompatTextView itemHeaderGuideCommonTitleTv) {
    this.rootView = rootView;
    this.itemHeaderGuideCommonContentTv = itemHeaderGuideCommonContentTv;
    this.itemHeaderGuideCommonIv = itemHeaderGuideCommonIv;
    this.itemHeaderGuideCommonTitleTv = itemHeaderGuideCommonTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNewVersionGuideCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNewVersionGuideCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_new_version_guide_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNewVersionGuideCommonBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Lookups run in the order content, image, title; the first one that returns null breaks out
    // and leaves its id for the error.
    missingId: {
      id = R.id.item_header_guide_common_content_tv;
      AppCompatTextView itemHeaderGuideCommonContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGuideCommonContentTv == null) {
        break missingId;
      }

      // Setting id again before each lookup keeps the error message tied to the view that failed.
      id = R.id.item_header_guide_common_iv;
      AppCompatImageView itemHeaderGuideCommonIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGuideCommonIv == null) {
        break missingId;
      }

      id = R.id.item_header_guide_common_title_tv;
      AppCompatTextView itemHeaderGuideCommonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGuideCommonTitleTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemHeaderNewVersionGuideCommonBinding((ConstraintLayout) rootView,
          itemHeaderGuideCommonContentTv, itemHeaderGuideCommonIv, itemHeaderGuideCommonTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if content and image are found but the title is not, id is
    // item_header_guide_common_title_tv and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
