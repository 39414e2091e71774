/*
 * Binds the views of the activity_msg_notify layout to typed final fields, so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree, optionally add it to a
 * parent, and pass the root to bind. bind finds six views by id under that root and builds the
 * binding only when all six are present. A missing view ends with a NullPointerException naming
 * its resource id, so every instance holds non-null references.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.tormenix.common.view.CustomViewPager;
import com.tormenix.modulefeedback.R;

public final class ActivityMsgNotifyBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it is given to CoordinatorLayout,
   * so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageReadAll;

  @NonNull
  public final View imgDot;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityMsgNotifyBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageReadAll, @NonNull View imgDot, @NonNull CommonTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageReadAll = imageReadAll;
    this.imgDot = imgDot;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for layout
    // parameters while the add happens separately below. A non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNotifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageReadAll;
      ImageView imageReadAll = rootView.findViewById(id);
      if (imageReadAll == null) {
        break missingId;
      }

      id = R.id.img_dot;
      View imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMsgNotifyBinding((CoordinatorLayout) rootView, imageBack, imageReadAll,
          imgDot, tabLayout, toolbar, viewpager);
    }
    // This line is reached only through a break, and id then holds the last id assigned, which is
    // the view that was not found. For example, if imageReadAll is absent, the message names
    // R.id.imageReadAll, and toolbar and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
