/*
 * Wraps the foot_recent layout in a holder with typed references to its ConstraintLayout root and
 * two TextViews. Both inflate overloads funnel into bind, which looks up each required child and
 * either builds the holder or throws an exception naming the first id it could not find.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, and bind checks
 * every child before building one.
 */
public final class FootRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tapeNotice;

  @NonNull
  public final TextView tvNotice;

  private FootRecentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tapeNotice,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.tapeNotice = tapeNotice;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the addView below is the only attaching
    // step; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.foot_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootRecentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out with id still holding the missing view; for example, if
    // tapeNotice is found but tv_notice is not, the message names tv_notice.
    missingId: {
      id = R.id.tapeNotice;
      TextView tapeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tapeNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FootRecentBinding((ConstraintLayout) rootView, tapeNotice, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
