/*
 * Binds the cancel, preview and next images of a photo preview layout that is inflated directly
 * into a given parent. The binding has no root of its own: inflate adds the layout's views to
 * parent and binds against parent, so getRoot returns that parent.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class ViewgroupTakePhotoPreviewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent or view the caller handed to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivViewgroupCancel;

  @NonNull
  public final AppCompatImageView ivViewgroupPreview;

  @NonNull
  public final AppCompatImageView tvViewgroupNext;

  private ViewgroupTakePhotoPreviewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivViewgroupCancel,
      @NonNull AppCompatImageView ivViewgroupPreview, @NonNull AppCompatImageView tvViewgroupNext) {
    this.rootView = rootView;
    this.ivViewgroupCancel = ivViewgroupCancel;
    this.ivViewgroupPreview = ivViewgroupPreview;
    this.tvViewgroupNext = tvViewgroupNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupTakePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are added into it. This check throws a
    // NullPointerException with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than the inflate result.
    inflater.inflate(R.layout.viewgroup_take_photo_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewgroupTakePhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_viewgroup_cancel;
      AppCompatImageView ivViewgroupCancel = rootView.findViewById(id);
      if (ivViewgroupCancel == null) {
        break missingId;
      }

      id = R.id.iv_viewgroup_preview;
      AppCompatImageView ivViewgroupPreview = rootView.findViewById(id);
      if (ivViewgroupPreview == null) {
        break missingId;
      }

      id = R.id.tv_viewgroup_next;
      AppCompatImageView tvViewgroupNext = rootView.findViewById(id);
      if (tvViewgroupNext == null) {
        break missingId;
      }

      return new ViewgroupTakePhotoPreviewBinding(rootView, ivViewgroupCancel, ivViewgroupPreview,
          tvViewgroupNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
