/*
 * Binds layout_popu_report, a ConstraintLayout root with a back image and a report text, to final
 * fields. inflate inflates the layout and calls bind, which finds the image and then the text by
 * ID and throws NullPointerException naming the first one absent.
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

public final class LayoutPopuReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReportBack;

  @NonNull
  public final TextView tvReportText;

  private LayoutPopuReportBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPopuReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopuReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only provides layout params until addView
    // below runs.
    View root = inflater.inflate(R.layout.layout_popu_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopuReportBinding bind(@NonNull View rootView) {
    int id;
    // If the image is missing the text is never searched, so the message names only the first
    // absent ID.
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

      // Both children were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException for another root type.
      return new LayoutPopuReportBinding((ConstraintLayout) rootView, ivReportBack, tvReportText);
    }
    // getResourceName gives the ID's name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
