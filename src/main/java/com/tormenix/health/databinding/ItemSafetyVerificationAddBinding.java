/*
 * Gives typed access to the item_safety_verification_add layout. inflate builds the view tree,
 * attaches it to a parent only if asked, and passes the root to bind. bind looks up four required
 * children by ID and stores them, with the root, in an object whose fields never change. If any of
 * those IDs is absent, bind throws a NullPointerException that names the first one not found.
 */
package com.tormenix.health.databinding;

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

import com.tormenix.health.R;

public final class ItemSafetyVerificationAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemAction;

  @NonNull
  public final AppCompatImageView ivItemEmail;

  @NonNull
  public final AppCompatTextView tvItemAction;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemSafetyVerificationAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAction, @NonNull AppCompatImageView ivItemEmail,
      @NonNull AppCompatTextView tvItemAction, @NonNull AppCompatTextView tvItemInfo) {
    this.rootView = rootView;
    this.clItemAction = clItemAction;
    this.ivItemEmail = ivItemEmail;
    this.tvItemAction = tvItemAction;
    this.tvItemInfo = tvItemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyVerificationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyVerificationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, but attaching is always left to
    // addView below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_safety_verification_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyVerificationAddBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.cl_item_action;
      ConstraintLayout clItemAction = ViewBindings.findChildViewById(rootView, id);
      if (clItemAction == null) {
        break missingId;
      }

      id = R.id.iv_item_email;
      AppCompatImageView ivItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEmail == null) {
        break missingId;
      }

      id = R.id.tv_item_action;
      AppCompatTextView tvItemAction = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAction == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemSafetyVerificationAddBinding((ConstraintLayout) rootView, clItemAction,
          ivItemEmail, tvItemAction, tvItemInfo);
    }
    // id still holds the lookup that failed. For example, if cl_item_action is found but
    // iv_item_email is not, the message names iv_item_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
