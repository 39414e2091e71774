/*
 * Wraps the item_safety_verification_content layout. inflate creates the views and hands the root
 * to bind, which finds the tvItemAction and tvItemInfo children by ID and keeps them with the
 * root. Either ID missing makes bind throw a NullPointerException carrying that ID's resource
 * name.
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

public final class ItemSafetyVerificationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemAction;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemSafetyVerificationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemAction, @NonNull AppCompatTextView tvItemInfo) {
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
  public static ItemSafetyVerificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyVerificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the step below alone controls attachment. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_safety_verification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyVerificationContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_item_action;
      AppCompatTextView tvItemAction = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAction == null) {
        break missingId;
      }

      // Checked only after tvItemAction was found, so if both IDs are missing the error names
      // tv_item_action.
      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws.
      return new ItemSafetyVerificationContentBinding((ConstraintLayout) rootView, tvItemAction,
          tvItemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
