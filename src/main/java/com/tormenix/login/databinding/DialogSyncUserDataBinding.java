/*
 * Binds the sync user data dialog layout by finding its three child views by ID and keeping them
 * with the root. inflate always inflates without attaching and then adds the root to parent itself
 * when asked. bind either returns a complete binding or throws an exception that names the first
 * required view it could not find.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.login.R;

public final class DialogSyncUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivDialogTitle;

  @NonNull
  public final RecyclerView rvDialogData;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogSyncUserDataBinding(@NonNull ConstraintLayout rootView, @NonNull View ivDialogTitle,
      @NonNull RecyclerView rvDialogData, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogTitle = ivDialogTitle;
    this.rvDialogData = rvDialogData;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_sync_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncUserDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break, id names the view that was
    // missing.
    missingId: {
      id = R.id.iv_dialog_title;
      View ivDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTitle == null) {
        break missingId;
      }

      id = R.id.rv_dialog_data;
      RecyclerView rvDialogData = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogData == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogSyncUserDataBinding((ConstraintLayout) rootView, ivDialogTitle,
          rvDialogData, tvDialogTitle);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
