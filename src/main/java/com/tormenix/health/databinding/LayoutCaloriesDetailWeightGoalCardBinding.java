/*
 * Declares the binding type for the weight-goal calorie card. It holds final references to the
 * card's views, three bindable variables (goal data, goal-bar colours and edit listener), and
 * static factories that inflate or bind the layout. The setters are abstract, so a concrete
 * subclass decides how each variable reaches the views, while the getters only return the stored
 * fields. Callers get an instance through inflate or bind, then set variables and let the binding
 * update the views.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData;
import com.tormenix.common.view.HorizontalProgressBar;
import com.tormenix.common.view.HorizontalProgressBarStyleData;
import com.tormenix.health.R;

public abstract class LayoutCaloriesDetailWeightGoalCardBinding extends ViewDataBinding {
  /**
   * In the concrete binding this bar shows data.timeProcess, while goalProgressBar shows the first
   * element of data.goalProcessTriple.
   */
  public final HorizontalProgressBar dateProgressBar;

  /**
   * The concrete binding passes data.isDaysSelected to setViewVisible for this group.
   */
  public final Group dateProgressGroup;

  public final View dotV;

  public final AppCompatTextView editTv;

  public final AppCompatTextView endDateTv;

  public final HorizontalProgressBar goalProgressBar;

  public final AppCompatTextView goalValueTv;

  public final AppCompatTextView goalValueTvLabel;

  public final AppCompatTextView goalValueTvLabelSign;

  public final AppCompatTextView initValueTv;

  public final AppCompatTextView initValueTvLabel;

  public final AppCompatTextView initValueTvLabelSign;

  public final ConstraintLayout leftCl;

  public final AppCompatTextView leftValueTv;

  public final LinearLayout leftValueUnitLl;

  public final ConstraintLayout middleCl;

  public final AppCompatTextView middleValueTv;

  public final LinearLayout middleValueUnitLl;

  /**
   * The concrete binding passes data.isOverdue to setViewVisible for this group, and tints
   * overdueIv on a full refresh.
   */
  public final Group overdueGroup;

  public final AppCompatImageView overdueIv;

  public final AppCompatTextView overdueTv;

  public final ConstraintLayout rightCl;

  public final AppCompatTextView rightValueTv;

  public final LinearLayout rightValueUnitLl;

  public final AppCompatTextView startDateTv;

  public final AppCompatTextView title;

  public final AppCompatTextView titleTv;

  /**
   * Written only through the subclass's setData. Keeping it here lets getData work without the
   * subclass. Null is accepted, and the concrete binding then shows null texts and zero progress.
   */
  @Bindable
  protected GoalManagerPageCommonData mData;

  /**
   * Passed to HorizontalProgressBar.setHorizontalProgressBarColorStyle for the goal bar only. The
   * date bar is not styled from it.
   */
  @Bindable
  protected HorizontalProgressBarStyleData mGoalProgressColors;

  /**
   * The concrete binding attaches this to the card's clickable container through setSingleClick,
   * not to editTv.
   */
  @Bindable
  protected View.OnClickListener mEditListener;

  /**
   * Receives views that the subclass has already located, in this fixed parameter order.
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding.
   */
  protected LayoutCaloriesDetailWeightGoalCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalProgressBar dateProgressBar, Group dateProgressGroup,
      View dotV, AppCompatTextView editTv, AppCompatTextView endDateTv,
      HorizontalProgressBar goalProgressBar, AppCompatTextView goalValueTv,
      AppCompatTextView goalValueTvLabel, AppCompatTextView goalValueTvLabelSign,
      AppCompatTextView initValueTv, AppCompatTextView initValueTvLabel,
      AppCompatTextView initValueTvLabelSign, ConstraintLayout leftCl,
      AppCompatTextView leftValueTv, LinearLayout leftValueUnitLl, ConstraintLayout middleCl,
      AppCompatTextView middleValueTv, LinearLayout middleValueUnitLl, Group overdueGroup,
      AppCompatImageView overdueIv, AppCompatTextView overdueTv, ConstraintLayout rightCl,
      AppCompatTextView rightValueTv, LinearLayout rightValueUnitLl, AppCompatTextView startDateTv,
      AppCompatTextView title, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateProgressBar = dateProgressBar;
    this.dateProgressGroup = dateProgressGroup;
    this.dotV = dotV;
    this.editTv = editTv;
    this.endDateTv = endDateTv;
    this.goalProgressBar = goalProgressBar;
    this.goalValueTv = goalValueTv;
    this.goalValueTvLabel = goalValueTvLabel;
    this.goalValueTvLabelSign = goalValueTvLabelSign;
    this.initValueTv = initValueTv;
    this.initValueTvLabel = initValueTvLabel;
    this.initValueTvLabelSign = initValueTvLabelSign;
    this.leftCl = leftCl;
    this.leftValueTv = leftValueTv;
    this.leftValueUnitLl = leftValueUnitLl;
    this.middleCl = middleCl;
    this.middleValueTv = middleValueTv;
    this.middleValueUnitLl = middleValueUnitLl;
    this.overdueGroup = overdueGroup;
    this.overdueIv = overdueIv;
    this.overdueTv = overdueTv;
    this.rightCl = rightCl;
    this.rightValueTv = rightValueTv;
    this.rightValueUnitLl = rightValueUnitLl;
    this.startDateTv = startDateTv;
    this.title = title;
    this.titleTv = titleTv;
  }

  /**
   * An implementation must store the value in mData and schedule a rebind, because getData only
   * reads the field.
   */
  public abstract void setData(@Nullable GoalManagerPageCommonData data);

  @Nullable
  public GoalManagerPageCommonData getData() {
    return mData;
  }

  /**
   * Like setData, an implementation must store the value in mGoalProgressColors for the getter to
   * return it.
   */
  public abstract void setGoalProgressColors(@Nullable HorizontalProgressBarStyleData goalProgressColors);

  @Nullable
  public HorizontalProgressBarStyleData getGoalProgressColors() {
    return mGoalProgressColors;
  }

  /**
   * Stored in mEditListener. Implementations mark their own dirty bit so that only the click
   * wiring is refreshed.
   */
  public abstract void setEditListener(@Nullable View.OnClickListener editListener);

  @Nullable
  public View.OnClickListener getEditListener() {
    return mEditListener;
  }

  @NonNull
  public static LayoutCaloriesDetailWeightGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaloriesDetailWeightGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding. When attachToRoot is
    // true, the new view is added to root.
    return ViewDataBinding.<LayoutCaloriesDetailWeightGoalCardBinding>inflateInternal(inflater, R.layout.layout_calories_detail_weight_goal_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCaloriesDetailWeightGoalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaloriesDetailWeightGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the single-argument inflate.
    return ViewDataBinding.<LayoutCaloriesDetailWeightGoalCardBinding>inflateInternal(inflater, R.layout.layout_calories_detail_weight_goal_card, null, false, component);
  }

  public static LayoutCaloriesDetailWeightGoalCardBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCaloriesDetailWeightGoalCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by this layout id, and its result is cast to this type.
    return (LayoutCaloriesDetailWeightGoalCardBinding)bind(component, view, R.layout.layout_calories_detail_weight_goal_card);
  }
}
