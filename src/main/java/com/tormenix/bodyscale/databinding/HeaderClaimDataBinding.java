/*
 * Holds the single text view of the header_claim_data layout, found by id, for a caller that needs
 * no data expressions. inflate creates the view tree, then bind looks up the text view and fails
 * fast if the layout lacks it.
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

public final class HeaderClaimDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClaimData;

  private HeaderClaimDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClaimData) {
    this.rootView = rootView;
    this.tvClaimData = tvClaimData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderClaimDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderClaimDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params come from parent, and adds
    // the view only when asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.header_claim_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderClaimDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the lookup a single error path: an absent tv_claim_data leads to a
    // NullPointerException naming the resource. The root must be a ConstraintLayout or the cast
    // fails.
    missingId: {
      id = R.id.tv_claim_data;
      AppCompatTextView tvClaimData = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimData == null) {
        break missingId;
      }

      return new HeaderClaimDataBinding((ConstraintLayout) rootView, tvClaimData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
