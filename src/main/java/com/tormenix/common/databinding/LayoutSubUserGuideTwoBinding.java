/*
 * Binds the second sub-user guide layout: a ConstraintLayout root with three AppCompatImageView
 * children and a title AppCompatTextView. inflate builds the tree and passes it to bind, which
 * finds each child by id in a fixed order and throws on the first one absent. One field,
 * subUserGuideTwoCl, is not looked up at all but is the root itself, so both it and rootView refer
 * to the same object. The private constructor runs only after every check passes, so no field is
 * null.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;

public final class LayoutSubUserGuideTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTriangle;

  @NonNull
  public final AppCompatImageView subUserGuideAvator;

  @NonNull
  public final AppCompatImageView subUserGuideFinger;

  /**
   * Holds the same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout subUserGuideTwoCl;

  @NonNull
  public final AppCompatTextView subUserGuideTwoTitleTv;

  /**
   * Reached only from bind, after each looked-up child has been found.
   */
  private LayoutSubUserGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTriangle, @NonNull AppCompatImageView subUserGuideAvator,
      @NonNull AppCompatImageView subUserGuideFinger, @NonNull ConstraintLayout subUserGuideTwoCl,
      @NonNull AppCompatTextView subUserGuideTwoTitleTv) {
    this.rootView = rootView;
    this.imgTriangle = imgTriangle;
    this.subUserGuideAvator = subUserGuideAvator;
    this.subUserGuideFinger = subUserGuideFinger;
    this.subUserGuideTwoCl = subUserGuideTwoCl;
    this.subUserGuideTwoTitleTv = subUserGuideTwoTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubUserGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes go unresolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubUserGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.layout_sub_user_guide_two, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubUserGuideTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id of the first missing view in
    // this order: triangle, avatar, finger, title.
    missingId: {
      id = R.id.img_triangle;
      AppCompatImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.sub_user_guide_avator;
      AppCompatImageView subUserGuideAvator = ViewBindings.findChildViewById(rootView, id);
      if (subUserGuideAvator == null) {
        break missingId;
      }

      id = R.id.sub_user_guide_finger;
      AppCompatImageView subUserGuideFinger = ViewBindings.findChildViewById(rootView, id);
      if (subUserGuideFinger == null) {
        break missingId;
      }

      // No lookup here: this view is the root, so it cannot be missing, and a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout subUserGuideTwoCl = (ConstraintLayout) rootView;

      // Checked after the root cast, so a wrong root type is reported before a missing title.
      id = R.id.sub_user_guide_two_title_tv;
      AppCompatTextView subUserGuideTwoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subUserGuideTwoTitleTv == null) {
        break missingId;
      }

      return new LayoutSubUserGuideTwoBinding((ConstraintLayout) rootView, imgTriangle,
          subUserGuideAvator, subUserGuideFinger, subUserGuideTwoCl, subUserGuideTwoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the missing id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
