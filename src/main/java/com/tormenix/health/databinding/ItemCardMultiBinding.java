/*
 * Binds the multi-value card item and exposes thirteen child views: two ConstraintLayouts, two
 * LinearLayouts, one ImageView and eight TextViews. inflate loads R.layout.item_card_multi,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the children in field
 * order and builds a binding only when every one exists. Otherwise it throws a
 * NullPointerException carrying the first missing ID's resource name. The object keeps only these
 * references and changes nothing on the views.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemCardMultiBinding implements ViewBinding {
  /**
   * Returned from getRoot. It is set from the root passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslDataSource;

  @NonNull
  public final ImageView ivCardDefault;

  @NonNull
  public final LinearLayout llDoubleContainer;

  @NonNull
  public final LinearLayout llHasValueContainer;

  @NonNull
  public final ConstraintLayout llItemContent;

  @NonNull
  public final TextView tvCardName;

  /**
   * Bound from the tv_data_resource ID, while tvDataResource1 below comes from the tvDataResource
   * ID, so the field names do not follow the ID spellings one to one.
   */
  @NonNull
  public final TextView tvDataResource;

  /**
   * Bound from the tvDataResource ID, a resource distinct from tv_data_resource, so both views
   * must be present in the layout.
   */
  @NonNull
  public final TextView tvDataResource1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValueName1;

  @NonNull
  public final TextView tvValueName2;

  private ItemCardMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslDataSource, @NonNull ImageView ivCardDefault,
      @NonNull LinearLayout llDoubleContainer, @NonNull LinearLayout llHasValueContainer,
      @NonNull ConstraintLayout llItemContent, @NonNull TextView tvCardName,
      @NonNull TextView tvDataResource, @NonNull TextView tvDataResource1, @NonNull TextView tvDate,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValueName1,
      @NonNull TextView tvValueName2) {
    this.rootView = rootView;
    this.cslDataSource = cslDataSource;
    this.ivCardDefault = ivCardDefault;
    this.llDoubleContainer = llDoubleContainer;
    this.llHasValueContainer = llHasValueContainer;
    this.llItemContent = llItemContent;
    this.tvCardName = tvCardName;
    this.tvDataResource = tvDataResource;
    this.tvDataResource1 = tvDataResource1;
    this.tvDate = tvDate;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValueName1 = tvValueName1;
    this.tvValueName2 = tvValueName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the card's own root. The addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMultiBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share one pattern: assign id, call findViewById, break on null. Setting
    // id before each lookup is what keeps the error message accurate. A lookup added without
    // setting id first would report the previous ID.
    missingId: {
      id = R.id.csl_data_source;
      ConstraintLayout cslDataSource = rootView.findViewById(id);
      if (cslDataSource == null) {
        break missingId;
      }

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

      id = R.id.ll_item_content;
      ConstraintLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      // The snake-case ID feeds the field tvDataResource.
      id = R.id.tv_data_resource;
      TextView tvDataResource = rootView.findViewById(id);
      if (tvDataResource == null) {
        break missingId;
      }

      // The camel-case ID feeds tvDataResource1. Both views are TextViews, so swapping the two IDs
      // would still compile and run but bind each field to the other view.
      id = R.id.tvDataResource;
      TextView tvDataResource1 = rootView.findViewById(id);
      if (tvDataResource1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // Argument order must match the private constructor's parameter list. Eight parameters share
      // the TextView type, so a reordering would compile and assign the wrong views.
      return new ItemCardMultiBinding((ConstraintLayout) rootView, cslDataSource, ivCardDefault,
          llDoubleContainer, llHasValueContainer, llItemContent, tvCardName, tvDataResource,
          tvDataResource1, tvDate, tvValue1, tvValue2, tvValueName1, tvValueName2);
    }
    // Example: if llHasValueContainer is absent, cslDataSource, ivCardDefault and
    // llDoubleContainer are found, and the fourth check breaks with id set to
    // R.id.llHasValueContainer. That name then appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
