/*
 * View binding for the reached-goal dialog layout. It holds typed references to the root
 * ConstraintLayout and five child views. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by id and throws a NullPointerException that
 * names the first id it cannot find.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class DialogReachecdGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialogTop;

  @NonNull
  public final View lineDialog;

  @NonNull
  public final AppCompatTextView tvDialogGotIt;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogReachecdGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDialogTop, @NonNull View lineDialog,
      @NonNull AppCompatTextView tvDialogGotIt, @NonNull AppCompatTextView tvDialogMsg,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogTop = ivDialogTop;
    this.lineDialog = lineDialog;
    this.tvDialogGotIt = tvDialogGotIt;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReachecdGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, with the attach step skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReachecdGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so root is always the
    // inflated layout itself and never the parent, which inflating with attachToRoot true would
    // return.
    View root = inflater.inflate(R.layout.dialog_reachecd_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReachecdGoalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all five lookups one shared failure path. Each null result breaks
    // out while id still holds the resource id that failed.
    missingId: {
      id = R.id.iv_dialog_top;
      AppCompatImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTop == null) {
        break missingId;
      }

      id = R.id.line_dialog;
      View lineDialog = ViewBindings.findChildViewById(rootView, id);
      if (lineDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_got_it;
      AppCompatTextView tvDialogGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGotIt == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      AppCompatTextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogReachecdGoalBinding((ConstraintLayout) rootView, ivDialogTop, lineDialog,
          tvDialogGotIt, tvDialogMsg, tvDialogTitle);
    }
    // Turns the failed id into its resource name for the message. For example, if tv_dialog_msg is
    // absent, the three lookups before it succeed and id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
