/*
 * Binds the exercise-type item layout, whose root doubles as the clsExercise container, to typed
 * handles for its title and subtitle text views. Both inflate overloads end in bind, which looks
 * up each child by ID and throws with the missing ID's resource name if one is absent.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

/**
 * 运动类型的item
 */
public final class ItemUserExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clsExercise;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemUserExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clsExercise, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clsExercise = clsExercise;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_user_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root view itself serves as clsExercise, so rootView and clsExercise
      // reference the same object and the root must be a ConstraintLayout.
      ConstraintLayout clsExercise = (ConstraintLayout) rootView;

      // id is updated before each lookup so the error after a break names the child that was not
      // found.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUserExerciseBinding((ConstraintLayout) rootView, clsExercise, tvSubTitle,
          tvTitle);
    }
    // For example, with tv_sub_title found but tv_title missing, the message ends with the
    // tv_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
