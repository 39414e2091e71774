/*
 * Holds the two FrameLayout children of an inflated LinearLayout root, found by the ids flGuide
 * and flSetGoal. Both inflate overloads hand the inflated root to bind. bind checks the ids in
 * that order and throws on the first absent one instead of returning a partly filled holder.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeDialogTapeHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final FrameLayout flSetGoal;

  private TapeDialogTapeHomeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGuide, @NonNull FrameLayout flSetGoal) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.flSetGoal = flSetGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeDialogTapeHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeDialogTapeHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tape_dialog_tape_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success the root is cast to LinearLayout, so rootView must be the layout root of that type,
   * not a parent that holds it.
   */
  @NonNull
  public static TapeDialogTapeHomeMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flGuide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.flSetGoal;
      FrameLayout flSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (flSetGoal == null) {
        break missingId;
      }

      return new TapeDialogTapeHomeMoreBinding((LinearLayout) rootView, flGuide, flSetGoal);
    }
    // A missing flGuide stops the search before flSetGoal is tried, so only one id is reported
    // even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
