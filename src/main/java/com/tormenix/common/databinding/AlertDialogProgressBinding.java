package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.king.view.arcseekbar.ArcSeekBar;

/**
 * Binding for alert_dialog_progress. All three child views are required.
 */
public final class AlertDialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslProgress;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ArcSeekBar progress;

  private AlertDialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslProgress, @NonNull ImageView imgCancel,
      @NonNull ArcSeekBar progress) {
    this.rootView = rootView;
    this.cslProgress = cslProgress;
    this.imgCancel = imgCancel;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.alert_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogProgressBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so the exception can name the view that was not found.
    int id;
    // Lookups run in field order, and the first null breaks out. Only the first missing view is
    // reported.
    missingId: {
      id = R.id.csl_progress;
      ConstraintLayout cslProgress = ViewBindings.findChildViewById(rootView, id);
      if (cslProgress == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.progress;
      ArcSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout, or the cast throws.
      return new AlertDialogProgressBinding((ConstraintLayout) rootView, cslProgress, imgCancel,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
