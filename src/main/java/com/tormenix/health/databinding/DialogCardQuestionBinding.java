/*
 * Binds the card question dialog layout. inflate builds R.layout.dialog_card_question, optionally
 * adds the root to a parent, and passes it to bind. bind finds divider, textView3 and tvConfirm
 * and stores them with the root in a new instance, or throws a NullPointerException naming the
 * first missing child.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class DialogCardQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvConfirm;

  private DialogCardQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView textView3, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.divider = divider;
    this.textView3 = textView3;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps bind working on the inflated root
    // instead of the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_card_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as divider, textView3 and then tv_confirm. The first that returns null breaks
    // out with id still holding its ID.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast also requires the dialog's root to
      // be a ConstraintLayout.
      return new DialogCardQuestionBinding((ConstraintLayout) rootView, divider, textView3,
          tvConfirm);
    }
    // getResourceName resolves the failing ID to its full resource name, so with tv_confirm absent
    // the message ends in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
