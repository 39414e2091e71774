/*
 * Binds the item_safety_verification_start layout, exposing a StateButton as tvItemAction and a
 * text view as tvItemInfo. inflate builds the views, attaches them only on request, and hands the
 * root to bind. bind looks up both children in that order and throws a NullPointerException naming
 * the first missing ID.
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
import com.tormenix.module.view.StateButton;

public final class ItemSafetyVerificationStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton tvItemAction;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemSafetyVerificationStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton tvItemAction, @NonNull AppCompatTextView tvItemInfo) {
    this.rootView = rootView;
    this.tvItemAction = tvItemAction;
    this.tvItemInfo = tvItemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyVerificationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyVerificationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root without attaching it. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_safety_verification_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyVerificationStartBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_item_action;
      // The result is assigned as a StateButton, so a view of another type under this ID throws
      // ClassCastException.
      StateButton tvItemAction = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAction == null) {
        break missingId;
      }

      // Looked up only after the action view was found, so when both are missing the error names
      // tv_item_action.
      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemSafetyVerificationStartBinding((ConstraintLayout) rootView, tvItemAction,
          tvItemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
