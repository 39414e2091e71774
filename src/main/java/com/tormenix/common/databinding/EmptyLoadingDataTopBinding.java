/*
 * Wraps the empty_loading_data_top layout, whose root is a ConstraintLayout, and exposes its
 * loading spinner and message text as typed fields. inflate always inflates unattached, adds the
 * view itself only when attachToParent is true, and then delegates to bind. bind finds each child
 * by id and fails with the first missing one.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.view.AutoRotateLoadingView;

public final class EmptyLoadingDataTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoRotateLoadingView loading;

  @NonNull
  public final TextView tvDialogMsg;

  private EmptyLoadingDataTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoRotateLoadingView loading, @NonNull TextView tvDialogMsg) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvDialogMsg = tvDialogMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLoadingDataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLoadingDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params resolve against it; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.empty_loading_data_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLoadingDataTopBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, loading and then tv_dialog_msg, and a null result jumps past the
    // return with id still set to the missing view.
    missingId: {
      id = R.id.loading;
      AutoRotateLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      return new EmptyLoadingDataTopBinding((ConstraintLayout) rootView, loading, tvDialogMsg);
    }
    // For example, if tv_dialog_msg is absent, id still equals R.id.tv_dialog_msg and the
    // exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
