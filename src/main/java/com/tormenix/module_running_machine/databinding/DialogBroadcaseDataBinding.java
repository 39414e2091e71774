/*
 * Gives typed access to the dialog_broadcase_data layout: a ConstraintLayout root holding six
 * TextView children. inflate produces the view tree and passes its root to bind. bind checks each
 * child in order and creates the binding only when all six are present; otherwise it throws with
 * the first missing id. Callers write text into these fields, and the binding itself never touches
 * their contents.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;

public final class DialogBroadcaseDataBinding implements ViewBinding {
  /**
   * The inflated root as a ConstraintLayout; a different root type fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTestId;

  @NonNull
  public final TextView dialogTestMac;

  @NonNull
  public final TextView dialogTestName;

  @NonNull
  public final TextView dialogTestPid;

  @NonNull
  public final TextView dialogTestUuid;

  @NonNull
  public final TextView dialogTestUuids;

  /**
   * Private and only called from bind, so every field below refers to a real view found under the
   * root.
   */
  private DialogBroadcaseDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTestId, @NonNull TextView dialogTestMac,
      @NonNull TextView dialogTestName, @NonNull TextView dialogTestPid,
      @NonNull TextView dialogTestUuid, @NonNull TextView dialogTestUuids) {
    this.rootView = rootView;
    this.dialogTestId = dialogTestId;
    this.dialogTestMac = dialogTestMac;
    this.dialogTestName = dialogTestName;
    this.dialogTestPid = dialogTestPid;
    this.dialogTestUuid = dialogTestUuid;
    this.dialogTestUuids = dialogTestUuids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment, if requested, is done by
    // the explicit addView that follows.
    View root = inflater.inflate(R.layout.dialog_broadcase_data, parent, false);
    // parent must be non-null on this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups, each limited to the root's descendants. If only dialog_test_pid were absent, the
   * id, mac and name lookups would succeed, the throw would name dialog_test_pid, and the two uuid
   * fields would never be searched for.
   */
  @NonNull
  public static DialogBroadcaseDataBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.dialog_test_id;
      // The cast to TextView happens on this assignment, so a non-TextView child with this id
      // throws ClassCastException, not the missing-view error.
      TextView dialogTestId = ViewBindings.findChildViewById(rootView, id);
      if (dialogTestId == null) {
        break missingId;
      }

      id = R.id.dialog_test_mac;
      TextView dialogTestMac = ViewBindings.findChildViewById(rootView, id);
      if (dialogTestMac == null) {
        break missingId;
      }

      id = R.id.dialog_test_name;
      TextView dialogTestName = ViewBindings.findChildViewById(rootView, id);
      if (dialogTestName == null) {
        break missingId;
      }

      id = R.id.dialog_test_pid;
      TextView dialogTestPid = ViewBindings.findChildViewById(rootView, id);
      if (dialogTestPid == null) {
        break missingId;
      }

      id = R.id.dialog_test_uuid;
      TextView dialogTestUuid = ViewBindings.findChildViewById(rootView, id);
      if (dialogTestUuid == null) {
        break missingId;
      }

      id = R.id.dialog_test_uuids;
      TextView dialogTestUuids = ViewBindings.findChildViewById(rootView, id);
      if (dialogTestUuids == null) {
        break missingId;
      }

      return new DialogBroadcaseDataBinding((ConstraintLayout) rootView, dialogTestId,
          dialogTestMac, dialogTestName, dialogTestPid, dialogTestUuid, dialogTestUuids);
    }
    // Resolves the failing id back to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
