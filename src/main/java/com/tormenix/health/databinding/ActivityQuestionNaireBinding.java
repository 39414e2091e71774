/*
 * Declares the typed handle for the questionnaire screen's layout. It exposes six views from that
 * layout as final fields and holds three bindable values: a view model, a config and an adapter.
 * Every inflate and bind factory ends in a ViewDataBinding helper keyed to
 * R.layout.activity_question_naire, and that helper builds the concrete subclass. The setters are
 * abstract so the subclass can record which value changed and schedule a rebind, while the getters
 * here only return the stored fields.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.questionnaire.activity.QuestionnaireActivity;
import com.tormenix.health.ui.questionnaire.adapter.QuestionnaireAdapter;
import com.tormenix.health.ui.questionnaire.viewmodel.QuestionnaireViewModel;

/**
 * Callers work through this abstract type, and the subclass supplies the setters and the logic
 * that pushes values into the views.
 */
public abstract class ActivityQuestionNaireBinding extends ViewDataBinding {
  @NonNull
  public final TextView indicatorView;

  @NonNull
  public final RelativeLayout rlJumpOver;

  @NonNull
  public final TextView tvJumpOver;

  @NonNull
  public final TextView tvNest;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRemind;

  /**
   * This field changes only through setState in the subclass, which also marks it dirty; getState
   * returns whatever was last set, which may be null.
   */
  @Bindable
  protected QuestionnaireViewModel mState;

  @Bindable
  protected QuestionnaireActivity.QuestionnaireConfig mConfig;

  @Bindable
  protected QuestionnaireAdapter mAdapter;

  protected ActivityQuestionNaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indicatorView, RelativeLayout rlJumpOver, TextView tvJumpOver, TextView tvNest,
      TextView tvQuestionTitle, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.rlJumpOver = rlJumpOver;
    this.tvJumpOver = tvJumpOver;
    this.tvNest = tvNest;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRemind = tvRemind;
  }

  /**
   * The setter is abstract so the implementation can flag the change and request a rebind instead
   * of only storing the field.
   */
  public abstract void setState(@Nullable QuestionnaireViewModel state);

  @Nullable
  public QuestionnaireViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable QuestionnaireActivity.QuestionnaireConfig config);

  @Nullable
  public QuestionnaireActivity.QuestionnaireConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable QuestionnaireAdapter adapter);

  @Nullable
  public QuestionnaireAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, passing root
   * and attachToRoot through unchanged.
   */
  @NonNull
  public static ActivityQuestionNaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionNaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // argument only fixes the return type.
    return ViewDataBinding.<ActivityQuestionNaireBinding>inflateInternal(inflater, R.layout.activity_question_naire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionNaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and the caller must add getRoot() to a
    // view tree to show it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionNaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionNaireBinding>inflateInternal(inflater, R.layout.activity_question_naire, null, false, component);
  }

  public static ActivityQuestionNaireBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuestionNaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_question_naire; the layout id passed to the
    // base bind ties the result to this class.
    return (ActivityQuestionNaireBinding)bind(component, view, R.layout.activity_question_naire);
  }
}
