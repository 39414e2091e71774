/*
 * Turns the item_body_fat_setting_common layout into a holder of five typed views: an arrow, a
 * divider line, a title, the rounded container and a content view. inflate creates the tree and
 * forwards its root to bind. bind resolves the children in a fixed order and hands them to the
 * private constructor, failing fast on the first one that is absent. The container field and
 * rootView refer to the same root object, so changes through either reach the same view.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemBodyFatSettingCommonBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemBodyFatCommonArrowIv;

  /**
   * This is typed as a plain View because only its presence, position and visibility matter to
   * callers, not a widget type.
   */
  @NonNull
  public final View itemBodyFatCommonLine;

  @NonNull
  public final AppCompatTextView itemBodyFatCommonTitle;

  /**
   * This is the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final CustomRoundedCornerConstraintLayout itemContentCl;

  @NonNull
  public final View itemContentView;

  private ItemBodyFatSettingCommonBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull AppCompatImageView itemBodyFatCommonArrowIv,
      @NonNull View itemBodyFatCommonLine, @NonNull AppCompatTextView itemBodyFatCommonTitle,
      @NonNull CustomRoundedCornerConstraintLayout itemContentCl, @NonNull View itemContentView) {
    this.rootView = rootView;
    this.itemBodyFatCommonArrowIv = itemBodyFatCommonArrowIv;
    this.itemBodyFatCommonLine = itemBodyFatCommonLine;
    this.itemBodyFatCommonTitle = itemBodyFatCommonTitle;
    this.itemContentCl = itemContentCl;
    this.itemContentView = itemContentView;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyFatSettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, and the caller is left to add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyFatSettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachToParent is honoured by the addView call
    // below. A null parent combined with attachToParent set to true would fail there.
    View root = inflater.inflate(R.layout.item_body_fat_setting_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyFatSettingCommonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run arrow, line, title, content view, and that order decides which id is
      // reported when several children are missing.
      id = R.id.item_body_fat_common_arrow_iv;
      AppCompatImageView itemBodyFatCommonArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyFatCommonArrowIv == null) {
        break missingId;
      }

      id = R.id.item_body_fat_common_line;
      View itemBodyFatCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyFatCommonLine == null) {
        break missingId;
      }

      id = R.id.item_body_fat_common_title;
      AppCompatTextView itemBodyFatCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyFatCommonTitle == null) {
        break missingId;
      }

      // No lookup is done here, because the root is cast directly, which assumes the layout's top
      // element is a CustomRoundedCornerConstraintLayout.
      CustomRoundedCornerConstraintLayout itemContentCl = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.item_content_view;
      View itemContentView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentView == null) {
        break missingId;
      }

      return new ItemBodyFatSettingCommonBinding((CustomRoundedCornerConstraintLayout) rootView,
          itemBodyFatCommonArrowIv, itemBodyFatCommonLine, itemBodyFatCommonTitle, itemContentCl,
          itemContentView);
    }
    // id still holds the value set just before the failed lookup. If only item_content_view is
    // missing, the error names that id even though the three earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
