/*
 * Gives typed access to the item_safety_verification_result_hint_msg layout, whose only required
 * child is tvItemInfo. inflate builds the views, adds them to a parent only if asked, and lets
 * bind find that child. A missing tvItemInfo makes bind throw a NullPointerException with the ID's
 * resource name.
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

public final class ItemSafetyVerificationResultHintMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemSafetyVerificationResultHintMsgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSafetyVerificationResultHintMsgBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Passes a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyVerificationResultHintMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params while leaving it
    // detached. The addView call below attaches it and fails if parent is null.
    View root = inflater.inflate(R.layout.item_safety_verification_result_hint_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyVerificationResultHintMsgBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws here even though the child
      // was found.
      return new ItemSafetyVerificationResultHintMsgBinding((ConstraintLayout) rootView,
          tvItemInfo);
    }
    // Resolves the numeric ID left in id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
