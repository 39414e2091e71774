/*
 * Wraps the item_body_fat_setting_bottom layout in one object with typed fields, so callers reach
 * the arrow image, the title text and the content view without further lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and builds the instance through the private constructor. The root view fills both rootView and
 * itemContentCl, and all fields are final, so a binding stays tied to the one tree it was made
 * from.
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

public final class ItemBodyFatSettingBottomBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemBodyFatBottomArrowIv;

  @NonNull
  public final AppCompatTextView itemBodyFatBottomTitle;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final CustomRoundedCornerConstraintLayout itemContentCl;

  @NonNull
  public final View itemContentView;

  private ItemBodyFatSettingBottomBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull AppCompatImageView itemBodyFatBottomArrowIv,
      @NonNull AppCompatTextView itemBodyFatBottomTitle,
      @NonNull CustomRoundedCornerConstraintLayout itemContentCl, @NonNull View itemContentView) {
    this.rootView = rootView;
    this.itemBodyFatBottomArrowIv = itemBodyFatBottomArrowIv;
    this.itemBodyFatBottomTitle = itemBodyFatBottomTitle;
    this.itemContentCl = itemContentCl;
    this.itemContentView = itemContentView;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyFatSettingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyFatSettingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_body_fat_setting_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyFatSettingBottomBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_body_fat_bottom_arrow_iv;
      AppCompatImageView itemBodyFatBottomArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyFatBottomArrowIv == null) {
        break missingId;
      }

      id = R.id.item_body_fat_bottom_title;
      AppCompatTextView itemBodyFatBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyFatBottomTitle == null) {
        break missingId;
      }

      // The root doubles as itemContentCl, so the cast throws ClassCastException if the layout's
      // root is not a CustomRoundedCornerConstraintLayout.
      CustomRoundedCornerConstraintLayout itemContentCl = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.item_content_view;
      View itemContentView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentView == null) {
        break missingId;
      }

      return new ItemBodyFatSettingBottomBinding((CustomRoundedCornerConstraintLayout) rootView,
          itemBodyFatBottomArrowIv, itemBodyFatBottomTitle, itemContentCl, itemContentView);
    }
    // This point is reached only through a break, so id names the first lookup that failed. For
    // example, if the arrow is found but the title is not, id is R.id.item_body_fat_bottom_title
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
