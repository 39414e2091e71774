/*
 * Holds typed references to the views of the adjust dialog layout, looked up once when the binding
 * is created. inflate builds the view tree and hands it to bind. bind finds each required child by
 * id and either returns a filled binding or throws, naming the first id it could not find.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;
import com.example.module_running_machine.view.NumberAddSubView;

public final class DialogAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberAddSubView dialogAdjustAsv;

  @NonNull
  public final ConstraintLayout dialogAdjustCl;

  @NonNull
  public final ImageView dialogAdjustCloseIv;

  @NonNull
  public final TextView dialogAdjustTitleIv;

  /**
   * Private, so each instance comes from bind, which has already checked that every view is
   * present.
   */
  private DialogAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberAddSubView dialogAdjustAsv, @NonNull ConstraintLayout dialogAdjustCl,
      @NonNull ImageView dialogAdjustCloseIv, @NonNull TextView dialogAdjustTitleIv) {
    this.rootView = rootView;
    this.dialogAdjustAsv = dialogAdjustAsv;
    this.dialogAdjustCl = dialogAdjustCl;
    this.dialogAdjustCloseIv = dialogAdjustCloseIv;
    this.dialogAdjustTitleIv = dialogAdjustTitleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the parent can supply layout params. Attaching is
    // done by hand below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a view is missing, the break leaves id holding that
    // view's id. Lookups run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.dialog_adjust_asv;
      NumberAddSubView dialogAdjustAsv = rootView.findViewById(id);
      if (dialogAdjustAsv == null) {
        break missingId;
      }

      id = R.id.dialog_adjust_cl;
      ConstraintLayout dialogAdjustCl = rootView.findViewById(id);
      if (dialogAdjustCl == null) {
        break missingId;
      }

      id = R.id.dialog_adjust_close_iv;
      ImageView dialogAdjustCloseIv = rootView.findViewById(id);
      if (dialogAdjustCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_adjust_title_iv;
      TextView dialogAdjustTitleIv = rootView.findViewById(id);
      if (dialogAdjustTitleIv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogAdjustBinding((ConstraintLayout) rootView, dialogAdjustAsv, dialogAdjustCl,
          dialogAdjustCloseIv, dialogAdjustTitleIv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
