/*
 * Gives typed access to the six text views of the dialog_broadcase_data layout, with ids for id,
 * mac, name, pid, uuid and uuids. The inflate overloads build the view tree and delegate to bind.
 * bind looks up each text view by id and either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;

public final class DialogBroadcaseDataBinding implements ViewBinding {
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

  /**
   * dialogTestUuid and dialogTestUuids are separate views with separate ids; bind checks the
   * singular one first.
   */
  @NonNull
  public final TextView dialogTestUuid;

  @NonNull
  public final TextView dialogTestUuids;

  /**
   * Private, so instances come only from bind, after each text view has been checked for null.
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
    // Returns the view given to bind, which is the ConstraintLayout at the top of the layout.
    return rootView;
  }

  @NonNull
  public static DialogBroadcaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to produce layout params, and attaching happens afterwards by hand;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_broadcase_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBroadcaseDataBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the break leaves it at the failing view's id. Lookups
    // stop at the first missing view, so later views are not checked.
    missingId: {
      id = R.id.dialog_test_id;
      TextView dialogTestId = rootView.findViewById(id);
      if (dialogTestId == null) {
        break missingId;
      }

      id = R.id.dialog_test_mac;
      TextView dialogTestMac = rootView.findViewById(id);
      if (dialogTestMac == null) {
        break missingId;
      }

      id = R.id.dialog_test_name;
      TextView dialogTestName = rootView.findViewById(id);
      if (dialogTestName == null) {
        break missingId;
      }

      id = R.id.dialog_test_pid;
      TextView dialogTestPid = rootView.findViewById(id);
      if (dialogTestPid == null) {
        break missingId;
      }

      id = R.id.dialog_test_uuid;
      TextView dialogTestUuid = rootView.findViewById(id);
      if (dialogTestUuid == null) {
        break missingId;
      }

      id = R.id.dialog_test_uuids;
      TextView dialogTestUuids = rootView.findViewById(id);
      if (dialogTestUuids == null) {
        break missingId;
      }

      // Only reached when all six lookups return a view. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogBroadcaseDataBinding((ConstraintLayout) rootView, dialogTestId,
          dialogTestMac, dialogTestName, dialogTestPid, dialogTestUuid, dialogTestUuids);
    }
    // Converts the stored numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
