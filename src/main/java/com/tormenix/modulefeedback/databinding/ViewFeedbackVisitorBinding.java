/*
 * Wraps the view_feedback_visitor layout, a ConstraintLayout containing llTourist, tvEmail and
 * tvPhone, in a ViewBinding. inflate builds the view tree and delegates to bind, which must find
 * all three children or throw, so holders can read the fields without null checks.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.modulefeedback.R;

public final class ViewFeedbackVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTourist;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  private ViewFeedbackVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTourist, @NonNull TextView tvEmail, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llTourist = llTourist;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, so the
    // returned binding's root is the inflated ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.view_feedback_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackVisitorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; the three checks run in
    // order, so with tvEmail missing, tvPhone is never searched.
    missingId: {
      id = R.id.llTourist;
      LinearLayout llTourist = ViewBindings.findChildViewById(rootView, id);
      if (llTourist == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ViewFeedbackVisitorBinding((ConstraintLayout) rootView, llTourist, tvEmail,
          tvPhone);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // itself throws if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
