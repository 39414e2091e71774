/*
 * Binds a header layout with a ConstraintLayout root and one TextView. Both inflate overloads end
 * in bind, which resolves the TextView by id and returns the typed binding.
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

public final class HeaderUserExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderUserExercise;

  private HeaderUserExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeaderUserExercise) {
    this.rootView = rootView;
    this.tvHeaderUserExercise = tvHeaderUserExercise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned, not the parent. Adding it to parent
    // is a separate step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_user_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserExerciseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the error path can report the missing view by its
    // resource name. A root that is not a ConstraintLayout throws ClassCastException at the cast.
    missingId: {
      id = R.id.tv_header_user_exercise;
      TextView tvHeaderUserExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderUserExercise == null) {
        break missingId;
      }

      return new HeaderUserExerciseBinding((ConstraintLayout) rootView, tvHeaderUserExercise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
