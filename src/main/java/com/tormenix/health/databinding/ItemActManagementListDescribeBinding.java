/*
 * Holds the single text view of an activity-list description row and builds it either by inflating
 * the layout or by binding an existing view. Both inflate overloads end in bind, which looks up
 * the text view by id and throws if it is absent.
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

public final class ItemActManagementListDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemActManagementListDescribeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemActManagementListDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActManagementListDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the add below happens
    // only when requested.
    View root = inflater.inflate(R.layout.item_act_management_list_describe, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because passing null with attachToParent true fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActManagementListDescribeBinding bind(@NonNull View root) {
    int id;
    // A break from this block carries the last looked-up id to the code below, which turns it into
    // a readable resource name.
    missingId: {
      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(root, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new ItemActManagementListDescribeBinding((ConstraintLayout) root, tvItemInfo);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
