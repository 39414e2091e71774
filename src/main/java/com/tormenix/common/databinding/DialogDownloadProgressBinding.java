/*
 * Plain view binding for the download progress dialog. inflate creates
 * R.layout.dialog_download_progress, and bind looks up the stop button, the progress container,
 * the progress view and the state text by id, storing them in final fields next to the root. bind
 * fails with a NullPointerException that names the first id it cannot find, so a returned instance
 * always holds non-null views.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.view.CommonProgressView;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDialogStop;

  @NonNull
  public final ConstraintLayout cslProgress;

  @NonNull
  public final CommonProgressView progress;

  @NonNull
  public final TextView tvDialogState;

  private DialogDownloadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDialogStop, @NonNull ConstraintLayout cslProgress,
      @NonNull CommonProgressView progress, @NonNull TextView tvDialogState) {
    this.rootView = rootView;
    this.btnDialogStop = btnDialogStop;
    this.cslProgress = cslProgress;
    this.progress = progress;
    this.tvDialogState = tvDialogState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was missing.
    int id;
    // The labeled block ends at the first null lookup. For example, if csl_progress is absent, id
    // stays R.id.csl_progress and the code after the block reports it.
    missingId: {
      id = R.id.btn_dialog_stop;
      AppCompatButton btnDialogStop = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogStop == null) {
        break missingId;
      }

      id = R.id.csl_progress;
      ConstraintLayout cslProgress = ViewBindings.findChildViewById(rootView, id);
      if (cslProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      CommonProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_state;
      TextView tvDialogState = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogDownloadProgressBinding((ConstraintLayout) rootView, btnDialogStop,
          cslProgress, progress, tvDialogState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
