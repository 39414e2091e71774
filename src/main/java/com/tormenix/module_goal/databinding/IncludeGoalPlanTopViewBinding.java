/*
 * Declares the binding type for the goal plan top view layout. It holds the image view and two
 * text views of that layout and a @Bindable SpannableString content field, leaving setContentStr
 * to the concrete subclass. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_goal_plan_top_view, so each returns that layout's binding.
 */
package com.tormenix.module_goal.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.R;

public abstract class IncludeGoalPlanTopViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goalPlanTopIv;

  @NonNull
  public final AppCompatTextView goalPlanTopStrTv;

  @NonNull
  public final AppCompatTextView goalPlanTopTitleTv;

  /**
   * getContentStr reads this field. Only the subclass's setContentStr writes it and schedules the
   * view update.
   */
  @Bindable
  protected SpannableString mContentStr;

  protected IncludeGoalPlanTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goalPlanTopIv, AppCompatTextView goalPlanTopStrTv,
      AppCompatTextView goalPlanTopTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalPlanTopIv = goalPlanTopIv;
    this.goalPlanTopStrTv = goalPlanTopStrTv;
    this.goalPlanTopTitleTv = goalPlanTopTitleTv;
  }

  public abstract void setContentStr(@Nullable SpannableString contentStr);

  @Nullable
  public SpannableString getContentStr() {
    return mContentStr;
  }

  @NonNull
  public static IncludeGoalPlanTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoalPlanTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGoalPlanTopViewBinding>inflateInternal(inflater, R.layout.include_goal_plan_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGoalPlanTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoalPlanTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is not attached anywhere and
    // the caller must add it to a parent.
    return ViewDataBinding.<IncludeGoalPlanTopViewBinding>inflateInternal(inflater, R.layout.include_goal_plan_top_view, null, false, component);
  }

  public static IncludeGoalPlanTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGoalPlanTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout, which bind looks up by the layout id.
    return (IncludeGoalPlanTopViewBinding)bind(component, view, R.layout.include_goal_plan_top_view);
  }
}
