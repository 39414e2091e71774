/*
 * Holds direct references to the five child views of the item_header_new_version_guide_last layout
 * under its ConstraintLayout root, with no data binding or dirty tracking. Callers either call
 * inflate, which inflates the layout detached, optionally adds the root to the parent and then
 * calls bind, or call bind on a view they already hold. bind looks each child up by id and fails
 * fast with a NullPointerException that names the first id it cannot find.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.GeneralStateButton;

public final class ItemHeaderNewVersionGuideLastBinding implements ViewBinding {
  /**
   * Returned by getRoot. Like the public fields below, it is set only by a successful bind, so
   * none of them can be null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemHeaderGuideContentTv;

  @NonNull
  public final AppCompatImageView itemHeaderGuideLastIv;

  /**
   * Typed as GeneralStateButton, so the view with this id in the layout must be of that type, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GeneralStateButton itemHeaderGuideLastNewTv;

  @NonNull
  public final AppCompatTextView itemHeaderGuideLastOldTv;

  @NonNull
  public final AppCompatTextView itemHeaderGuideTitleTv;

  private ItemHeaderNewVersionGuideLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemHeaderGuideContentTv,
      @NonNull AppCompatImageView itemHeaderGuideLastIv,
      @NonNull GeneralStateButton itemHeaderGuideLastNewTv,
      @NonNull AppCompatTextView itemHeaderGuideLastOldTv,
      @NonNull AppCompatTextView itemHeaderGuideTitleTv) {
    this.rootView = rootView;
    this.itemHeaderGuideContentTv = itemHeaderGuideContentTv;
    this.itemHeaderGuideLastIv = itemHeaderGuideLastIv;
    this.itemHeaderGuideLastNewTv = itemHeaderGuideLastNewTv;
    this.itemHeaderGuideLastOldTv = itemHeaderGuideLastOldTv;
    this.itemHeaderGuideTitleTv = itemHeaderGuideTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNewVersionGuideLastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params have nothing to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNewVersionGuideLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. parent only supplies layout params
    // here, and it must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_header_new_version_guide_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNewVersionGuideLastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same error path, with id still holding
    // the id that failed. Lookups run in a fixed order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.item_header_guide_content_tv;
      AppCompatTextView itemHeaderGuideContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGuideContentTv == null) {
        break missingId;
      }

      id = R.id.item_header_guide_last_iv;
      AppCompatImageView itemHeaderGuideLastIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGuideLastIv == null) {
        break missingId;
      }

      id = R.id.item_header_guide_last_new_tv;
      GeneralStateButton itemHeaderGuideLastNewTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGuideLastNewTv == null) {
        break missingId;
      }

      id = R.id.item_header_guide_last_old_tv;
      AppCompatTextView itemHeaderGuideLastOldTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGuideLastOldTv == null) {
        break missingId;
      }

      id = R.id.item_header_guide_title_tv;
      AppCompatTextView itemHeaderGuideTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGuideTitleTv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new ItemHeaderNewVersionGuideLastBinding((ConstraintLayout) rootView,
          itemHeaderGuideContentTv, itemHeaderGuideLastIv, itemHeaderGuideLastNewTv,
          itemHeaderGuideLastOldTv, itemHeaderGuideTitleTv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
