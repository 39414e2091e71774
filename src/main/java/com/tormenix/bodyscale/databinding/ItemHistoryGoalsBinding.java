/*
 * Declares typed fields for the eleven views of the item_history_goals layout on top of
 * ViewDataBinding, leaving the binding work to a subclass. The static inflate and bind methods
 * only choose the layout resource and the binding component, then defer to ViewDataBinding, which
 * returns the binding object for that layout. The overloads without a component use
 * DataBindingUtil's default component, and the deprecated ones take it from the caller. The fields
 * are final, set once by the protected constructor from the views the subclass found in the tree,
 * so each instance refers to exactly one inflated row.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.SwipeMenuLayout;

public abstract class ItemHistoryGoalsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemHistoryGoalsArrowIv;

  @NonNull
  public final View itemHistoryGoalsBottomView;

  @NonNull
  public final ConstraintLayout itemHistoryGoalsCl;

  @NonNull
  public final View itemHistoryGoalsDelete;

  @NonNull
  public final AppCompatImageView itemHistoryGoalsDotIv;

  @NonNull
  public final SwipeMenuLayout itemHistoryGoalsSml;

  @NonNull
  public final AppCompatTextView itemHistoryGoalsStateTv;

  @NonNull
  public final AppCompatTextView itemHistoryGoalsTargetValueTv;

  @NonNull
  public final AppCompatTextView itemHistoryGoalsTimeTv;

  @NonNull
  public final AppCompatTextView itemHistoryGoalsTitleTv;

  @NonNull
  public final AppCompatImageView itemHistoryGoalsTrophyIv;

  /**
   * _localFieldCount passes the number of observed local fields on to ViewDataBinding. The
   * subclass below passes 0, since this layout observes nothing.
   */
  protected ItemHistoryGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemHistoryGoalsArrowIv, View itemHistoryGoalsBottomView,
      ConstraintLayout itemHistoryGoalsCl, View itemHistoryGoalsDelete,
      AppCompatImageView itemHistoryGoalsDotIv, SwipeMenuLayout itemHistoryGoalsSml,
      AppCompatTextView itemHistoryGoalsStateTv, AppCompatTextView itemHistoryGoalsTargetValueTv,
      AppCompatTextView itemHistoryGoalsTimeTv, AppCompatTextView itemHistoryGoalsTitleTv,
      AppCompatImageView itemHistoryGoalsTrophyIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHistoryGoalsArrowIv = itemHistoryGoalsArrowIv;
    this.itemHistoryGoalsBottomView = itemHistoryGoalsBottomView;
    this.itemHistoryGoalsCl = itemHistoryGoalsCl;
    this.itemHistoryGoalsDelete = itemHistoryGoalsDelete;
    this.itemHistoryGoalsDotIv = itemHistoryGoalsDotIv;
    this.itemHistoryGoalsSml = itemHistoryGoalsSml;
    this.itemHistoryGoalsStateTv = itemHistoryGoalsStateTv;
    this.itemHistoryGoalsTargetValueTv = itemHistoryGoalsTargetValueTv;
    this.itemHistoryGoalsTimeTv = itemHistoryGoalsTimeTv;
    this.itemHistoryGoalsTitleTv = itemHistoryGoalsTitleTv;
    this.itemHistoryGoalsTrophyIv = itemHistoryGoalsTrophyIv;
  }

  @NonNull
  public static ItemHistoryGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes attachToRoot through, so root must be non-null when it
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout and attaches the tree when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_goals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree detached, so the caller must add it to a container.
    return ViewDataBinding.<ItemHistoryGoalsBinding>inflateInternal(inflater, R.layout.item_history_goals, null, false, component);
  }

  public static ItemHistoryGoalsBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's inherited static bind with this layout's ID. The view must be the
    // root of an item_history_goals tree, because the result is cast to this type.
    return (ItemHistoryGoalsBinding)bind(component, view, R.layout.item_history_goals);
  }
}
