/*
 * Exposes the views of the goal screen layout as final fields and provides static factories that
 * either inflate R.layout.activity_goal or attach to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward, so the
 * component-taking overloads do the work. The subclass supplies the resolved views once, through
 * the protected constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.tormenix.bodyscale.R;
import com.tormenix.common.view.CustomViewPager;

public abstract class ActivityGoalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivActPic;

  @NonNull
  public final LinearLayout joinPromotion;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores the views the subclass resolved. _localFieldCount is handed to ViewDataBinding
   * unchanged, and ViewDataBinding sizes its table of observed fields from it.
   */
  protected ActivityGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout banner, ImageView imageView12, ImageView ivActPic,
      LinearLayout joinPromotion, TextView learnMore, SlidingTabLayout tabLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView12 = imageView12;
    this.ivActPic = ivActPic;
    this.joinPromotion = joinPromotion;
    this.learnMore = learnMore;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_goal into root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, R.layout.activity_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root stands alone until
    // the caller adds it to a parent.
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, R.layout.activity_goal, null, false, component);
  }

  public static ActivityGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view tree inflated elsewhere, using the layout id to pick it,
    // then casts it to this type.
    return (ActivityGoalBinding)bind(component, view, R.layout.activity_goal);
  }
}
