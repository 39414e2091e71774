/*
 * Gives typed access to the dialog_bluetooth_connect_fail layout: its ConstraintLayout root, three
 * TextView children and one plain View child. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child and builds an instance through the private
 * constructor only after all of them are found; otherwise it throws, naming the first id it could
 * not find.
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

public final class DialogBluetoothConnectFailBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the inflated root to ConstraintLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBtFailHint1;

  @NonNull
  public final TextView dialogBtFailKnowTv;

  /**
   * Typed as plain View, so any view class that carries this id satisfies bind.
   */
  @NonNull
  public final View dialogBtFailLine;

  @NonNull
  public final TextView dialogBtFailTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private DialogBluetoothConnectFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogBtFailHint1, @NonNull TextView dialogBtFailKnowTv,
      @NonNull View dialogBtFailLine, @NonNull TextView dialogBtFailTv) {
    this.rootView = rootView;
    this.dialogBtFailHint1 = dialogBtFailHint1;
    this.dialogBtFailKnowTv = dialogBtFailKnowTv;
    this.dialogBtFailLine = dialogBtFailLine;
    this.dialogBtFailTv = dialogBtFailTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it, while
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.dialog_bluetooth_connect_fail, parent, false);
    // With attachToParent true, parent has to be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root's descendants, not the root itself; if the root is not a ViewGroup,
   * nothing is found and bind fails at the first id.
   */
  @NonNull
  public static DialogBluetoothConnectFailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.dialog_bt_fail_hint1;
      TextView dialogBtFailHint1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtFailHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_know_tv;
      TextView dialogBtFailKnowTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtFailKnowTv == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_line;
      View dialogBtFailLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtFailLine == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_tv;
      TextView dialogBtFailTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtFailTv == null) {
        break missingId;
      }

      return new DialogBluetoothConnectFailBinding((ConstraintLayout) rootView, dialogBtFailHint1,
          dialogBtFailKnowTv, dialogBtFailLine, dialogBtFailTv);
    }
    // getResourceName returns the full package:type/entry name, so a missing divider reports a
    // name ending in id/dialog_bt_fail_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
