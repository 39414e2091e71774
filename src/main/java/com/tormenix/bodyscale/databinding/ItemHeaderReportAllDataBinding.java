/*
 * Holds references into the item_header_report_all_data layout: the root ConstraintLayout, a
 * doughnut chart view, three weight text views and four nested IncludeAllDataIndexTopBinding
 * objects for included sub-layouts. inflate creates the layout detached, optionally attaches it,
 * and then calls bind. bind finds each child by id in a fixed order; for each of the four
 * includes, it passes the found view to IncludeAllDataIndexTopBinding.bind and stores the returned
 * binding. The first id that cannot be found ends the lookup with a NullPointerException naming
 * that id.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.ReportDoughnutView;

/**
 * Instances come only from bind, so every field is filled and the whole layout is checked up
 * front, never lazily.
 */
public final class ItemHeaderReportAllDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView: bind fills it by casting the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemHeaderReportAllDataCl;

  /**
   * Each include field is a full nested binding, so views inside an included sub-layout are
   * reached through it, for example through itemHeaderReportBoneInclude for the bone section.
   */
  @NonNull
  public final IncludeAllDataIndexTopBinding itemHeaderReportBodyFatInclude;

  @NonNull
  public final IncludeAllDataIndexTopBinding itemHeaderReportBodyWaterInclude;

  @NonNull
  public final IncludeAllDataIndexTopBinding itemHeaderReportBoneInclude;

  /**
   * Chart view found by id like the text views, with no nested binding.
   */
  @NonNull
  public final ReportDoughnutView itemHeaderReportCustomView;

  @NonNull
  public final AppCompatTextView itemHeaderReportCustomWeightTitleTv;

  @NonNull
  public final AppCompatTextView itemHeaderReportCustomWeightTv;

  @NonNull
  public final AppCompatTextView itemHeaderReportCustomWeightUnitTv;

  @NonNull
  public final IncludeAllDataIndexTopBinding itemHeaderReportProteinInclude;

  private ItemHeaderReportAllDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHeaderReportAllDataCl,
      @NonNull IncludeAllDataIndexTopBinding itemHeaderReportBodyFatInclude,
      @NonNull IncludeAllDataIndexTopBinding itemHeaderReportBodyWaterInclude,
      @NonNull IncludeAllDataIndexTopBinding itemHeaderReportBoneInclude,
      @NonNull ReportDoughnutView itemHeaderReportCustomView,
      @NonNull AppCompatTextView itemHeaderReportCustomWeightTitleTv,
      @NonNull AppCompatTextView itemHeaderReportCustomWeightTv,
      @NonNull AppCompatTextView itemHeaderReportCustomWeightUnitTv,
      @NonNull IncludeAllDataIndexTopBinding itemHeaderReportProteinInclude) {
    this.rootView = rootView;
    this.itemHeaderReportAllDataCl = itemHeaderReportAllDataCl;
    this.itemHeaderReportBodyFatInclude = itemHeaderReportBodyFatInclude;
    this.itemHeaderReportBodyWaterInclude = itemHeaderReportBodyWaterInclude;
    this.itemHeaderReportBoneInclude = itemHeaderReportBoneInclude;
    this.itemHeaderReportCustomView = itemHeaderReportCustomView;
    this.itemHeaderReportCustomWeightTitleTv = itemHeaderReportCustomWeightTitleTv;
    this.itemHeaderReportCustomWeightTv = itemHeaderReportCustomWeightTv;
    this.itemHeaderReportCustomWeightUnitTv = itemHeaderReportCustomWeightUnitTv;
    this.itemHeaderReportProteinInclude = itemHeaderReportProteinInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderReportAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is free for the caller to add
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderReportAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards. parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_header_report_all_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderReportAllDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here, so this field can never take the missing-id path. A root that is
      // not a ConstraintLayout fails with ClassCastException on this line.
      ConstraintLayout itemHeaderReportAllDataCl = (ConstraintLayout) rootView;

      id = R.id.item_header_report_body_fat_include;
      // An include is found as a plain View by the id given on its include element, then wrapped
      // by passing it to the nested binding's bind below.
      View itemHeaderReportBodyFatInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportBodyFatInclude == null) {
        break missingId;
      }
      IncludeAllDataIndexTopBinding binding_itemHeaderReportBodyFatInclude = IncludeAllDataIndexTopBinding.bind(itemHeaderReportBodyFatInclude);

      // Same find-then-wrap pattern for the body-water sub-layout; a miss reports this id.
      id = R.id.item_header_report_body_water_include;
      View itemHeaderReportBodyWaterInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportBodyWaterInclude == null) {
        break missingId;
      }
      IncludeAllDataIndexTopBinding binding_itemHeaderReportBodyWaterInclude = IncludeAllDataIndexTopBinding.bind(itemHeaderReportBodyWaterInclude);

      // Bone sub-layout, handled the same way.
      id = R.id.item_header_report_bone_include;
      View itemHeaderReportBoneInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportBoneInclude == null) {
        break missingId;
      }
      IncludeAllDataIndexTopBinding binding_itemHeaderReportBoneInclude = IncludeAllDataIndexTopBinding.bind(itemHeaderReportBoneInclude);

      // The remaining views are typed by the local they are assigned to and need no wrapping step.
      id = R.id.item_header_report_custom_view;
      ReportDoughnutView itemHeaderReportCustomView = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportCustomView == null) {
        break missingId;
      }

      id = R.id.item_header_report_custom_weight_title_tv;
      AppCompatTextView itemHeaderReportCustomWeightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportCustomWeightTitleTv == null) {
        break missingId;
      }

      id = R.id.item_header_report_custom_weight_tv;
      AppCompatTextView itemHeaderReportCustomWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportCustomWeightTv == null) {
        break missingId;
      }

      id = R.id.item_header_report_custom_weight_unit_tv;
      AppCompatTextView itemHeaderReportCustomWeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportCustomWeightUnitTv == null) {
        break missingId;
      }

      // Protein sub-layout, checked last of the includes. Because of the fixed order, it is
      // reported only if every earlier lookup succeeded.
      id = R.id.item_header_report_protein_include;
      View itemHeaderReportProteinInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportProteinInclude == null) {
        break missingId;
      }
      IncludeAllDataIndexTopBinding binding_itemHeaderReportProteinInclude = IncludeAllDataIndexTopBinding.bind(itemHeaderReportProteinInclude);

      // rootView goes in twice: once as the root returned by getRoot and once as
      // itemHeaderReportAllDataCl.
      return new ItemHeaderReportAllDataBinding((ConstraintLayout) rootView,
          itemHeaderReportAllDataCl, binding_itemHeaderReportBodyFatInclude,
          binding_itemHeaderReportBodyWaterInclude, binding_itemHeaderReportBoneInclude,
          itemHeaderReportCustomView, itemHeaderReportCustomWeightTitleTv,
          itemHeaderReportCustomWeightTv, itemHeaderReportCustomWeightUnitTv,
          binding_itemHeaderReportProteinInclude);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
