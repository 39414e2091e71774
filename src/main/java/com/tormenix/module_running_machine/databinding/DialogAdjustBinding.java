/*
 * Holds the root ConstraintLayout of the dialog_adjust layout and four child views found by id: a
 * NumberAddSubView, an inner ConstraintLayout, a close ImageView and a title TextView. inflate
 * creates the view tree and passes it to bind. bind looks up each child in turn and builds the
 * binding only when all four are found.
 */
package com.tormenix.module_running_machine.databinding;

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

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.view.NumberAddSubView;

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

  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. It is attached separately below, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first one that returns null breaks out with id set to that
    // view, so only the first absent view is reported.
    missingId: {
      id = R.id.dialog_adjust_asv;
      NumberAddSubView dialogAdjustAsv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdjustAsv == null) {
        break missingId;
      }

      id = R.id.dialog_adjust_cl;
      ConstraintLayout dialogAdjustCl = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdjustCl == null) {
        break missingId;
      }

      id = R.id.dialog_adjust_close_iv;
      ImageView dialogAdjustCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdjustCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_adjust_title_iv;
      TextView dialogAdjustTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdjustTitleIv == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new DialogAdjustBinding((ConstraintLayout) rootView, dialogAdjustAsv, dialogAdjustCl,
          dialogAdjustCloseIv, dialogAdjustTitleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message holds the resource name, for example the name
    // of dialog_adjust_cl when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
