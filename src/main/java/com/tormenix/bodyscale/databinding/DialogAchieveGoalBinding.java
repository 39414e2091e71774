/*
 * Base binding for the goal dialog layout. It holds the title, content and OK TextViews found by
 * id and exposes static inflate and bind factories. The non-deprecated factories supply the
 * default binding component to the deprecated ones. Those ask ViewDataBinding to inflate the
 * layout and build the concrete subclass for it.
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
 * Binding for R.layout.dialog_achieve_goal: a title, the goal-achieved text and the button that closes the
 * dialog. It has no variables.
 */
public abstract class DialogAchieveGoalBinding extends ViewDataBinding {
  @NonNull
  public final TextView achieveGoalTitleTv;

  @NonNull
  public final TextView achieveGoalContentTv;

  @NonNull
  public final TextView achieveGoalOkTv;

  /**
   * Called by the concrete subclass with views taken from its mapped bindings array, in title,
   * content, OK order.
   */
  protected DialogAchieveGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView achieveGoalTitleTv,
      TextView achieveGoalContentTv,
      TextView achieveGoalOkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achieveGoalTitleTv = achieveGoalTitleTv;
    this.achieveGoalContentTv = achieveGoalContentTv;
    this.achieveGoalOkTv = achieveGoalOkTv;
  }

  @NonNull
  public static DialogAchieveGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater semantics: true adds the inflated view to root; false with
    // a root only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAchieveGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding is created for the inflated tree.
    return ViewDataBinding.<DialogAchieveGoalBinding>inflateInternal(inflater, R.layout.dialog_achieve_goal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAchieveGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAchieveGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached until the caller adds it.
    return ViewDataBinding.<DialogAchieveGoalBinding>inflateInternal(inflater, R.layout.dialog_achieve_goal, null, false, component);
  }

  public static DialogAchieveGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAchieveGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated dialog_achieve_goal layout.
    return (DialogAchieveGoalBinding)bind(component, view, R.layout.dialog_achieve_goal);
  }
}
