/*
 * Holds typed references to the loading dialog layout's views under a ConstraintLayout root. The
 * inflate overloads build dialog_loading and pass its root to bind. bind looks up the logo image,
 * the loading image and the tip text by id, then wraps them with the root. Lookups run in field
 * order and stop at the first id that is not found, which becomes a NullPointerException carrying
 * that resource name.
 */
package com.tormenix.module_base.databinding;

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

import com.tormenix.module_base.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogLogo;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView tvLoadingTip;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDialogLogo,
      @NonNull ImageView loading, @NonNull TextView tvLoadingTip) {
    this.rootView = rootView;
    this.ivDialogLogo = ivDialogLogo;
    this.loading = loading;
    this.tvLoadingTip = tvLoadingTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached while the parent still supplies layout params.
    // addView then attaches it only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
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

      id = R.id.tvLoadingTip;
      TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogLoadingBinding((ConstraintLayout) rootView, ivDialogLogo, loading,
          tvLoadingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
