/*
 * Holds direct references to the views of the include_share_qr_code layout: a ConstraintLayout
 * root holding a content text and four image views. inflate creates the layout and then calls
 * bind. bind looks up each required child by id and builds the holder only when all of them exist;
 * otherwise it throws with the name of the first id that is missing. There are no variables,
 * observers or dirty flags; the holder only exposes the views for callers to fill in.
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

public final class IncludeShareQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView includeShareAppStoreIv;

  @NonNull
  public final AppCompatTextView includeShareContentTv;

  @NonNull
  public final AppCompatImageView includeShareGooglePlayIv;

  @NonNull
  public final AppCompatImageView includeShareQrCodeIv;

  @NonNull
  public final AppCompatImageView includeShareRhIv;

  private IncludeShareQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView includeShareAppStoreIv,
      @NonNull AppCompatTextView includeShareContentTv,
      @NonNull AppCompatImageView includeShareGooglePlayIv,
      @NonNull AppCompatImageView includeShareQrCodeIv,
      @NonNull AppCompatImageView includeShareRhIv) {
    this.rootView = rootView;
    this.includeShareAppStoreIv = includeShareAppStoreIv;
    this.includeShareContentTv = includeShareContentTv;
    this.includeShareGooglePlayIv = includeShareGooglePlayIv;
    this.includeShareQrCodeIv = includeShareQrCodeIv;
    this.includeShareRhIv = includeShareRhIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout
    // root rather than the parent, which bind needs. Parent params are still applied.
    View root = inflater.inflate(R.layout.include_share_qr_code, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must also supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it naming the first view that was
    // not found.
    missingId: {
      id = R.id.include_share_app_store_iv;
      AppCompatImageView includeShareAppStoreIv = ViewBindings.findChildViewById(rootView, id);
      if (includeShareAppStoreIv == null) {
        break missingId;
      }

      id = R.id.include_share_content_tv;
      AppCompatTextView includeShareContentTv = ViewBindings.findChildViewById(rootView, id);
      if (includeShareContentTv == null) {
        break missingId;
      }

      id = R.id.include_share_google_play_iv;
      AppCompatImageView includeShareGooglePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (includeShareGooglePlayIv == null) {
        break missingId;
      }

      id = R.id.include_share_qr_code_iv;
      AppCompatImageView includeShareQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (includeShareQrCodeIv == null) {
        break missingId;
      }

      id = R.id.include_share_rh_iv;
      AppCompatImageView includeShareRhIv = ViewBindings.findChildViewById(rootView, id);
      if (includeShareRhIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // with a ClassCastException.
      return new IncludeShareQrCodeBinding((ConstraintLayout) rootView, includeShareAppStoreIv,
          includeShareContentTv, includeShareGooglePlayIv, includeShareQrCodeIv, includeShareRhIv);
    }
    // The resource name makes the exception message identify which required view is missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
