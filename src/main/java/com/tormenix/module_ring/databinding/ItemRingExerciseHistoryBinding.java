/*
 * Wraps the item_ring_exercise_history layout and exposes eleven of its views as final fields:
 * text views, an image view, plain Views, a ConstraintLayout, a SwipeMenuLayout and a
 * HeartRateHorizontalView. No data variables are declared, so callers fill these views directly.
 * The inflate overloads without a component fetch DataBindingUtil's default component and delegate
 * to the overloads that inflate R.layout.item_ring_exercise_history. bind wraps a view already
 * inflated from that layout and works only with such a view.
 */
package com.tormenix.module_ring.databinding;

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
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.view.HeartRateHorizontalView;

public abstract class ItemRingExerciseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View itemHistoryBottomView;

  @NonNull
  public final AppCompatTextView itemHistoryCalValueTv;

  @NonNull
  public final ConstraintLayout itemHistoryDetailsCl;

  @NonNull
  public final AppCompatTextView itemHistoryDurationValueTv;

  @NonNull
  public final View itemHistoryGoalsDeleteBg;

  /**
   * Typed as the SwipeMenuLayout class, so its own methods are reachable without a cast.
   */
  @NonNull
  public final SwipeMenuLayout itemHistorySml;

  @NonNull
  public final AppCompatTextView itemHistoryStartTimeTv;

  @NonNull
  public final View itemHistoryTypeBg;

  /**
   * Typed as HeartRateHorizontalView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final HeartRateHorizontalView itemHistoryTypeHorView;

  @NonNull
  public final AppCompatImageView itemHistoryTypeIv;

  @NonNull
  public final AppCompatTextView itemHistoryTypeTv;

  /**
   * The parameters run in alphabetical order of field name, and the subclass must pass each view
   * in exactly that order. Four AppCompatTextView parameters and three plain View parameters share
   * types, so swapping two of them would compile and silently mix up which view each field refers
   * to.
   */
  protected ItemRingExerciseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemHistoryBottomView, AppCompatTextView itemHistoryCalValueTv,
      ConstraintLayout itemHistoryDetailsCl, AppCompatTextView itemHistoryDurationValueTv,
      View itemHistoryGoalsDeleteBg, SwipeMenuLayout itemHistorySml,
      AppCompatTextView itemHistoryStartTimeTv, View itemHistoryTypeBg,
      HeartRateHorizontalView itemHistoryTypeHorView, AppCompatImageView itemHistoryTypeIv,
      AppCompatTextView itemHistoryTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHistoryBottomView = itemHistoryBottomView;
    this.itemHistoryCalValueTv = itemHistoryCalValueTv;
    this.itemHistoryDetailsCl = itemHistoryDetailsCl;
    this.itemHistoryDurationValueTv = itemHistoryDurationValueTv;
    this.itemHistoryGoalsDeleteBg = itemHistoryGoalsDeleteBg;
    this.itemHistorySml = itemHistorySml;
    this.itemHistoryStartTimeTv = itemHistoryStartTimeTv;
    this.itemHistoryTypeBg = itemHistoryTypeBg;
    this.itemHistoryTypeHorView = itemHistoryTypeHorView;
    this.itemHistoryTypeIv = itemHistoryTypeIv;
    this.itemHistoryTypeTv = itemHistoryTypeTv;
  }

  @NonNull
  public static ItemRingExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component installed with DataBindingUtil.setDefaultComponent is used here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemRingExerciseHistoryBinding>inflateInternal(inflater, R.layout.item_ring_exercise_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached and its root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemRingExerciseHistoryBinding>inflateInternal(inflater, R.layout.item_ring_exercise_history, null, false, component);
  }

  public static ItemRingExerciseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingExerciseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ring_exercise_history.
    return (ItemRingExerciseHistoryBinding)bind(component, view, R.layout.item_ring_exercise_history);
  }
}
