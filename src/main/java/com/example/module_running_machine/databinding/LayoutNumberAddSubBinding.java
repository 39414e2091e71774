/*
 * Holds typed references to the seven views of the number stepper layout, so callers avoid
 * repeated lookups by ID. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up every required ID in turn and builds the binding only when all of them are found. If
 * any ID is absent, bind throws a NullPointerException naming it, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;

public final class LayoutNumberAddSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView numberAddIv;

  @NonNull
  public final TextView numberCountTv;

  @NonNull
  public final ImageView numberSubIv;

  @NonNull
  public final TextView numberTv1;

  @NonNull
  public final TextView numberTv2;

  @NonNull
  public final TextView numberTv3;

  @NonNull
  public final TextView numberTv4;

  private LayoutNumberAddSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView numberAddIv, @NonNull TextView numberCountTv,
      @NonNull ImageView numberSubIv, @NonNull TextView numberTv1, @NonNull TextView numberTv2,
      @NonNull TextView numberTv3, @NonNull TextView numberTv4) {
    this.rootView = rootView;
    this.numberAddIv = numberAddIv;
    this.numberCountTv = numberCountTv;
    this.numberSubIv = numberSubIv;
    this.numberTv1 = numberTv1;
    this.numberTv2 = numberTv2;
    this.numberTv3 = numberTv3;
    this.numberTv4 = numberTv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, for callers that will place the returned root
   * themselves.
   */
  @NonNull
  public static LayoutNumberAddSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberAddSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent instead of the inflated root; attaching is done by hand below so that the new root is
    // what gets bound.
    View root = inflater.inflate(R.layout.layout_number_add_sub, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberAddSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out to the single error path below, and at that point id still
    // holds the ID that was being searched.
    missingId: {
      id = R.id.number_add_iv;
      // Lookups run in a fixed order, so when several views are missing the exception names the
      // first in this sequence, e.g. number_add_iv before number_tv4.
      ImageView numberAddIv = rootView.findViewById(id);
      if (numberAddIv == null) {
        break missingId;
      }

      id = R.id.number_count_tv;
      TextView numberCountTv = rootView.findViewById(id);
      if (numberCountTv == null) {
        break missingId;
      }

      id = R.id.number_sub_iv;
      ImageView numberSubIv = rootView.findViewById(id);
      if (numberSubIv == null) {
        break missingId;
      }

      id = R.id.number_tv1;
      TextView numberTv1 = rootView.findViewById(id);
      if (numberTv1 == null) {
        break missingId;
      }

      id = R.id.number_tv2;
      TextView numberTv2 = rootView.findViewById(id);
      if (numberTv2 == null) {
        break missingId;
      }

      id = R.id.number_tv3;
      TextView numberTv3 = rootView.findViewById(id);
      if (numberTv3 == null) {
        break missingId;
      }

      id = R.id.number_tv4;
      TextView numberTv4 = rootView.findViewById(id);
      if (numberTv4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutNumberAddSubBinding((ConstraintLayout) rootView, numberAddIv, numberCountTv,
          numberSubIv, numberTv1, numberTv2, numberTv3, numberTv4);
    }
    // Turns the numeric ID into its resource name so the message names the view, in a form such as
    // package:id/number_tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
