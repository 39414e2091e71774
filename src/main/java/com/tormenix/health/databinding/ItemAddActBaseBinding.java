/*
 * Binds the basic add-activity item: an add icon, an activity image, a name text and a unit text,
 * all children of a ConstraintLayout root. inflate always goes through bind, which looks up the
 * four views in a fixed order and builds the binding only when all of them are found. The
 * all-activities item reuses this class by calling bind on an included copy of this layout.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemAddActBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconAddAct;

  @NonNull
  public final AppCompatImageView sivActImage;

  @NonNull
  public final AppCompatTextView tvActName;

  @NonNull
  public final AppCompatTextView tvUnitCal;

  private ItemAddActBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconAddAct, @NonNull AppCompatImageView sivActImage,
      @NonNull AppCompatTextView tvActName, @NonNull AppCompatTextView tvUnitCal) {
    this.rootView = rootView;
    this.iconAddAct = iconAddAct;
    this.sivActImage = sivActImage;
    this.tvActName = tvActName;
    this.tvUnitCal = tvUnitCal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddActBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddActBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional add below happens at most once, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_act_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddActBaseBinding bind(@NonNull View root) {
    // id is updated before each lookup so the exception names the first view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.icon_add_act;
      AppCompatImageView iconAddAct = ViewBindings.findChildViewById(root, id);
      // If the add icon is missing, the later lookups are skipped and the error names icon_add_act
      // even when other views are missing too.
      if (iconAddAct == null) {
        break missingId;
      }

      id = R.id.siv_act_image;
      AppCompatImageView sivActImage = ViewBindings.findChildViewById(root, id);
      if (sivActImage == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      AppCompatTextView tvActName = ViewBindings.findChildViewById(root, id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tv_unit_cal;
      AppCompatTextView tvUnitCal = ViewBindings.findChildViewById(root, id);
      if (tvUnitCal == null) {
        break missingId;
      }

      return new ItemAddActBaseBinding((ConstraintLayout) root, iconAddAct, sivActImage, tvActName,
          tvUnitCal);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
