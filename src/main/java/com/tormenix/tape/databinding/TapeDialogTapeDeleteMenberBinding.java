/*
 * Binds the tape_dialog_tape_delete_menber layout to its LinearLayoutCompat root and to two text
 * views that serve as cancel and confirm actions. inflate builds the tree and hands the root to
 * bind. bind finds both views by id and returns a binding with both fields set, or throws a
 * NullPointerException naming the first missing one.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeDialogTapeDeleteMenberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private TapeDialogTapeDeleteMenberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeDialogTapeDeleteMenberBinding inflate(@NonNull LayoutInflater inflater) {
    // This form suits dialogs, where the root is handed to the dialog as its content view rather
    // than added to a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeDialogTapeDeleteMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.tape_dialog_tape_delete_menber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeDialogTapeDeleteMenberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // tvCancel is checked before tvConfirm, so when both are missing the message names tvCancel.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat at the layout's top. A different root class throws
      // here even though both text views exist.
      return new TapeDialogTapeDeleteMenberBinding((LinearLayoutCompat) rootView, tvCancel,
          tvConfirm);
    }
    // The resource name is looked up from the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
