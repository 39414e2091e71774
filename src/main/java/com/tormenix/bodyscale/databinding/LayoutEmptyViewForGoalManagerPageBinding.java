/*
 * Typed binding for the goal manager page's empty view. It keeps references to an illustration
 * image and a set-goals text view, plus two bindable variables: a click listener and a message
 * string. The setters are abstract, so the concrete subclass decides how those values reach the
 * views. The getters return whatever the last setter call stored, or null before any call. The
 * static inflate and bind methods resolve the layout through the data binding library.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;

public abstract class LayoutEmptyViewForGoalManagerPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView illustrationGoalIv;

  @NonNull
  public final AppCompatTextView setGoalsTv;

  @Bindable
  protected View.OnClickListener mOnClickSetGoalListener;

  @Bindable
  protected String mEmptyMessage;

  /**
   * The subclass looks up the two views and passes them in.
   */
  protected LayoutEmptyViewForGoalManagerPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView illustrationGoalIv,
      AppCompatTextView setGoalsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationGoalIv = illustrationGoalIv;
    this.setGoalsTv = setGoalsTv;
  }

  public abstract void setOnClickSetGoalListener(@Nullable View.OnClickListener onClickSetGoalListener);

  @Nullable
  public View.OnClickListener getOnClickSetGoalListener() {
    return mOnClickSetGoalListener;
  }

  public abstract void setEmptyMessage(@Nullable String emptyMessage);

  @Nullable
  public String getEmptyMessage() {
    return mEmptyMessage;
  }

  @NonNull
  public static LayoutEmptyViewForGoalManagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewForGoalManagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewForGoalManagerPageBinding>inflateInternal(inflater, R.layout.layout_empty_view_for_goal_manager_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyViewForGoalManagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewForGoalManagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutEmptyViewForGoalManagerPageBinding>inflateInternal(inflater, R.layout.layout_empty_view_for_goal_manager_page, null, false, component);
  }

  public static LayoutEmptyViewForGoalManagerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyViewForGoalManagerPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_empty_view_for_goal_manager_page for the library to pick this
    // binding.
    return (LayoutEmptyViewForGoalManagerPageBinding)bind(component, view, R.layout.layout_empty_view_for_goal_manager_page);
  }
}
