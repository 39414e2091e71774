/*
 * Wraps the item_card layout, rooted at a RelativeLayout, and exposes its image, three
 * LinearLayout containers and text views as final fields. inflate creates the views and hands the
 * root to bind. bind resolves each id with findViewById in a fixed order and calls the private
 * constructor only when none of them is null. If any lookup comes back null, bind stops at that
 * view and throws a NullPointerException carrying its resource name, so a layout edit that drops
 * or renames an id fails at bind time rather than later on field access.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardDefault;

  @NonNull
  public final LinearLayout llDoubleContainer;

  @NonNull
  public final LinearLayout llHasValueContainer;

  @NonNull
  public final LinearLayout llSingleContainer;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDataResource;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValueName1;

  @NonNull
  public final TextView tvValueName2;

  /**
   * All fourteen child references are stored as given; bind is the only caller and has already
   * checked each one for null.
   */
  private ItemCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCardDefault,
      @NonNull LinearLayout llDoubleContainer, @NonNull LinearLayout llHasValueContainer,
      @NonNull LinearLayout llSingleContainer, @NonNull TextView tvCardName,
      @NonNull TextView tvDataResource, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvUnit, @NonNull TextView tvValue, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2, @NonNull TextView tvValueName1, @NonNull TextView tvValueName2) {
    this.rootView = rootView;
    this.ivCardDefault = ivCardDefault;
    this.llDoubleContainer = llDoubleContainer;
    this.llHasValueContainer = llHasValueContainer;
    this.llSingleContainer = llSingleContainer;
    this.tvCardName = tvCardName;
    this.tvDataResource = tvDataResource;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValueName1 = tvValueName1;
    this.tvValueName2 = tvValueName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's XML layout params take effect, while attachToParent
    // false leaves the add to the check below.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labelled block stands in for early returns: each null result breaks out with id still
    // holding the id just tried. For example, a missing tvDate leaves id at R.id.tvDate and skips
    // the remaining seven lookups.
    missingId: {
      id = R.id.ivCardDefault;
      ImageView ivCardDefault = rootView.findViewById(id);
      if (ivCardDefault == null) {
        break missingId;
      }

      id = R.id.llDoubleContainer;
      LinearLayout llDoubleContainer = rootView.findViewById(id);
      if (llDoubleContainer == null) {
        break missingId;
      }

      id = R.id.llHasValueContainer;
      LinearLayout llHasValueContainer = rootView.findViewById(id);
      if (llHasValueContainer == null) {
        break missingId;
      }

      id = R.id.llSingleContainer;
      LinearLayout llSingleContainer = rootView.findViewById(id);
      if (llSingleContainer == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvDataResource;
      TextView tvDataResource = rootView.findViewById(id);
      if (tvDataResource == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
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

      id = R.id.tvValue1;
      TextView tvValue1 = rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValueName1;
      TextView tvValueName1 = rootView.findViewById(id);
      if (tvValueName1 == null) {
        break missingId;
      }

      id = R.id.tvValueName2;
      TextView tvValueName2 = rootView.findViewById(id);
      if (tvValueName2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast to RelativeLayout fails with
      // ClassCastException if the root is some other view type.
      return new ItemCardBinding((RelativeLayout) rootView, ivCardDefault, llDoubleContainer,
          llHasValueContainer, llSingleContainer, tvCardName, tvDataResource, tvDate, tvDes, tvUnit,
          tvValue, tvValue1, tvValue2, tvValueName1, tvValueName2);
    }
    // Reached only after a break. The id's resource name, in package:type/name form, makes the
    // exception message point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
