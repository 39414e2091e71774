/*
 * Gives typed access to the empty_reminder layout: a root ConstraintLayout holding an image, a
 * "sure" text view and a message text view. Callers either inflate the layout or pass an existing
 * view to bind, and both paths end in bind. bind resolves the three children in order and returns
 * a binding only when all three are found.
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

public final class EmptyReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyView;

  @NonNull
  public final AppCompatTextView tvEmptySure;

  @NonNull
  public final AppCompatTextView tvEmptyView;

  private EmptyReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmptyView, @NonNull AppCompatTextView tvEmptySure,
      @NonNull AppCompatTextView tvEmptyView) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
    this.tvEmptySure = tvEmptySure;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below with addView rather than through the inflater; with attachToParent
    // true and a null parent, parent.addView throws.
    View root = inflater.inflate(R.layout.empty_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyReminderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as image, sure text, then message text, and the first miss stops the search; the
    // error therefore names only that id, even if later views are also missing.
    missingId: {
      id = R.id.iv_empty_view;
      AppCompatImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_empty_sure;
      AppCompatTextView tvEmptySure = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySure == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      AppCompatTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws.
      return new EmptyReminderBinding((ConstraintLayout) rootView, ivEmptyView, tvEmptySure,
          tvEmptyView);
    }
    // Converts the numeric id of the missing view into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
