/*
 * Holds typed references to the empty_no_data_goal layout: a root ConstraintLayout with a
 * description text and an image. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id and throws at the first one that is absent.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class EmptyNoDataGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noDataDes;

  @NonNull
  public final ImageView noDataIm;

  private EmptyNoDataGoalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noDataDes,
      @NonNull ImageView noDataIm) {
    this.rootView = rootView;
    this.noDataDes = noDataDes;
    this.noDataIm = noDataIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoDataGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoDataGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is the layout's own view; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.empty_no_data_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoDataGoalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was not found; if the image is missing, for example, id is R.id.no_data_im when the
    // exception is built.
    missingId: {
      id = R.id.no_data_des;
      TextView noDataDes = ViewBindings.findChildViewById(rootView, id);
      if (noDataDes == null) {
        break missingId;
      }

      id = R.id.no_data_im;
      ImageView noDataIm = ViewBindings.findChildViewById(rootView, id);
      if (noDataIm == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new EmptyNoDataGoalBinding((ConstraintLayout) rootView, noDataDes, noDataIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
