/*
 * Binds the view_loading_community layout, a FrameLayout root holding a ConstraintLayout child,
 * plain View children and four included layouts. inflate creates the tree, and bind collects every
 * required view by id in a fixed order. Each of the four include roots is wrapped by its own
 * binding class: two by IncludeCommunitySkeletonStarBinding and two by
 * IncludeCommunitySkeletonUserBinding. Any lookup that finds nothing ends in a
 * NullPointerException naming that id, so a returned instance has every field set. flLoadCommunity
 * is the root itself, shared with getRoot.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ViewLoadingCommunityBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the FrameLayout type so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clViewGray;

  @NonNull
  public final FrameLayout flLoadCommunity;

  /**
   * Holds a nested binding, not a view; its own fields reach the children of the included layout.
   */
  @NonNull
  public final IncludeCommunitySkeletonStarBinding includeCommunitySkeletonStar;

  /**
   * A second binding over the same included layout under a different id, so it points at a
   * separate copy of those children.
   */
  @NonNull
  public final IncludeCommunitySkeletonStarBinding includeCommunitySkeletonStar1;

  @NonNull
  public final IncludeCommunitySkeletonUserBinding includeCommunitySkeletonUser;

  @NonNull
  public final IncludeCommunitySkeletonUserBinding includeCommunitySkeletonUser1;

  /**
   * This and the other View-typed fields accept any view class, because they are typed as plain
   * View.
   */
  @NonNull
  public final View viewAvator;

  @NonNull
  public final View viewCommunityImage1;

  @NonNull
  public final View viewCommunityImage2;

  @NonNull
  public final View viewCommunityImage3;

  @NonNull
  public final View viewCommunityImage4;

  @NonNull
  public final View viewCommunityImage5;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTitleCate;

  @NonNull
  public final View viewTitleCate1;

  @NonNull
  public final View viewTitleCate2;

  /**
   * Private, so each instance comes from bind with every field already found.
   */
  private ViewLoadingCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clViewGray, @NonNull FrameLayout flLoadCommunity,
      @NonNull IncludeCommunitySkeletonStarBinding includeCommunitySkeletonStar,
      @NonNull IncludeCommunitySkeletonStarBinding includeCommunitySkeletonStar1,
      @NonNull IncludeCommunitySkeletonUserBinding includeCommunitySkeletonUser,
      @NonNull IncludeCommunitySkeletonUserBinding includeCommunitySkeletonUser1,
      @NonNull View viewAvator, @NonNull View viewCommunityImage1,
      @NonNull View viewCommunityImage2, @NonNull View viewCommunityImage3,
      @NonNull View viewCommunityImage4, @NonNull View viewCommunityImage5,
      @NonNull View viewDivider, @NonNull View viewTitleCate, @NonNull View viewTitleCate1,
      @NonNull View viewTitleCate2) {
    this.rootView = rootView;
    this.clViewGray = clViewGray;
    this.flLoadCommunity = flLoadCommunity;
    this.includeCommunitySkeletonStar = includeCommunitySkeletonStar;
    this.includeCommunitySkeletonStar1 = includeCommunitySkeletonStar1;
    this.includeCommunitySkeletonUser = includeCommunitySkeletonUser;
    this.includeCommunitySkeletonUser1 = includeCommunitySkeletonUser1;
    this.viewAvator = viewAvator;
    this.viewCommunityImage1 = viewCommunityImage1;
    this.viewCommunityImage2 = viewCommunityImage2;
    this.viewCommunityImage3 = viewCommunityImage3;
    this.viewCommunityImage4 = viewCommunityImage4;
    this.viewCommunityImage5 = viewCommunityImage5;
    this.viewDivider = viewDivider;
    this.viewTitleCate = viewTitleCate;
    this.viewTitleCate1 = viewTitleCate1;
    this.viewTitleCate2 = viewTitleCate2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always sees this layout's FrameLayout root; the
    // parent, if given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.view_loading_community, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingCommunityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // This child is looked up first, before the root cast, so its id is the first one reported
      // if it is absent.
      id = R.id.cl_view_gray;
      ConstraintLayout clViewGray = ViewBindings.findChildViewById(rootView, id);
      if (clViewGray == null) {
        break missingId;
      }

      // The root is cast into this field rather than looked up; the cast does not change id, and a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout flLoadCommunity = (FrameLayout) rootView;

      id = R.id.include_community_skeleton_star;
      // Typed as View because only the included layout's root is found here; the nested binding is
      // made from it in the next step.
      View includeCommunitySkeletonStar = ViewBindings.findChildViewById(rootView, id);
      if (includeCommunitySkeletonStar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a non-null view.
      IncludeCommunitySkeletonStarBinding binding_includeCommunitySkeletonStar = IncludeCommunitySkeletonStarBinding.bind(includeCommunitySkeletonStar);

      id = R.id.include_community_skeleton_star1;
      View includeCommunitySkeletonStar1 = ViewBindings.findChildViewById(rootView, id);
      if (includeCommunitySkeletonStar1 == null) {
        break missingId;
      }
      // Built from its own include root, so it is a separate object from
      // binding_includeCommunitySkeletonStar even though both use the same binding class.
      IncludeCommunitySkeletonStarBinding binding_includeCommunitySkeletonStar1 = IncludeCommunitySkeletonStarBinding.bind(includeCommunitySkeletonStar1);

      id = R.id.include_community_skeleton_user;
      View includeCommunitySkeletonUser = ViewBindings.findChildViewById(rootView, id);
      if (includeCommunitySkeletonUser == null) {
        break missingId;
      }
      IncludeCommunitySkeletonUserBinding binding_includeCommunitySkeletonUser = IncludeCommunitySkeletonUserBinding.bind(includeCommunitySkeletonUser);

      id = R.id.include_community_skeleton_user1;
      View includeCommunitySkeletonUser1 = ViewBindings.findChildViewById(rootView, id);
      if (includeCommunitySkeletonUser1 == null) {
        break missingId;
      }
      IncludeCommunitySkeletonUserBinding binding_includeCommunitySkeletonUser1 = IncludeCommunitySkeletonUserBinding.bind(includeCommunitySkeletonUser1);

      // From here on, every lookup is a plain View with no nested binding; the avatar, five
      // images, divider and three title views follow in declaration order.
      id = R.id.view_avator;
      View viewAvator = ViewBindings.findChildViewById(rootView, id);
      if (viewAvator == null) {
        break missingId;
      }

      id = R.id.view_community_image1;
      View viewCommunityImage1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunityImage1 == null) {
        break missingId;
      }

      id = R.id.view_community_image2;
      View viewCommunityImage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunityImage2 == null) {
        break missingId;
      }

      id = R.id.view_community_image3;
      View viewCommunityImage3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunityImage3 == null) {
        break missingId;
      }

      id = R.id.view_community_image4;
      View viewCommunityImage4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunityImage4 == null) {
        break missingId;
      }

      id = R.id.view_community_image5;
      View viewCommunityImage5 = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunityImage5 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_title_cate;
      View viewTitleCate = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleCate == null) {
        break missingId;
      }

      id = R.id.view_title_cate1;
      View viewTitleCate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleCate1 == null) {
        break missingId;
      }

      // The last lookup: if this is the only missing view, every earlier check has passed and the
      // error names view_title_cate2.
      id = R.id.view_title_cate2;
      View viewTitleCate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleCate2 == null) {
        break missingId;
      }

      return new ViewLoadingCommunityBinding((FrameLayout) rootView, clViewGray, flLoadCommunity,
          binding_includeCommunitySkeletonStar, binding_includeCommunitySkeletonStar1,
          binding_includeCommunitySkeletonUser, binding_includeCommunitySkeletonUser1, viewAvator,
          viewCommunityImage1, viewCommunityImage2, viewCommunityImage3, viewCommunityImage4,
          viewCommunityImage5, viewDivider, viewTitleCate, viewTitleCate1, viewTitleCate2);
    }
    // id still holds the failed lookup, so getResourceName gives its full name, for example
    // package:id/view_divider when the divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
