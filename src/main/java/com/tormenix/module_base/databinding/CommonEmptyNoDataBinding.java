/*
 * Gives typed access to the common_empty_no_data layout: a ConstraintLayout root holding an image
 * view and a guideline. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by id and builds the binding only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the id it could not find. All fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_base.R;

public final class CommonEmptyNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonEmptyNoDataIv;

  @NonNull
  public final Guideline commonEmptyNoDataLine;

  private CommonEmptyNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonEmptyNoDataIv,
      @NonNull Guideline commonEmptyNoDataLine) {
    this.rootView = rootView;
    this.commonEmptyNoDataIv = commonEmptyNoDataIv;
    this.commonEmptyNoDataLine = commonEmptyNoDataLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that parent can still supply layout params,
    // and attaching is decided separately. When attachToParent is true, parent must not be null,
    // or addView fails.
    View root = inflater.inflate(R.layout.common_empty_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id being
    // searched. That way the exception below names the first view not found, checked in the order
    // listed.
    missingId: {
      id = R.id.common_empty_no_data_iv;
      AppCompatImageView commonEmptyNoDataIv = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyNoDataIv == null) {
        break missingId;
      }

      id = R.id.common_empty_no_data_line;
      Guideline commonEmptyNoDataLine = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyNoDataLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of another type fails with
      // ClassCastException, not with the missing-view exception.
      return new CommonEmptyNoDataBinding((ConstraintLayout) rootView, commonEmptyNoDataIv,
          commonEmptyNoDataLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
