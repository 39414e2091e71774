/*
 * Exposes the views of the item_goal_his layout as typed final fields, and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_goal_his, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id. The caller gets back an
 * instance whose constructor filled every field once from the inflated tree.
 */
package com.tormenix.module_eightelectrode.databinding;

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

import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.module_eightelectrode.R;

/**
 * Declares no variables and no binding logic of its own; view lookup and rebind bookkeeping are
 * done by ItemGoalHisBindingImpl.
 */
public abstract class ItemGoalHisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemHistoryGoalsArrowIv;

  @NonNull
  public final View itemHistoryGoalsBottomView;

  @NonNull
  public final ConstraintLayout itemHistoryGoalsCl;

  /**
   * Held as a plain View, so only View methods such as click listeners are available on it without
   * a cast.
   */
  @NonNull
  public final View itemHistoryGoalsDelete;

  /**
   * Typed as SwipeMenuLayout, so the view at this id in the layout must be that class or a
   * subclass, or the cast in the subclass constructor fails.
   */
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
   * Parameters are in alphabetical order of field name rather than layout order, and the subclass
   * must pass its casts in this same order.
   */
  protected ItemGoalHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemHistoryGoalsArrowIv, View itemHistoryGoalsBottomView,
      ConstraintLayout itemHistoryGoalsCl, View itemHistoryGoalsDelete,
      SwipeMenuLayout itemHistoryGoalsSml, AppCompatTextView itemHistoryGoalsStateTv,
      AppCompatTextView itemHistoryGoalsTargetValueTv, AppCompatTextView itemHistoryGoalsTimeTv,
      AppCompatTextView itemHistoryGoalsTitleTv, AppCompatImageView itemHistoryGoalsTrophyIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHistoryGoalsArrowIv = itemHistoryGoalsArrowIv;
    this.itemHistoryGoalsBottomView = itemHistoryGoalsBottomView;
    this.itemHistoryGoalsCl = itemHistoryGoalsCl;
    this.itemHistoryGoalsDelete = itemHistoryGoalsDelete;
    this.itemHistoryGoalsSml = itemHistoryGoalsSml;
    this.itemHistoryGoalsStateTv = itemHistoryGoalsStateTv;
    this.itemHistoryGoalsTargetValueTv = itemHistoryGoalsTargetValueTv;
    this.itemHistoryGoalsTimeTv = itemHistoryGoalsTimeTv;
    this.itemHistoryGoalsTitleTv = itemHistoryGoalsTitleTv;
    this.itemHistoryGoalsTrophyIv = itemHistoryGoalsTrophyIv;
  }

  @NonNull
  public static ItemGoalHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies the parent for inflation, and attachToRoot decides whether the inflated
    // row is added to it.
    return ViewDataBinding.<ItemGoalHisBinding>inflateInternal(inflater, R.layout.item_goal_his, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemGoalHisBinding>inflateInternal(inflater, R.layout.item_goal_his, null, false, component);
  }

  public static ItemGoalHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoalHisBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class by this layout id, and the cast holds only if
    // the view is the root of an item_goal_his layout.
    return (ItemGoalHisBinding)bind(component, view, R.layout.item_goal_his);
  }
}
