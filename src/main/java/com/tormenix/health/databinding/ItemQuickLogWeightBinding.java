/*
 * Gives typed access to the item_quick_log_weight layout: a ConstraintLayout root containing a
 * nested ConstraintLayout, a Guideline, a ScaleScrollView and a title AppCompatTextView. The
 * inflate overloads inflate the layout unattached, add it to the parent when asked, and pass it to
 * bind. bind resolves the four required children by ID in order and builds the holder only when
 * all are present. Otherwise it throws a NullPointerException naming the first ID that could not
 * be found.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.scrollView.ScaleScrollView;
import com.tormenix.health.R;

public final class ItemQuickLogWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adultUserManualWeightCl;

  /**
   * A Guideline is a helper view that ConstraintLayout uses only for positioning. It is still a
   * child view, so bind requires it to be present like any other.
   */
  @NonNull
  public final Guideline adultUserManualWeightGl;

  @NonNull
  public final ScaleScrollView adultUserManualWeightScrollView;

  @NonNull
  public final AppCompatTextView adultUserManualWeightTitleTv;

  private ItemQuickLogWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adultUserManualWeightCl, @NonNull Guideline adultUserManualWeightGl,
      @NonNull ScaleScrollView adultUserManualWeightScrollView,
      @NonNull AppCompatTextView adultUserManualWeightTitleTv) {
    this.rootView = rootView;
    this.adultUserManualWeightCl = adultUserManualWeightCl;
    this.adultUserManualWeightGl = adultUserManualWeightGl;
    this.adultUserManualWeightScrollView = adultUserManualWeightScrollView;
    this.adultUserManualWeightTitleTv = adultUserManualWeightTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickLogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root correct layout params. Attachment,
    // when requested, follows through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_log_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickLogWeightBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that the error path after the labelled block can name the
    // failing child.
    int id;
    missingId: {
      id = R.id.adult_user_manual_weight_cl;
      ConstraintLayout adultUserManualWeightCl = ViewBindings.findChildViewById(rootView, id);
      if (adultUserManualWeightCl == null) {
        break missingId;
      }

      id = R.id.adult_user_manual_weight_gl;
      // As with every lookup here, the result type comes from the assignment. A view of another
      // class under this ID throws a ClassCastException, not the missing-ID exception.
      Guideline adultUserManualWeightGl = ViewBindings.findChildViewById(rootView, id);
      if (adultUserManualWeightGl == null) {
        break missingId;
      }

      id = R.id.adult_user_manual_weight_scroll_view;
      ScaleScrollView adultUserManualWeightScrollView = ViewBindings.findChildViewById(rootView, id);
      if (adultUserManualWeightScrollView == null) {
        break missingId;
      }

      id = R.id.adult_user_manual_weight_title_tv;
      AppCompatTextView adultUserManualWeightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adultUserManualWeightTitleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root passed to bind must itself
      // be a ConstraintLayout for this cast.
      return new ItemQuickLogWeightBinding((ConstraintLayout) rootView, adultUserManualWeightCl,
          adultUserManualWeightGl, adultUserManualWeightScrollView, adultUserManualWeightTitleTv);
    }
    // Lookups end at the first null, so if both adult_user_manual_weight_gl and
    // adult_user_manual_weight_title_tv are absent, only the Guideline's ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
