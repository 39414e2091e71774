/*
 * Base binding type for the fat-goal dialog layout. It holds the three TextViews found by id and
 * offers static factories that either inflate the layout or bind an already inflated root. The
 * non-deprecated inflate and bind calls pass the default binding component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which creates the concrete
 * subclass.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.dialog_achieve_fat_goal: a title, the goal-achieved text and the button that closes the
 * dialog. It has no variables.
 */
public abstract class DialogAchieveFatGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextView achieveFatGoalTitleTv;

  @NonNull
  public final TextView achieveFatGoalContentTv;

  @NonNull
  public final TextView achieveFatGoalOkTv;

  /**
   * Only the concrete subclass calls this constructor, passing the views in the title, content, OK
   * order of its bindings array.
   */
  protected DialogAchieveFatGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView achieveFatGoalTitleTv,
      TextView achieveFatGoalContentTv,
      TextView achieveFatGoalOkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achieveFatGoalTitleTv = achieveFatGoalTitleTv;
    this.achieveFatGoalContentTv = achieveFatGoalContentTv;
    this.achieveFatGoalOkTv = achieveFatGoalOkTv;
  }

  @NonNull
  public static DialogAchieveFatGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: with false and a non-null root, the root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAchieveFatGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built for the inflated tree.
    return ViewDataBinding.<DialogAchieveFatGoalBinding>inflateInternal(inflater, R.layout.dialog_achieve_fat_goal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAchieveFatGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAchieveFatGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root stays detached until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<DialogAchieveFatGoalBinding>inflateInternal(inflater, R.layout.dialog_achieve_fat_goal, null, false, component);
  }

  public static DialogAchieveFatGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAchieveFatGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated dialog_achieve_fat_goal layout.
    return (DialogAchieveFatGoalBinding)bind(component, view, R.layout.dialog_achieve_fat_goal);
  }
}
