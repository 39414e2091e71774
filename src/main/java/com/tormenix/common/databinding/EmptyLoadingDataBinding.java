/*
 * Gives typed access to the spinner and message text of the empty_loading_data layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate without attaching, optionally add the view
 * to the parent, and pass the root to bind. bind looks up each required child by id and throws if
 * one is absent.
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

public final class EmptyLoadingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoRotateLoadingView loading;

  @NonNull
  public final TextView tvDialogMsg;

  private EmptyLoadingDataBinding(@NonNull ConstraintLayout rootView,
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
  public static EmptyLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params, while the attach
    // step is done just below.
    View root = inflater.inflate(R.layout.empty_loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLoadingDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id it was
    // seeking, so the error names the first absent view.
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

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new EmptyLoadingDataBinding((ConstraintLayout) rootView, loading, tvDialogMsg);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
