/*
 * Wraps one inflated dialog layout so callers reach its root ConstraintLayout and six child views
 * through final fields instead of repeated lookups. Both inflate overloads funnel into bind. bind
 * looks up each child by id in a fixed order and builds the object only when all six are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

/**
 * A view binding class for the layout found in
 * layout/dialog_common_title_and_content.xml.
 */
public final class DialogCommonTitleAndContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonCancelTv;

  @NonNull
  public final TextView dialogCommonConfirmTv;

  @NonNull
  public final AppCompatTextView dialogCommonContentTv;

  @NonNull
  public final View dialogCommonLine;

  @NonNull
  public final View dialogCommonLine2;

  @NonNull
  public final AppCompatTextView dialogCommonTitleTv;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that none of
   * the view arguments is null.
   */
  private DialogCommonTitleAndContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonCancelTv, @NonNull TextView dialogCommonConfirmTv,
      @NonNull AppCompatTextView dialogCommonContentTv, @NonNull View dialogCommonLine,
      @NonNull View dialogCommonLine2, @NonNull AppCompatTextView dialogCommonTitleTv) {
    this.rootView = rootView;
    this.dialogCommonCancelTv = dialogCommonCancelTv;
    this.dialogCommonConfirmTv = dialogCommonConfirmTv;
    this.dialogCommonContentTv = dialogCommonContentTv;
    this.dialogCommonLine = dialogCommonLine;
    this.dialogCommonLine2 = dialogCommonLine2;
    this.dialogCommonTitleTv = dialogCommonTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTitleAndContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTitleAndContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params to the root,
    // and it keeps the root itself, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.dialog_common_title_and_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTitleAndContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before checking, so breaking out leaves id naming the first
    // view that was not found. For example, if the cancel view is present but the confirm view is
    // missing, the message names dialog_common_confirm_tv and the later lookups never run.
    missingId: {
      id = R.id.dialog_common_cancel_tv;
      TextView dialogCommonCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_confirm_tv;
      TextView dialogCommonConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_content_tv;
      AppCompatTextView dialogCommonContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_line;
      View dialogCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_line2;
      View dialogCommonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_title_tv;
      AppCompatTextView dialogCommonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTitleTv == null) {
        break missingId;
      }

      return new DialogCommonTitleAndContentBinding((ConstraintLayout) rootView,
          dialogCommonCancelTv, dialogCommonConfirmTv, dialogCommonContentTv, dialogCommonLine,
          dialogCommonLine2, dialogCommonTitleTv);
    }
    // The id is turned into its resource name only on failure, so the normal path never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
