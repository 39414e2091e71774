/*
 * Exposes three text views of header_exercise_history as public final fields and gives the usual
 * static inflate and bind entry points for that layout. It declares no bindable variables, so the
 * views are reached only through these fields. Each overload without a component forwards
 * DataBindingUtil's default component.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for header_exercise_history: the totals above the exercise history list.
 */
public abstract class HeaderExerciseHistoryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Final and marked non-null, so it is set once by the constructor and never replaced.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemHeadHistoryCalValueTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemHeadHistoryCountValueTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemHeadHistoryDurationValueTv;

  /**
   * A subclass passes in the three views found in the layout; this constructor only stores them
   * after the base setup.
   */
  protected HeaderExerciseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemHeadHistoryCalValueTv,
      androidx.appcompat.widget.AppCompatTextView itemHeadHistoryCountValueTv,
      androidx.appcompat.widget.AppCompatTextView itemHeadHistoryDurationValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeadHistoryCalValueTv = itemHeadHistoryCalValueTv;
    this.itemHeadHistoryCountValueTv = itemHeadHistoryCountValueTv;
    this.itemHeadHistoryDurationValueTv = itemHeadHistoryDurationValueTv;
  }

  @NonNull
  public static HeaderExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HeaderExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-taking inflates end here, so the layout id appears only in this method and its
    // parentless twin.
    return ViewDataBinding.<HeaderExerciseHistoryBinding>inflateInternal(inflater, R.layout.header_exercise_history, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HeaderExerciseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<HeaderExerciseHistoryBinding>inflateInternal(inflater, R.layout.header_exercise_history, null, false, component);
  }

  public static HeaderExerciseHistoryBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HeaderExerciseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which must come from header_exercise_history.
    return (HeaderExerciseHistoryBinding)bind(component, view, R.layout.header_exercise_history);
  }
}
