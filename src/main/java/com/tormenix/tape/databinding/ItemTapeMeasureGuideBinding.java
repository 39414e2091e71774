/*
 * Gives typed access to an AppCompat image view and two AppCompat text views inside a root
 * ConstraintLayout. Both inflate methods create the view without attaching it and pass it to bind.
 * bind searches for the three children in a fixed order and returns the binding, or throws naming
 * the first id that was not found.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

/**
 * A view binding class for the layout R.layout.item_tape_measure_guide.
 */
@SuppressWarnings("ALL")
public final class ItemTapeMeasureGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  @UiThread
  public static ItemTapeMeasureGuideBinding inflate(final LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attachToParent alone decides whether the view is
    // added below.
    Object localObject = inflater.inflate(R.layout.item_tape_measure_guide, parent, false);
    if (attachToParent) {
      parent.addView((View) localObject);
    }
    return bind((View) localObject);
  }

  @NonNull
  @UiThread
  public static ItemTapeMeasureGuideBinding inflate(final LayoutInflater inflater) {
    // Without a parent, the root's layout params stay unresolved until the caller adds the view
    // somewhere.
    Object localObject = inflater.inflate(R.layout.item_tape_measure_guide, null, false);
    return bind((View) localObject);
  }

  @NonNull
  public static ItemTapeMeasureGuideBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivItemContent, tvItemContent, tvItemTitle, and id is reassigned before each
    // search. A break therefore always carries the id of the view that was absent.
    missingId: {
      id = R.id.iv_item_content;
      // The cast throws ClassCastException if the view found under this id is not an
      // AppCompatImageView, which is separate from the not-found case handled below.
      AppCompatImageView ivItemContent = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemTapeMeasureGuideBinding((ConstraintLayout) rootView, ivItemContent,
          tvItemContent, tvItemTitle);
    }
    // Turns the remembered numeric id into its resource name, so the error names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemTapeMeasureGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemContent, @NonNull AppCompatTextView tvItemContent,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemContent = ivItemContent;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The non-null annotation holds because bind only constructs the binding after every lookup
   * succeeded.
   */
  @NonNull
  public final AppCompatImageView ivItemContent;

  @NonNull
  public final AppCompatTextView tvItemContent;

  @NonNull
  public final AppCompatTextView tvItemTitle;

}
