/*
 * Declares the typed binding for the dialog_feedback_guide layout: one custom guide view held as a
 * final field and one bindable state variable of type FeedBackGuideViewModel. Every static inflate
 * and bind overload ends in ViewDataBinding with this layout id. The subclass
 * DialogFeedbackGuideBindingImpl supplies setState.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.home.dialog.FeedBackGuideViewModel;
import com.tormenix.module.view.FeedBackGuideView;

public abstract class DialogFeedbackGuideBinding extends ViewDataBinding {
  @NonNull
  public final FeedBackGuideView feedbackGuideView;

  /**
   * Holds whatever setState last stored, and getState returns it; it is null until a model is set.
   */
  @Bindable
  protected FeedBackGuideViewModel mState;

  /**
   * Protected, so a subclass passes in the guide view it already pulled from the inflated
   * hierarchy; the local field count goes to ViewDataBinding unchanged.
   */
  protected DialogFeedbackGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedBackGuideView feedbackGuideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackGuideView = feedbackGuideView;
  }

  public abstract void setState(@Nullable FeedBackGuideViewModel state);

  @Nullable
  public FeedBackGuideViewModel getState() {
    return mState;
  }

  @NonNull
  public static DialogFeedbackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params; attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<DialogFeedbackGuideBinding>inflateInternal(inflater, R.layout.dialog_feedback_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no layout params from a container.
    return ViewDataBinding.<DialogFeedbackGuideBinding>inflateInternal(inflater, R.layout.dialog_feedback_guide, null, false, component);
  }

  public static DialogFeedbackGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_feedback_guide layout.
    return (DialogFeedbackGuideBinding)bind(component, view, R.layout.dialog_feedback_guide);
  }
}
