/*
 * Binds one inflated layout whose root is a LinearLayout to a typed holder of its two FrameLayout
 * children. Both inflate overloads end in bind, which looks the children up by id in a fixed
 * order. bind either builds the holder or throws naming the first id not found, so every returned
 * instance carries non-null views.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeDialogTapeHistoryMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectAll;

  @NonNull
  public final FrameLayout flSelectCurrent;

  private TapeDialogTapeHistoryMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelectAll, @NonNull FrameLayout flSelectCurrent) {
    this.rootView = rootView;
    this.flSelectAll = flSelectAll;
    this.flSelectCurrent = flSelectCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeDialogTapeHistoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeDialogTapeHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root, which bind must receive. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tape_dialog_tape_history_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeDialogTapeHistoryMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flSelectAll;
      FrameLayout flSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (flSelectAll == null) {
        break missingId;
      }

      id = R.id.flSelectCurrent;
      FrameLayout flSelectCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flSelectCurrent == null) {
        break missingId;
      }

      return new TapeDialogTapeHistoryMoreBinding((LinearLayout) rootView, flSelectAll,
          flSelectCurrent);
    }
    // If flSelectAll is found but flSelectCurrent is not, id still holds R.id.flSelectCurrent, and
    // the message ends in its package:id/flSelectCurrent name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
