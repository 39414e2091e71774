/*
 * Wraps an inflated hint-dialog layout and keeps a typed reference to each of its six child views,
 * plus the ConstraintLayout root. Both inflate overloads end in bind. bind looks up every child by
 * id under the root and throws if one is absent, so a returned binding always has every field
 * filled.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class DialogUniversalHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ropeLineCenter;

  @NonNull
  public final AppCompatTextView ropeTvDialogCancel;

  @NonNull
  public final AppCompatTextView ropeTvDialogInfo;

  @NonNull
  public final AppCompatTextView ropeTvDialogSure;

  @NonNull
  public final AppCompatTextView ropeTvDialogTitle;

  @NonNull
  public final View ropeViewLine;

  /**
   * Private, so bind is the only caller, and bind has already checked every view for null.
   */
  private DialogUniversalHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ropeLineCenter, @NonNull AppCompatTextView ropeTvDialogCancel,
      @NonNull AppCompatTextView ropeTvDialogInfo, @NonNull AppCompatTextView ropeTvDialogSure,
      @NonNull AppCompatTextView ropeTvDialogTitle, @NonNull View ropeViewLine) {
    this.rootView = rootView;
    this.ropeLineCenter = ropeLineCenter;
    this.ropeTvDialogCancel = ropeTvDialogCancel;
    this.ropeTvDialogInfo = ropeTvDialogInfo;
    this.ropeTvDialogSure = ropeTvDialogSure;
    this.ropeTvDialogTitle = ropeTvDialogTitle;
    this.ropeViewLine = ropeViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniversalHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniversalHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root rather
    // than the parent. Attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_universal_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversalHintBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the throw
    // below. At that point id still holds the id of the first view that was not found.
    missingId: {
      id = R.id.rope_line_center;
      View ropeLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (ropeLineCenter == null) {
        break missingId;
      }

      id = R.id.rope_tv_dialog_cancel;
      AppCompatTextView ropeTvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ropeTvDialogCancel == null) {
        break missingId;
      }

      id = R.id.rope_tv_dialog_info;
      AppCompatTextView ropeTvDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (ropeTvDialogInfo == null) {
        break missingId;
      }

      id = R.id.rope_tv_dialog_sure;
      AppCompatTextView ropeTvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (ropeTvDialogSure == null) {
        break missingId;
      }

      id = R.id.rope_tv_dialog_title;
      AppCompatTextView ropeTvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ropeTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.rope_view_line;
      View ropeViewLine = ViewBindings.findChildViewById(rootView, id);
      if (ropeViewLine == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all six children were found.
      return new DialogUniversalHintBinding((ConstraintLayout) rootView, ropeLineCenter,
          ropeTvDialogCancel, ropeTvDialogInfo, ropeTvDialogSure, ropeTvDialogTitle, ropeViewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
