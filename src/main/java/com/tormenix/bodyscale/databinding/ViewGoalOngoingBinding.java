/*
 * Gives typed access to the views of the view_goal_ongoing layout: an AppCompatImageView, a plain
 * View and ten AppCompatTextViews. inflate creates the tree and calls bind, which resolves the
 * twelve children in a fixed order. It builds the instance through the private constructor only if
 * all of them are present. The fields are public and final, so callers set text or visibility on
 * them directly; the binding itself holds no data and changes no view.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;

public final class ViewGoalOngoingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the inflated root to ConstraintLayout,
   * so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view under this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView viewGoalOngoingArrowIv;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View viewGoalOngoingDot;

  @NonNull
  public final AppCompatTextView viewGoalOngoingGoalTv;

  @NonNull
  public final AppCompatTextView viewGoalOngoingGoalUnitTv;

  @NonNull
  public final AppCompatTextView viewGoalOngoingGoalValueTv;

  @NonNull
  public final AppCompatTextView viewGoalOngoingProgressTv;

  @NonNull
  public final AppCompatTextView viewGoalOngoingProgressUnitTv;

  @NonNull
  public final AppCompatTextView viewGoalOngoingProgressValueTv;

  @NonNull
  public final AppCompatTextView viewGoalOngoingTitleTv;

  @NonNull
  public final AppCompatTextView viewGoalOngoingTotalDesTv;

  @NonNull
  public final AppCompatTextView viewGoalOngoingTotalUnitTv;

  @NonNull
  public final AppCompatTextView viewGoalOngoingTotalValueTv;

  /**
   * Private; bind is its only caller and passes references that have already passed their null
   * checks, so every field is non-null.
   */
  private ViewGoalOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewGoalOngoingArrowIv, @NonNull View viewGoalOngoingDot,
      @NonNull AppCompatTextView viewGoalOngoingGoalTv,
      @NonNull AppCompatTextView viewGoalOngoingGoalUnitTv,
      @NonNull AppCompatTextView viewGoalOngoingGoalValueTv,
      @NonNull AppCompatTextView viewGoalOngoingProgressTv,
      @NonNull AppCompatTextView viewGoalOngoingProgressUnitTv,
      @NonNull AppCompatTextView viewGoalOngoingProgressValueTv,
      @NonNull AppCompatTextView viewGoalOngoingTitleTv,
      @NonNull AppCompatTextView viewGoalOngoingTotalDesTv,
      @NonNull AppCompatTextView viewGoalOngoingTotalUnitTv,
      @NonNull AppCompatTextView viewGoalOngoingTotalValueTv) {
    this.rootView = rootView;
    this.viewGoalOngoingArrowIv = viewGoalOngoingArrowIv;
    this.viewGoalOngoingDot = viewGoalOngoingDot;
    this.viewGoalOngoingGoalTv = viewGoalOngoingGoalTv;
    this.viewGoalOngoingGoalUnitTv = viewGoalOngoingGoalUnitTv;
    this.viewGoalOngoingGoalValueTv = viewGoalOngoingGoalValueTv;
    this.viewGoalOngoingProgressTv = viewGoalOngoingProgressTv;
    this.viewGoalOngoingProgressUnitTv = viewGoalOngoingProgressUnitTv;
    this.viewGoalOngoingProgressValueTv = viewGoalOngoingProgressValueTv;
    this.viewGoalOngoingTitleTv = viewGoalOngoingTitleTv;
    this.viewGoalOngoingTotalDesTv = viewGoalOngoingTotalDesTv;
    this.viewGoalOngoingTotalUnitTv = viewGoalOngoingTotalUnitTv;
    this.viewGoalOngoingTotalValueTv = viewGoalOngoingTotalValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against a container; the
    // caller assigns params when it attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only derives layout params from parent;
    // attaching is done by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_goal_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ViewGoalOngoingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the code stores the ID it is about to search for in id, so a break leaves
    // id naming the view that was not found. With twelve lookups in order, a layout lacking both
    // the dot and the total value view is reported as missing only the dot.
    missingId: {
      id = R.id.view_goal_ongoing_arrow_iv;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared type on assignment, so a view of the wrong class throws ClassCastException
      // before the null check.
      AppCompatImageView viewGoalOngoingArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingArrowIv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_dot;
      View viewGoalOngoingDot = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingDot == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_goal_tv;
      AppCompatTextView viewGoalOngoingGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingGoalTv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_goal_unit_tv;
      AppCompatTextView viewGoalOngoingGoalUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingGoalUnitTv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_goal_value_tv;
      AppCompatTextView viewGoalOngoingGoalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingGoalValueTv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_progress_tv;
      AppCompatTextView viewGoalOngoingProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingProgressTv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_progress_unit_tv;
      AppCompatTextView viewGoalOngoingProgressUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingProgressUnitTv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_progress_value_tv;
      AppCompatTextView viewGoalOngoingProgressValueTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingProgressValueTv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_title_tv;
      AppCompatTextView viewGoalOngoingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingTitleTv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_total_des_tv;
      AppCompatTextView viewGoalOngoingTotalDesTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingTotalDesTv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_total_unit_tv;
      AppCompatTextView viewGoalOngoingTotalUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingTotalUnitTv == null) {
        break missingId;
      }

      id = R.id.view_goal_ongoing_total_value_tv;
      AppCompatTextView viewGoalOngoingTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalOngoingTotalValueTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast of rootView to ConstraintLayout
      // is checked here, after the children.
      return new ViewGoalOngoingBinding((ConstraintLayout) rootView, viewGoalOngoingArrowIv,
          viewGoalOngoingDot, viewGoalOngoingGoalTv, viewGoalOngoingGoalUnitTv,
          viewGoalOngoingGoalValueTv, viewGoalOngoingProgressTv, viewGoalOngoingProgressUnitTv,
          viewGoalOngoingProgressValueTv, viewGoalOngoingTitleTv, viewGoalOngoingTotalDesTv,
          viewGoalOngoingTotalUnitTv, viewGoalOngoingTotalValueTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the
    // NullPointerException message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
