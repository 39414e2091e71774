/*
 * Binds the tape_activity_tape_unit_setting layout, rooted in a LinearLayoutCompat, to a title
 * bar, two option rows and two selection images. inflate produces the tree and passes its root to
 * bind. bind looks up the five ids in a fixed order. It returns a binding only when all five are
 * present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tormenix.tape.R;

public final class TapeActivityTapeUnitSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgSelected1;

  @NonNull
  public final ImageView imgSelected2;

  /**
   * Although the name starts with ll, this row is typed ConstraintLayout, and the layout must use
   * that class under this id.
   */
  @NonNull
  public final ConstraintLayout llCm;

  @NonNull
  public final ConstraintLayout llInch;

  @NonNull
  public final TitleBar tb;

  private TapeActivityTapeUnitSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgSelected1, @NonNull ImageView imgSelected2,
      @NonNull ConstraintLayout llCm, @NonNull ConstraintLayout llInch, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.imgSelected1 = imgSelected1;
    this.imgSelected2 = imgSelected2;
    this.llCm = llCm;
    this.llInch = llInch;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeActivityTapeUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers using this form attach the root themselves, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeActivityTapeUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build matching layout params, but false keeps
    // attachment under the control of attachToParent.
    View root = inflater.inflate(R.layout.tape_activity_tape_unit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeActivityTapeUnitSettingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgSelected1;
      // Both selection images are required. Losing either one fails the whole bind, even if the
      // rows and title bar are present.
      ImageView imgSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected1 == null) {
        break missingId;
      }

      id = R.id.imgSelected2;
      ImageView imgSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected2 == null) {
        break missingId;
      }

      id = R.id.llCm;
      // The result is assigned to a ConstraintLayout local, so a view of another class under this
      // id throws ClassCastException instead of being bound.
      ConstraintLayout llCm = ViewBindings.findChildViewById(rootView, id);
      if (llCm == null) {
        break missingId;
      }

      id = R.id.llInch;
      ConstraintLayout llInch = ViewBindings.findChildViewById(rootView, id);
      if (llInch == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast to LinearLayoutCompat, which throws if the
      // layout's top element is of another class.
      return new TapeActivityTapeUnitSettingBinding((LinearLayoutCompat) rootView, imgSelected1,
          imgSelected2, llCm, llInch, tb);
    }
    // The name comes from the last id assigned before the break, so it is always the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
