/*
 * Declares the typed handle for the questionnaire completion screen's layout, with five views as
 * final fields plus a bindable view model and config. Every inflate and bind factory resolves to a
 * ViewDataBinding helper for R.layout.activity_questionnaire_done_activitiy, which produces the
 * concrete subclass. The setters are abstract so that subclass decides whether a change triggers a
 * rebind, and the getters return the last stored value.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.questionnaire.activity.QuestionnaireDoneActivity;
import com.tormenix.health.ui.questionnaire.viewmodel.QuestionnaireDoneViewModel;

/**
 * Callers hold this abstract type, and the subclass supplies the setters and the click wiring.
 */
public abstract class ActivityQuestionnaireDoneActivitiyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestionnaireDone;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvInitialIdea;

  @NonNull
  public final TextView tvNext;

  /**
   * This field changes only through the subclass's setState; getState returns it as stored, which
   * may be null.
   */
  @Bindable
  protected QuestionnaireDoneViewModel mState;

  @Bindable
  protected QuestionnaireDoneActivity.QuestionnaireDoneConfig mConfig;

  protected ActivityQuestionnaireDoneActivitiyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgQuestionnaireDone, TextView tvActivityTitle,
      TextView tvCongratulations, TextView tvInitialIdea, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestionnaireDone = imgQuestionnaireDone;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCongratulations = tvCongratulations;
    this.tvInitialIdea = tvInitialIdea;
    this.tvNext = tvNext;
  }

  /**
   * Abstract so the implementation controls whether storing the view model marks anything dirty.
   */
  public abstract void setState(@Nullable QuestionnaireDoneViewModel state);

  @Nullable
  public QuestionnaireDoneViewModel getState() {
    return mState;
  }

  /**
   * Abstract so the implementation can mark the change and request a rebind.
   */
  public abstract void setConfig(@Nullable QuestionnaireDoneActivity.QuestionnaireDoneConfig config);

  @Nullable
  public QuestionnaireDoneActivity.QuestionnaireDoneConfig getConfig() {
    return mConfig;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityQuestionnaireDoneActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionnaireDoneActivitiyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // argument only fixes the return type.
    return ViewDataBinding.<ActivityQuestionnaireDoneActivitiyBinding>inflateInternal(inflater, R.layout.activity_questionnaire_done_activitiy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireDoneActivitiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionnaireDoneActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireDoneActivitiyBinding>inflateInternal(inflater, R.layout.activity_questionnaire_done_activitiy, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityQuestionnaireDoneActivitiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuestionnaireDoneActivitiyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_questionnaire_done_activitiy, the layout id passed
    // to the base bind.
    return (ActivityQuestionnaireDoneActivitiyBinding)bind(component, view, R.layout.activity_questionnaire_done_activitiy);
  }
}
