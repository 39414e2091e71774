/*
 * Gives typed access to the common_empty_no_data_no_margin layout, whose ConstraintLayout root
 * holds one required image view. inflate creates the tree and passes it to bind. bind checks for
 * the image by id and throws a NullPointerException naming that id if it is absent. The root
 * appears twice: through getRoot() and through the commonEmptyNoDataNoMarginCl field.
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

public final class CommonEmptyNoDataNoMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commonEmptyNoDataNoMarginCl;

  @NonNull
  public final AppCompatImageView commonEmptyNoDataNoMarginIv;

  private CommonEmptyNoDataNoMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonEmptyNoDataNoMarginCl,
      @NonNull AppCompatImageView commonEmptyNoDataNoMarginIv) {
    this.rootView = rootView;
    this.commonEmptyNoDataNoMarginCl = commonEmptyNoDataNoMarginCl;
    this.commonEmptyNoDataNoMarginIv = commonEmptyNoDataNoMarginIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyNoDataNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyNoDataNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params without adding the
    // view. addView then runs only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.common_empty_no_data_no_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyNoDataNoMarginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the commonEmptyNoDataNoMarginCl field, so that field and getRoot()
      // return the same object. The cast runs before the image lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any id check.
      ConstraintLayout commonEmptyNoDataNoMarginCl = (ConstraintLayout) rootView;
      id = R.id.common_empty_no_data_no_margin_iv;
      AppCompatImageView commonEmptyNoDataNoMarginIv = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyNoDataNoMarginIv == null) {
        break missingId;
      }

      return new CommonEmptyNoDataNoMarginBinding((ConstraintLayout) rootView, commonEmptyNoDataNoMarginCl, commonEmptyNoDataNoMarginIv);
    }
    // This point is reached only by the break, where id still holds the image's id. The error
    // message therefore names the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
