/*
 * Gives typed access to the eight children of the dialog_bluetooth_connect_fail layout: seven text
 * views and one plain view. Callers get an instance from inflate or bind. bind looks up all eight
 * by id under rootView and builds the binding only when each one is found; otherwise it throws
 * with the name of the first id it did not find.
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

public final class DialogBluetoothConnectFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five hint fields are separate views with ids hint1 to hint5, each looked up in that order
   * by bind.
   */
  @NonNull
  public final TextView dialogBtFailHint1;

  @NonNull
  public final TextView dialogBtFailHint2;

  @NonNull
  public final TextView dialogBtFailHint3;

  @NonNull
  public final TextView dialogBtFailHint4;

  @NonNull
  public final TextView dialogBtFailHint5;

  @NonNull
  public final TextView dialogBtFailKnowTv;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View dialogBtFailLine;

  @NonNull
  public final TextView dialogBtFailTv;

  /**
   * Only bind calls this, after every argument has passed its null check, so each field is
   * non-null for the life of the binding.
   */
  private DialogBluetoothConnectFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogBtFailHint1, @NonNull TextView dialogBtFailHint2,
      @NonNull TextView dialogBtFailHint3, @NonNull TextView dialogBtFailHint4,
      @NonNull TextView dialogBtFailHint5, @NonNull TextView dialogBtFailKnowTv,
      @NonNull View dialogBtFailLine, @NonNull TextView dialogBtFailTv) {
    this.rootView = rootView;
    this.dialogBtFailHint1 = dialogBtFailHint1;
    this.dialogBtFailHint2 = dialogBtFailHint2;
    this.dialogBtFailHint3 = dialogBtFailHint3;
    this.dialogBtFailHint4 = dialogBtFailHint4;
    this.dialogBtFailHint5 = dialogBtFailHint5;
    this.dialogBtFailKnowTv = dialogBtFailKnowTv;
    this.dialogBtFailLine = dialogBtFailLine;
    this.dialogBtFailTv = dialogBtFailTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogBluetoothConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches afterwards by hand.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bluetooth_connect_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothConnectFailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block, so a failing lookup leaves it
    // pointing at the view that was missing. Example: if hint1 to hint4 are found but hint5 is
    // not, the break happens with id equal to dialog_bt_fail_hint5, and the later ids are never
    // checked.
    missingId: {
      id = R.id.dialog_bt_fail_hint1;
      TextView dialogBtFailHint1 = rootView.findViewById(id);
      if (dialogBtFailHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_hint2;
      TextView dialogBtFailHint2 = rootView.findViewById(id);
      if (dialogBtFailHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_hint3;
      TextView dialogBtFailHint3 = rootView.findViewById(id);
      if (dialogBtFailHint3 == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_hint4;
      TextView dialogBtFailHint4 = rootView.findViewById(id);
      if (dialogBtFailHint4 == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_hint5;
      TextView dialogBtFailHint5 = rootView.findViewById(id);
      if (dialogBtFailHint5 == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_know_tv;
      TextView dialogBtFailKnowTv = rootView.findViewById(id);
      if (dialogBtFailKnowTv == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_line;
      View dialogBtFailLine = rootView.findViewById(id);
      if (dialogBtFailLine == null) {
        break missingId;
      }

      id = R.id.dialog_bt_fail_tv;
      TextView dialogBtFailTv = rootView.findViewById(id);
      if (dialogBtFailTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DialogBluetoothConnectFailBinding((ConstraintLayout) rootView, dialogBtFailHint1,
          dialogBtFailHint2, dialogBtFailHint3, dialogBtFailHint4, dialogBtFailHint5,
          dialogBtFailKnowTv, dialogBtFailLine, dialogBtFailTv);
    }
    // Runs only after a break and turns the stored id into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
