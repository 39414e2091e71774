/*
 * Holds direct references to the views of the item_all_settings layout, whose root must be a
 * LinearLayout. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and hands the tree to bind. bind looks up five required children by id in a fixed order
 * and builds the holder only if every lookup succeeds. Otherwise it throws, naming the first
 * missing id.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.tape.R;

public final class ItemAllSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemContent;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final View lineItemBottom;

  @NonNull
  public final AppCompatTextView tvItemType;

  @NonNull
  public final View viewItemContent;

  private ItemAllSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clItemContent, @NonNull View lineDivider,
      @NonNull View lineItemBottom, @NonNull AppCompatTextView tvItemType,
      @NonNull View viewItemContent) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.lineDivider = lineDivider;
    this.lineItemBottom = lineItemBottom;
    this.tvItemType = tvItemType;
    this.viewItemContent = viewItemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by addView instead.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.cl_item_content;
      CustomRoundedCornerConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemContent == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.line_item_bottom;
      View lineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      AppCompatTextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.view_item_content;
      View viewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (viewItemContent == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemAllSettingsBinding((LinearLayout) rootView, clItemContent, lineDivider,
          lineItemBottom, tvItemType, viewItemContent);
    }
    // The full resource name of the failing id goes into the message. For example, an absent
    // cl_item_content is reported by its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
