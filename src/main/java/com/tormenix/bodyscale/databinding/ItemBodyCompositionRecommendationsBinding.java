/*
 * Holds direct references into the recommendations item layout. That layout nests four copies of
 * another layout, and each copy is wrapped in its own
 * IncludeItemBodyCompositionRecommendationsBinding. inflate builds the view tree and bind walks
 * it: bind looks up each required ID under the root in a fixed order and turns each include view
 * into a nested binding as soon as it is found. It constructs the object only when all six lookups
 * succeed. If any lookup returns null, the labeled block is left early and a NullPointerException
 * names the missing ID.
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

public final class ItemBodyCompositionRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBodyCompositionCl;

  @NonNull
  public final IncludeItemBodyCompositionRecommendationsBinding itemFooterFatMassInclude;

  @NonNull
  public final IncludeItemBodyCompositionRecommendationsBinding itemFooterMuscleMassInclude;

  @NonNull
  public final IncludeItemBodyCompositionRecommendationsBinding itemFooterOptionWeightInclude;

  @NonNull
  public final AppCompatTextView itemFooterReportAllDataTitleTv;

  @NonNull
  public final IncludeItemBodyCompositionRecommendationsBinding itemFooterTargetWeightInclude;

  private ItemBodyCompositionRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBodyCompositionCl,
      @NonNull IncludeItemBodyCompositionRecommendationsBinding itemFooterFatMassInclude,
      @NonNull IncludeItemBodyCompositionRecommendationsBinding itemFooterMuscleMassInclude,
      @NonNull IncludeItemBodyCompositionRecommendationsBinding itemFooterOptionWeightInclude,
      @NonNull AppCompatTextView itemFooterReportAllDataTitleTv,
      @NonNull IncludeItemBodyCompositionRecommendationsBinding itemFooterTargetWeightInclude) {
    this.rootView = rootView;
    this.itemBodyCompositionCl = itemBodyCompositionCl;
    this.itemFooterFatMassInclude = itemFooterFatMassInclude;
    this.itemFooterMuscleMassInclude = itemFooterMuscleMassInclude;
    this.itemFooterOptionWeightInclude = itemFooterOptionWeightInclude;
    this.itemFooterReportAllDataTitleTv = itemFooterReportAllDataTitleTv;
    this.itemFooterTargetWeightInclude = itemFooterTargetWeightInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyCompositionRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyCompositionRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so inflate returns the
    // layout's own root rather than the parent, and bind receives that root; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_body_composition_recommendations, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand. With attachToParent true and a null parent, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyCompositionRecommendationsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after an early exit it still names the view that was not
    // found.
    int id;
    // Labeled block: each break skips the return and falls through to the exception below.
    missingId: {
      id = R.id.item_body_composition_cl;
      // findChildViewById searches the root's descendants; null means the layout has no view with
      // this ID.
      ConstraintLayout itemBodyCompositionCl = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyCompositionCl == null) {
        break missingId;
      }

      id = R.id.item_footer_fat_mass_include;
      View itemFooterFatMassInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterFatMassInclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include view is found, before the next lookup.
      // Any exception thrown inside it passes through here unhandled.
      IncludeItemBodyCompositionRecommendationsBinding binditemFooterFatMassInclude = IncludeItemBodyCompositionRecommendationsBinding.bind(itemFooterFatMassInclude);

      id = R.id.item_footer_muscle_mass_include;
      View itemFooterMuscleMassInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterMuscleMassInclude == null) {
        break missingId;
      }
      IncludeItemBodyCompositionRecommendationsBinding binditemFooterMuscleMassInclude = IncludeItemBodyCompositionRecommendationsBinding.bind(itemFooterMuscleMassInclude);

      id = R.id.item_footer_option_weight_include;
      View itemFooterOptionWeightInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterOptionWeightInclude == null) {
        break missingId;
      }
      IncludeItemBodyCompositionRecommendationsBinding binditemFooterOptionWeightInclude = IncludeItemBodyCompositionRecommendationsBinding.bind(itemFooterOptionWeightInclude);

      id = R.id.item_footer_report_all_data_title_tv;
      AppCompatTextView itemFooterReportAllDataTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterReportAllDataTitleTv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all six views were found.
      id = R.id.item_footer_target_weight_include;
      View itemFooterTargetWeightInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterTargetWeightInclude == null) {
        break missingId;
      }
      IncludeItemBodyCompositionRecommendationsBinding binditemFooterTargetWeightInclude = IncludeItemBodyCompositionRecommendationsBinding.bind(itemFooterTargetWeightInclude);

      // The cast requires the root view to be a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new ItemBodyCompositionRecommendationsBinding((ConstraintLayout) rootView,
          itemBodyCompositionCl, binditemFooterFatMassInclude, binditemFooterMuscleMassInclude,
          binditemFooterOptionWeightInclude, itemFooterReportAllDataTitleTv,
          binditemFooterTargetWeightInclude);
    }
    // Example: if item_footer_option_weight_include is absent, id still holds that ID when the
    // block breaks, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
