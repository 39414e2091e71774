/*
 * Holds typed references to the back image and report text of one inflated popup layout, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and pass
 * it to bind, and bind can also wrap a tree inflated elsewhere. bind fails fast, naming any
 * required id it cannot find.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class LayoutPopuReportedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReportBack;

  @NonNull
  public final TextView tvReportText;

  private LayoutPopuReportedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReportBack, @NonNull TextView tvReportText) {
    this.rootView = rootView;
    this.ivReportBack = ivReportBack;
    this.tvReportText = tvReportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopuReportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopuReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and the explicit
    // addView below does the attaching. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popu_reported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopuReportedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view it sought.
    // If tv_report_text is absent, the exception names tv_report_text. If both views are missing,
    // the earlier lookup is the one reported.
    missingId: {
      id = R.id.iv_report_back;
      ImageView ivReportBack = rootView.findViewById(id);
      if (ivReportBack == null) {
        break missingId;
      }

      id = R.id.tv_report_text;
      TextView tvReportText = rootView.findViewById(id);
      if (tvReportText == null) {
        break missingId;
      }

      return new LayoutPopuReportedBinding((ConstraintLayout) rootView, ivReportBack,
          tvReportText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
