/*
 * Gives typed access to the common_empty_no_data_short_new layout: a ConstraintLayout root with
 * one required image view. inflate creates the tree and hands it to bind. bind looks the image up
 * by id and either builds the binding or throws a NullPointerException naming the id. Its field
 * and the id it checks match those of the short and short-new2 bindings.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_base.R;

public final class CommonEmptyNoDataShortNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonEmptyNoDataShortIv;

  private CommonEmptyNoDataShortNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonEmptyNoDataShortIv) {
    this.rootView = rootView;
    this.commonEmptyNoDataShortIv = commonEmptyNoDataShortIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyNoDataShortNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyNoDataShortNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so parent's layout params are kept. It is
    // added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_empty_no_data_short_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyNoDataShortNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is shared with the short and short-new2 layouts. What makes the result this
      // layout's image is the root passed to bind, not the id.
      id = R.id.common_empty_no_data_short_iv;
      AppCompatImageView commonEmptyNoDataShortIv = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyNoDataShortIv == null) {
        break missingId;
      }

      // The root is cast without a check. A non-ConstraintLayout root throws ClassCastException
      // here, before a binding is made.
      return new CommonEmptyNoDataShortNewBinding((ConstraintLayout) rootView, commonEmptyNoDataShortIv);
    }
    // Reached only through the break, so the message names the image id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
