/*
 * Binds seven children of a layout that inflate adds directly into a caller's parent: a
 * ConstraintLayout container, four image views, an AutofitTextView and a text view. The parent
 * becomes the root, so getRoot returns the view the caller passed in rather than one created here.
 * bind searches that root for all seven ids in declaration order. It either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.ui.customize.AutofitTextView;

public final class ViewTargetCircularContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clViewTargetContent;

  @NonNull
  public final AppCompatImageView ivViewEnter;

  @NonNull
  public final AppCompatImageView ivViewFinish;

  @NonNull
  public final AppCompatImageView ivViewFlag;

  @NonNull
  public final AppCompatImageView ivViewUnfinish;

  @NonNull
  public final AutofitTextView tvViewContent;

  @NonNull
  public final AppCompatTextView tvViewTarget;

  private ViewTargetCircularContentBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clViewTargetContent, @NonNull AppCompatImageView ivViewEnter,
      @NonNull AppCompatImageView ivViewFinish, @NonNull AppCompatImageView ivViewFlag,
      @NonNull AppCompatImageView ivViewUnfinish, @NonNull AutofitTextView tvViewContent,
      @NonNull AppCompatTextView tvViewTarget) {
    this.rootView = rootView;
    this.clViewTargetContent = clViewTargetContent;
    this.ivViewEnter = ivViewEnter;
    this.ivViewFinish = ivViewFinish;
    this.ivViewFlag = ivViewFlag;
    this.ivViewUnfinish = ivViewUnfinish;
    this.tvViewContent = tvViewContent;
    this.tvViewTarget = tvViewTarget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTargetCircularContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is both the inflation target and the root that bind
    // searches afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the return value is not needed, because bind reads
    // from parent.
    inflater.inflate(R.layout.view_target_circular_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTargetCircularContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, a root holding every child except
    // tv_view_content breaks out after five successful lookups, with id set to that view's id.
    missingId: {
      id = R.id.cl_view_target_content;
      ConstraintLayout clViewTargetContent = ViewBindings.findChildViewById(rootView, id);
      if (clViewTargetContent == null) {
        break missingId;
      }

      id = R.id.iv_view_enter;
      AppCompatImageView ivViewEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivViewEnter == null) {
        break missingId;
      }

      id = R.id.iv_view_finish;
      AppCompatImageView ivViewFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivViewFinish == null) {
        break missingId;
      }

      id = R.id.iv_view_flag;
      AppCompatImageView ivViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivViewFlag == null) {
        break missingId;
      }

      id = R.id.iv_view_unfinish;
      AppCompatImageView ivViewUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (ivViewUnfinish == null) {
        break missingId;
      }

      id = R.id.tv_view_content;
      AutofitTextView tvViewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewContent == null) {
        break missingId;
      }

      id = R.id.tv_view_target;
      AppCompatTextView tvViewTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTarget == null) {
        break missingId;
      }

      // No cast is made here, unlike the bindings with a typed root, so any View that holds the
      // seven children is accepted as root.
      return new ViewTargetCircularContentBinding(rootView, clViewTargetContent, ivViewEnter,
          ivViewFinish, ivViewFlag, ivViewUnfinish, tvViewContent, tvViewTarget);
    }
    // getResourceName turns the stored id into a readable name, so the exception shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
