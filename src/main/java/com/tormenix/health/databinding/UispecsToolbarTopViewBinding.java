/*
 * Holds direct references to the views of the uispecs_toolbar_top_view layout, so callers can use
 * them without repeated lookups. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each child by id, stops at the first one that is missing and throws an
 * exception naming it; otherwise it passes all the views to the private constructor. The root must
 * be a FrameLayout, because it is cast to that type and serves both as getRoot and as mainContent.
 * Every field is final and set once in the constructor.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;
import com.tuya.smart.uispecs.component.tab.PagerTab;

public final class UispecsToolbarTopViewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind passes the same object as mainContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMenuFirst;

  @NonNull
  public final ImageView ivMenuIpc;

  @NonNull
  public final ImageView ivMenuLeft1;

  @NonNull
  public final ImageView ivMenuLeft2;

  @NonNull
  public final ImageView ivMenuPlaceholder;

  @NonNull
  public final ImageView ivMenuSecond;

  @NonNull
  public final ImageView ivMenuSecurity;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field always equals
   * getRoot().
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView toolbarLeftTitle;

  @NonNull
  public final PagerTab toolbarPb;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTopView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRightColor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleDownLine;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private UispecsToolbarTopViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMenuFirst,
      @NonNull ImageView ivMenuIpc, @NonNull ImageView ivMenuLeft1, @NonNull ImageView ivMenuLeft2,
      @NonNull ImageView ivMenuPlaceholder, @NonNull ImageView ivMenuSecond,
      @NonNull ImageView ivMenuSecurity, @NonNull FrameLayout mainContent,
      @NonNull TextView toolbarLeftTitle, @NonNull PagerTab toolbarPb,
      @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTopView, @NonNull TextView tvCancel,
      @NonNull TextView tvRightColor, @NonNull TextView tvTitle, @NonNull View vTitleDownLine) {
    this.rootView = rootView;
    this.ivMenuFirst = ivMenuFirst;
    this.ivMenuIpc = ivMenuIpc;
    this.ivMenuLeft1 = ivMenuLeft1;
    this.ivMenuLeft2 = ivMenuLeft2;
    this.ivMenuPlaceholder = ivMenuPlaceholder;
    this.ivMenuSecond = ivMenuSecond;
    this.ivMenuSecurity = ivMenuSecurity;
    this.mainContent = mainContent;
    this.toolbarLeftTitle = toolbarLeftTitle;
    this.toolbarPb = toolbarPb;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTopView = toolbarTopView;
    this.tvCancel = tvCancel;
    this.tvRightColor = tvRightColor;
    this.tvTitle = tvTitle;
    this.vTitleDownLine = vTitleDownLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UispecsToolbarTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UispecsToolbarTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; parent still lets the inflater
    // build layout params for the root, and attachment happens explicitly below.
    View root = inflater.inflate(R.layout.uispecs_toolbar_top_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UispecsToolbarTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Labeled block: any break skips the return and jumps to the exception below, with id still
    // holding the id whose lookup just failed.
    missingId: {
      id = R.id.iv_menu_first;
      ImageView ivMenuFirst = rootView.findViewById(id);
      if (ivMenuFirst == null) {
        break missingId;
      }

      id = R.id.iv_menu_ipc;
      ImageView ivMenuIpc = rootView.findViewById(id);
      if (ivMenuIpc == null) {
        break missingId;
      }

      id = R.id.iv_menu_left_1;
      ImageView ivMenuLeft1 = rootView.findViewById(id);
      if (ivMenuLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_menu_left_2;
      ImageView ivMenuLeft2 = rootView.findViewById(id);
      if (ivMenuLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_menu_placeholder;
      ImageView ivMenuPlaceholder = rootView.findViewById(id);
      if (ivMenuPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_menu_second;
      ImageView ivMenuSecond = rootView.findViewById(id);
      if (ivMenuSecond == null) {
        break missingId;
      }

      id = R.id.iv_menu_security;
      ImageView ivMenuSecurity = rootView.findViewById(id);
      if (ivMenuSecurity == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      FrameLayout mainContent = (FrameLayout) rootView;

      id = R.id.toolbar_left_title;
      TextView toolbarLeftTitle = rootView.findViewById(id);
      if (toolbarLeftTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_pb;
      PagerTab toolbarPb = rootView.findViewById(id);
      if (toolbarPb == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top_view;
      Toolbar toolbarTopView = rootView.findViewById(id);
      if (toolbarTopView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_right_color;
      TextView tvRightColor = rootView.findViewById(id);
      if (tvRightColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title_down_line;
      View vTitleDownLine = rootView.findViewById(id);
      if (vTitleDownLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and mainContent are the same object.
      return new UispecsToolbarTopViewBinding((FrameLayout) rootView, ivMenuFirst, ivMenuIpc,
          ivMenuLeft1, ivMenuLeft2, ivMenuPlaceholder, ivMenuSecond, ivMenuSecurity, mainContent,
          toolbarLeftTitle, toolbarPb, toolbarTitle, toolbarTopView, tvCancel, tvRightColor,
          tvTitle, vTitleDownLine);
    }
    // For example, if tv_cancel is absent, the break leaves id at R.id.tv_cancel and the message
    // names that resource; any views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
