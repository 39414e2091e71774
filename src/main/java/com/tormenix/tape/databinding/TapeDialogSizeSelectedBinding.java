/*
 * Binds the tape_dialog_size_selected layout, a LinearLayout root holding a DecimalScaleRulerView
 * and several image, text and layout views, and exposes them as final fields. inflate produces the
 * tree and defers to bind. bind resolves seven ids in order and either builds the binding or
 * throws a NullPointerException naming the first id it cannot resolve.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.view.scaleruler.DecimalScaleRulerView;
import com.tormenix.tape.R;

public final class TapeDialogSizeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * This field is typed to DecimalScaleRulerView. An element with this id of another view type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DecimalScaleRulerView rulerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private TapeDialogSizeSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgConfirm, @NonNull LinearLayout llEdit,
      @NonNull DecimalScaleRulerView rulerView, @NonNull TextView tvDate, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgConfirm = imgConfirm;
    this.llEdit = llEdit;
    this.rulerView = rulerView;
    this.tvDate = tvDate;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  /**
   * Returns the root narrowed to LinearLayout; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeDialogSizeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeDialogSizeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater returns the layout's own root
    // rather than the parent. A null parent cannot be used with attachToParent true.
    View root = inflater.inflate(R.layout.tape_dialog_size_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeDialogSizeSelectedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the view that
    // failed.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgConfirm;
      ImageView imgConfirm = rootView.findViewById(id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rulerView;
      DecimalScaleRulerView rulerView = rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new TapeDialogSizeSelectedBinding((LinearLayout) rootView, imgClose, imgConfirm,
          llEdit, rulerView, tvDate, tvUnit, tvValue);
    }
    // For example, with rulerView missing, imgClose, imgConfirm and llEdit are found first. The
    // break then leaves id at R.id.rulerView, and tvDate, tvUnit and tvValue are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
