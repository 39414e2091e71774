/*
 * Binds the item_safety_verification_result_state layout and exposes its single tvItemInfo text
 * view. inflate creates the view tree, attaches it only on request, and delegates to bind. bind
 * throws a NullPointerException naming the ID if that child is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemSafetyVerificationResultStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemSafetyVerificationResultStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemInfo) {
    this.rootView = rootView;
    this.tvItemInfo = tvItemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyVerificationResultStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyVerificationResultStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView does any attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_safety_verification_result_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyVerificationResultStateBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSafetyVerificationResultStateBinding((ConstraintLayout) rootView, tvItemInfo);
    }
    // Only reached when tvItemInfo was not found; id then still holds tv_item_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
