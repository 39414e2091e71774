/*
 * Binds the view_calfmachine_animation layout, a ConstraintLayout root holding five
 * LottieAnimationView children. inflate creates the tree, and bind fetches the five animation
 * views by id in a fixed order and wraps them with the root in one holder whose fields are final.
 * If any of them is absent, bind throws a NullPointerException naming the first missing id.
 * activityMain is filled from the root itself, so it and getRoot return the same ConstraintLayout.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.health.R;

public final class ViewCalfmachineAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  /**
   * Like the other four animation fields, this is typed as LottieAnimationView, so a view of
   * another type under this id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LottieAnimationView footAirbag71;

  @NonNull
  public final LottieAnimationView footHeatingAll;

  @NonNull
  public final LottieAnimationView footRoll;

  @NonNull
  public final LottieAnimationView legAirbag81;

  @NonNull
  public final LottieAnimationView legHeat;

  /**
   * Private: instances come only from bind, which passes a non-null value for every parameter.
   */
  private ViewCalfmachineAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull LottieAnimationView footAirbag71,
      @NonNull LottieAnimationView footHeatingAll, @NonNull LottieAnimationView footRoll,
      @NonNull LottieAnimationView legAirbag81, @NonNull LottieAnimationView legHeat) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.footAirbag71 = footAirbag71;
    this.footHeatingAll = footHeatingAll;
    this.footRoll = footRoll;
    this.legAirbag81 = legAirbag81;
    this.legHeat = legHeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalfmachineAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalfmachineAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from that
    // parent; the actual attach, if requested, follows.
    View root = inflater.inflate(R.layout.view_calfmachine_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalfmachineAnimationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast without touching id, so a non-ConstraintLayout root throws
      // ClassCastException before any lookup runs.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      // footAirbag71 is checked first, so with it and legHeat both absent the error names
      // footAirbag71.
      id = R.id.footAirbag71;
      LottieAnimationView footAirbag71 = ViewBindings.findChildViewById(rootView, id);
      if (footAirbag71 == null) {
        break missingId;
      }

      id = R.id.footHeatingAll;
      LottieAnimationView footHeatingAll = ViewBindings.findChildViewById(rootView, id);
      if (footHeatingAll == null) {
        break missingId;
      }

      id = R.id.footRoll;
      LottieAnimationView footRoll = ViewBindings.findChildViewById(rootView, id);
      if (footRoll == null) {
        break missingId;
      }

      id = R.id.legAirbag81;
      LottieAnimationView legAirbag81 = ViewBindings.findChildViewById(rootView, id);
      if (legAirbag81 == null) {
        break missingId;
      }

      id = R.id.legHeat;
      LottieAnimationView legHeat = ViewBindings.findChildViewById(rootView, id);
      if (legHeat == null) {
        break missingId;
      }

      return new ViewCalfmachineAnimationBinding((ConstraintLayout) rootView, activityMain,
          footAirbag71, footHeatingAll, footRoll, legAirbag81, legHeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
