/*
 * Binds the third sub-user guide layout, a ConstraintLayout root with a close image, a second
 * image and a title text, and exposes them as final fields. inflate creates the view tree,
 * optionally adds it to a parent, then delegates to bind. bind searches for the three children in
 * a fixed order and either builds the instance through the private constructor or throws on the
 * first one missing. Because construction only happens after every lookup succeeds, no field is
 * ever null.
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

public final class LayoutSubUserGuideThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView subUserGuideThreeCloseIv;

  @NonNull
  public final AppCompatImageView subUserGuideThreePlaintIv;

  @NonNull
  public final AppCompatTextView subUserGuideThreeTitleTv;

  /**
   * Only bind calls this, and only after all three lookups returned non-null views.
   */
  private LayoutSubUserGuideThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView subUserGuideThreeCloseIv,
      @NonNull AppCompatImageView subUserGuideThreePlaintIv,
      @NonNull AppCompatTextView subUserGuideThreeTitleTv) {
    this.rootView = rootView;
    this.subUserGuideThreeCloseIv = subUserGuideThreeCloseIv;
    this.subUserGuideThreePlaintIv = subUserGuideThreePlaintIv;
    this.subUserGuideThreeTitleTv = subUserGuideThreeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubUserGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, which drops the root's layout_ attributes and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubUserGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; the optional attach is
    // done separately so bind always gets that root.
    View root = inflater.inflate(R.layout.layout_sub_user_guide_three, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a true flag with a null parent ends in a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubUserGuideThreeBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null the break leaves the block with id holding that view's id; for
    // example, a missing title leaves id equal to R.id.sub_user_guide_three_title_tv.
    missingId: {
      id = R.id.sub_user_guide_three_close_iv;
      AppCompatImageView subUserGuideThreeCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (subUserGuideThreeCloseIv == null) {
        break missingId;
      }

      id = R.id.sub_user_guide_three_plaint_iv;
      AppCompatImageView subUserGuideThreePlaintIv = ViewBindings.findChildViewById(rootView, id);
      if (subUserGuideThreePlaintIv == null) {
        break missingId;
      }

      id = R.id.sub_user_guide_three_title_tv;
      AppCompatTextView subUserGuideThreeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subUserGuideThreeTitleTv == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the supplied view is not a
      // ConstraintLayout.
      return new LayoutSubUserGuideThreeBinding((ConstraintLayout) rootView,
          subUserGuideThreeCloseIv, subUserGuideThreePlaintIv, subUserGuideThreeTitleTv);
    }
    // The numeric id is turned into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
