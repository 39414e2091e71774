/*
 * Gives typed access to the eight child views of a user-manager list row: head and dot images,
 * name, register and weight text views, two inner ConstraintLayouts and a bottom view. Both
 * inflate overloads end in bind, which finds each child by ID in a fixed order and either builds
 * the binding or throws naming the first absent ID. The binding only holds references and never
 * changes the views.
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

// 用户管理列表的布局
public final class ItemUserManagerContentBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot for adding to a list or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View itemUserManagerBottomView;

  @NonNull
  public final ConstraintLayout itemUserManagerContentCl;

  @NonNull
  public final AppCompatImageView itemUserMangerContentDotIv;

  @NonNull
  public final AppCompatImageView itemUserMangerContentHeadIv;

  @NonNull
  public final AppCompatTextView itemUserMangerContentNameTv;

  @NonNull
  public final AppCompatTextView itemUserMangerContentRegisterTv;

  @NonNull
  public final ConstraintLayout itemUserMangerContentSelectCl;

  @NonNull
  public final AppCompatTextView itemUserMangerContentWeightTv;

  /**
   * Private so the only way in is bind, which has confirmed every argument was found.
   */
  private ItemUserManagerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemUserManagerBottomView, @NonNull ConstraintLayout itemUserManagerContentCl,
      @NonNull AppCompatImageView itemUserMangerContentDotIv,
      @NonNull AppCompatImageView itemUserMangerContentHeadIv,
      @NonNull AppCompatTextView itemUserMangerContentNameTv,
      @NonNull AppCompatTextView itemUserMangerContentRegisterTv,
      @NonNull ConstraintLayout itemUserMangerContentSelectCl,
      @NonNull AppCompatTextView itemUserMangerContentWeightTv) {
    this.rootView = rootView;
    this.itemUserManagerBottomView = itemUserManagerBottomView;
    this.itemUserManagerContentCl = itemUserManagerContentCl;
    this.itemUserMangerContentDotIv = itemUserMangerContentDotIv;
    this.itemUserMangerContentHeadIv = itemUserMangerContentHeadIv;
    this.itemUserMangerContentNameTv = itemUserMangerContentNameTv;
    this.itemUserMangerContentRegisterTv = itemUserMangerContentRegisterTv;
    this.itemUserMangerContentSelectCl = itemUserMangerContentSelectCl;
    this.itemUserMangerContentWeightTv = itemUserMangerContentWeightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is created detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when true, addView below attaches root,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_manager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManagerContentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that after any break the error reports that specific child.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so if both the dot and name views
      // are missing only item_user_manger_content_dot_iv is reported.
      id = R.id.item_user_manager_bottom_view;
      View itemUserManagerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (itemUserManagerBottomView == null) {
        break missingId;
      }

      id = R.id.item_user_manager_content_cl;
      // The found view is typed to this variable; a view with this ID but another class fails here
      // with ClassCastException.
      ConstraintLayout itemUserManagerContentCl = ViewBindings.findChildViewById(rootView, id);
      if (itemUserManagerContentCl == null) {
        break missingId;
      }

      id = R.id.item_user_manger_content_dot_iv;
      AppCompatImageView itemUserMangerContentDotIv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserMangerContentDotIv == null) {
        break missingId;
      }

      id = R.id.item_user_manger_content_head_iv;
      AppCompatImageView itemUserMangerContentHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserMangerContentHeadIv == null) {
        break missingId;
      }

      id = R.id.item_user_manger_content_name_tv;
      AppCompatTextView itemUserMangerContentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserMangerContentNameTv == null) {
        break missingId;
      }

      id = R.id.item_user_manger_content_register_tv;
      AppCompatTextView itemUserMangerContentRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserMangerContentRegisterTv == null) {
        break missingId;
      }

      id = R.id.item_user_manger_content_select_cl;
      ConstraintLayout itemUserMangerContentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (itemUserMangerContentSelectCl == null) {
        break missingId;
      }

      id = R.id.item_user_manger_content_weight_tv;
      AppCompatTextView itemUserMangerContentWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserMangerContentWeightTv == null) {
        break missingId;
      }

      // Casting the root requires the row layout's root to be a ConstraintLayout.
      return new ItemUserManagerContentBinding((ConstraintLayout) rootView,
          itemUserManagerBottomView, itemUserManagerContentCl, itemUserMangerContentDotIv,
          itemUserMangerContentHeadIv, itemUserMangerContentNameTv, itemUserMangerContentRegisterTv,
          itemUserMangerContentSelectCl, itemUserMangerContentWeightTv);
    }
    // Reached only through a break; getResourceName gives the package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
