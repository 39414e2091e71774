/*
 * Binds the dialog_measure layout to sixteen typed child views plus its LinearLayout root. These
 * include save and dismiss controls, date and goal rows, a decimal scale ruler and several text
 * labels. inflate builds the tree and passes its root to bind, which looks up each child by id in
 * the same order as the fields. bind builds the object only when all sixteen are found, so every
 * public field is non-null for the object's lifetime. Otherwise the first missing id is reported
 * in a NullPointerException, and the lookups after it are never run.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.scaleruler.DecimalScaleRulerView;
import com.tormenix.tape.R;

public final class DialogMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout llCustomName;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final DecimalScaleRulerView rulerView;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvMeasureData;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * The constructor is private, so instances exist only through bind, after every lookup has
   * returned a view.
   */
  private DialogMeasureBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnSave,
      @NonNull ImageView img, @NonNull ImageView imgDate, @NonNull ImageView imgDismiss,
      @NonNull ImageView imgSave, @NonNull LinearLayout llCustomName,
      @NonNull LinearLayout llGoal, @NonNull LinearLayout llSave, @NonNull RelativeLayout rlDate,
      @NonNull DecimalScaleRulerView rulerView, @NonNull TextView tvCustomName,
      @NonNull TextView tvGoal, @NonNull TextView tvMeasureData, @NonNull TextView tvTip,
      @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.img = img;
    this.imgDate = imgDate;
    this.imgDismiss = imgDismiss;
    this.imgSave = imgSave;
    this.llCustomName = llCustomName;
    this.llGoal = llGoal;
    this.llSave = llSave;
    this.rlDate = rlDate;
    this.rulerView = rulerView;
    this.tvCustomName = tvCustomName;
    this.tvGoal = tvGoal;
    this.tvMeasureData = tvMeasureData;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither gives the root a parent nor attaches it; adding the root to a window
    // or container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done
    // separately below so that bind always receives the bare inflated root.
    View root = inflater.inflate(R.layout.dialog_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks stop at the first miss. For example, if imgSave and tvValue are both absent,
      // imgSave is reported because it is fifth in the order, and tvValue is never searched for.
      id = R.id.btnSave;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgDismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.llCustomName;
      // Each lookup result is assigned to a typed local. If the layout gives this id to a view of
      // another class, the assignment throws ClassCastException rather than the missing-view
      // error.
      LinearLayout llCustomName = ViewBindings.findChildViewById(rootView, id);
      if (llCustomName == null) {
        break missingId;
      }

      id = R.id.llGoal;
      LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rulerView;
      // The ruler is found like any other child. If the layout puts a different view class under
      // this id, the assignment fails with ClassCastException.
      DecimalScaleRulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tvCustomName;
      TextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvMeasureData;
      TextView tvMeasureData = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureData == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // tvValue is checked last, so its absence is reported only when all fifteen views before it
      // exist.
      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is then cast to LinearLayout,
      // which throws if the layout's top element is another class.
      return new DialogMeasureBinding((LinearLayout) rootView, btnSave, img, imgDate, imgDismiss,
          imgSave, llCustomName, llGoal, llSave, rlDate, rulerView, tvCustomName, tvGoal,
          tvMeasureData, tvTip, tvUnit, tvValue);
    }
    // The id variable still holds the lookup that failed, so the resource name matches the child
    // that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
