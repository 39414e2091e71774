/*
 * Binds the tape_activity_tape_set_goal layout to typed fields for a title bar, a decimal scale
 * ruler, a list, an image, a row container, three text labels and a save button. inflate creates
 * the tree and passes its root to bind. bind looks up each child by id in field order. The object
 * is built only when all nine children exist, so callers never see a null field. The first id that
 * fails is reported in a NullPointerException, and later ids are not checked.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tormenix.common.view.scaleruler.DecimalScaleRulerView;
import com.tormenix.tape.R;

public final class TapeActivityTapeSetGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llHowMearsure;

  @NonNull
  public final DecimalScaleRulerView rulerView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * tvValue1 has its own id, separate from tvValue, and is looked up independently.
   */
  @NonNull
  public final TextView tvValue1;

  private TapeActivityTapeSetGoalBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView img, @NonNull LinearLayout llHowMearsure,
      @NonNull DecimalScaleRulerView rulerView, @NonNull RecyclerView rv, @NonNull TitleBar tb,
      @NonNull TextView tvUnit, @NonNull TextView tvValue, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.img = img;
    this.llHowMearsure = llHowMearsure;
    this.rulerView = rulerView;
    this.rv = rv;
    this.tb = tb;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeActivityTapeSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeActivityTapeSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. The addView below
    // is the sole place the root gets attached.
    View root = inflater.inflate(R.layout.tape_activity_tape_set_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeActivityTapeSetGoalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the error message. For example, if rv and tvUnit are both missing, rv is
      // reported because it is checked fifth and tvUnit seventh.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llHowMearsure;
      LinearLayout llHowMearsure = ViewBindings.findChildViewById(rootView, id);
      if (llHowMearsure == null) {
        break missingId;
      }

      id = R.id.rulerView;
      DecimalScaleRulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.rv;
      // The list is looked up like a plain view; setting an adapter or layout manager is left to
      // the code that uses this binding.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      // This is the ninth and last check, so tvValue1 is reported only when every other view was
      // found.
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other top element throws
      // ClassCastException here.
      return new TapeActivityTapeSetGoalBinding((LinearLayout) rootView, btnSave, img,
          llHowMearsure, rulerView, rv, tb, tvUnit, tvValue, tvValue1);
    }
    // This is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
