/*
 * Binds the empty-state layout to its image and text views without any data variables. inflate
 * creates the view tree, then bind looks up both children by id. If either child is missing, bind
 * throws a NullPointerException naming that id. The root view must be a ConstraintLayout.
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

public final class LayoutThirdEmptyNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonEmptyNoDataShortIv;

  @NonNull
  public final AppCompatTextView tvText;

  private LayoutThirdEmptyNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonEmptyNoDataShortIv, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.commonEmptyNoDataShortIv = commonEmptyNoDataShortIv;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind receives the layout's own root
    // rather than the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_third_empty_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdEmptyNoDataBinding bind(@NonNull View rootView) {
    // id holds the view id that is looked up last, used in the error message
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // while success returns from inside the block.
    missingId: {
      id = R.id.common_empty_no_data_short_iv;
      AppCompatImageView commonEmptyNoDataShortIv = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyNoDataShortIv == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutThirdEmptyNoDataBinding((ConstraintLayout) rootView, commonEmptyNoDataShortIv,
          tvText);
    }
    // getResourceName gives the full resource name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
