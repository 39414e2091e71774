/*
 * Binds the dialog_common_loading layout, a ConstraintLayout root with two ImageViews and one
 * TextView, into public final fields. inflate creates the tree and passes its root to bind, which
 * resolves ivDialogLogo, loading and tvDialogMsg in that order. The binding is constructed only
 * when all three are found; otherwise a NullPointerException names the first id that was missing.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class DialogCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogLogo;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView tvDialogMsg;

  /**
   * Only stores references; bind has already verified that each view exists, so the NonNull fields
   * hold.
   */
  private DialogCommonLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogLogo, @NonNull ImageView loading, @NonNull TextView tvDialogMsg) {
    this.rootView = rootView;
    this.ivDialogLogo = ivDialogLogo;
    this.loading = loading;
    this.tvDialogMsg = tvDialogMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent contributes layout params only, and addView below
    // attaches when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLoadingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // If loading and tv_dialog_msg are both missing, the block exits at loading, so only that id
    // appears in the message.
    missingId: {
      id = R.id.iv_dialog_logo;
      ImageView ivDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLogo == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException.
      return new DialogCommonLoadingBinding((ConstraintLayout) rootView, ivDialogLogo, loading,
          tvDialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
