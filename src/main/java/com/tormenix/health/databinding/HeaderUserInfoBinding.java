/*
 * Holds typed references to the thirteen child views of the header_user_info layout and its
 * ConstraintLayout root, so callers read them as fields instead of repeating id lookups. Both
 * inflate overloads end in bind. bind looks up each id under the given root in a fixed order, then
 * either builds the holder or throws an exception naming the first id it could not find. All
 * fields are final, and getRoot returns the same root view that was passed to bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class HeaderUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clHeaderContent;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final AppCompatImageView ivFragmentHeader;

  @NonNull
  public final View lineBadgeDiver;

  @NonNull
  public final AppCompatImageView meUserRightArrowsIv;

  @NonNull
  public final RecyclerView rvBadgeContent;

  @NonNull
  public final AppCompatTextView tvBadgeViewAll;

  @NonNull
  public final AppCompatTextView tvFragmentUserEmail;

  @NonNull
  public final AppCompatTextView tvFragmentUserName;

  @NonNull
  public final View viewBadgeContent;

  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final View viewBottomMarginTop;

  @NonNull
  public final View viewHeaderContent;

  /**
   * Private, so bind is the only way to get an instance, and only after all thirteen lookups have
   * returned non-null views.
   */
  private HeaderUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clHeaderContent, @NonNull Group groupBadge,
      @NonNull AppCompatImageView ivFragmentHeader, @NonNull View lineBadgeDiver,
      @NonNull AppCompatImageView meUserRightArrowsIv, @NonNull RecyclerView rvBadgeContent,
      @NonNull AppCompatTextView tvBadgeViewAll, @NonNull AppCompatTextView tvFragmentUserEmail,
      @NonNull AppCompatTextView tvFragmentUserName, @NonNull View viewBadgeContent,
      @NonNull View viewBottomMargin, @NonNull View viewBottomMarginTop,
      @NonNull View viewHeaderContent) {
    this.rootView = rootView;
    this.clHeaderContent = clHeaderContent;
    this.groupBadge = groupBadge;
    this.ivFragmentHeader = ivFragmentHeader;
    this.lineBadgeDiver = lineBadgeDiver;
    this.meUserRightArrowsIv = meUserRightArrowsIv;
    this.rvBadgeContent = rvBadgeContent;
    this.tvBadgeViewAll = tvBadgeViewAll;
    this.tvFragmentUserEmail = tvFragmentUserEmail;
    this.tvFragmentUserName = tvFragmentUserName;
    this.viewBadgeContent = viewBadgeContent;
    this.viewBottomMargin = viewBottomMargin;
    this.viewBottomMarginTop = viewBottomMarginTop;
    this.viewHeaderContent = viewHeaderContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so the caller must
    // supply layout params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params and return the
    // layout's own root; attaching with true would return the parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.header_user_info, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserInfoBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id whose view was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below; the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.cl_header_content;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type where it is assigned, so a view of another class at this id raises ClassCastException
      // here rather than null.
      CustomRoundedCornerConstraintLayout clHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContent == null) {
        break missingId;
      }

      id = R.id.group_badge;
      Group groupBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.iv_fragment_header;
      AppCompatImageView ivFragmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentHeader == null) {
        break missingId;
      }

      id = R.id.line_badge_diver;
      View lineBadgeDiver = ViewBindings.findChildViewById(rootView, id);
      if (lineBadgeDiver == null) {
        break missingId;
      }

      id = R.id.me_user_right_arrows_iv;
      AppCompatImageView meUserRightArrowsIv = ViewBindings.findChildViewById(rootView, id);
      if (meUserRightArrowsIv == null) {
        break missingId;
      }

      id = R.id.rv_badge_content;
      RecyclerView rvBadgeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgeContent == null) {
        break missingId;
      }

      id = R.id.tv_badge_view_all;
      AppCompatTextView tvBadgeViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeViewAll == null) {
        break missingId;
      }

      id = R.id.tv_fragment_user_email;
      AppCompatTextView tvFragmentUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_fragment_user_name;
      AppCompatTextView tvFragmentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentUserName == null) {
        break missingId;
      }

      id = R.id.view_badge_content;
      View viewBadgeContent = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeContent == null) {
        break missingId;
      }

      id = R.id.view_bottom_margin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      id = R.id.view_bottom_margin_top;
      View viewBottomMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMarginTop == null) {
        break missingId;
      }

      id = R.id.view_header_content;
      View viewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderContent == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type fails this cast.
      return new HeaderUserInfoBinding((ConstraintLayout) rootView, clHeaderContent, groupBadge,
          ivFragmentHeader, lineBadgeDiver, meUserRightArrowsIv, rvBadgeContent, tvBadgeViewAll,
          tvFragmentUserEmail, tvFragmentUserName, viewBadgeContent, viewBottomMargin,
          viewBottomMarginTop, viewHeaderContent);
    }
    // For example, if tv_badge_view_all is absent, id still equals R.id.tv_badge_view_all, and
    // getResourceName returns its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
