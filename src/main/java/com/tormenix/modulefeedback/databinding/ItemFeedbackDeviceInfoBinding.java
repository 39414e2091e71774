/*
 * Holds the views of the device-info item layout, where the root is a rounded-corner constraint
 * layout. inflate creates the layout and passes its root to bind. bind looks up four child views
 * in a fixed order and builds the holder only when all four exist. Otherwise it throws with the
 * resource name of the first id that was not found.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.modulefeedback.R;

public final class ItemFeedbackDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  /**
   * The same object as the root, because bind casts the root view for this field.
   */
  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemContent;

  @NonNull
  public final View itemContent;

  @NonNull
  public final AppCompatImageView ivItemEnter;

  @NonNull
  public final View lineItemBottom;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemFeedbackDeviceInfoBinding(
      @NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clItemContent, @NonNull View itemContent,
      @NonNull AppCompatImageView ivItemEnter, @NonNull View lineItemBottom,
      @NonNull AppCompatTextView tvItemInfo) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.itemContent = itemContent;
    this.ivItemEnter = ivItemEnter;
    this.lineItemBottom = lineItemBottom;
    this.tvItemInfo = tvItemInfo;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_feedback_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDeviceInfoBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is of another type.
    CustomRoundedCornerConstraintLayout clItemContent = (CustomRoundedCornerConstraintLayout) rootView;

    int id;
    missingId: {
      // Each step assigns id before searching. If item_content exists but iv_item_enter does not,
      // the break leaves id at iv_item_enter and the later lookups are skipped.
      id = R.id.item_content;
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_item_enter;
      AppCompatImageView ivItemEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnter == null) {
        break missingId;
      }

      id = R.id.line_item_bottom;
      View lineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      return new ItemFeedbackDeviceInfoBinding((CustomRoundedCornerConstraintLayout) rootView,
          clItemContent, itemContent, ivItemEnter, lineItemBottom, tvItemInfo);
    }
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
