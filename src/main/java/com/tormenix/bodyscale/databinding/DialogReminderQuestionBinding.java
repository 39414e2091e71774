/*
 * Gives typed access to the dialog_reminder_question layout. It exposes a state object and a
 * config object as bindable variables, and both have the color-scale-tip types. Static inflate
 * methods create the view hierarchy from this layout, and bind methods attach to a view that
 * already exists. The overloads without a component argument add DataBindingUtil's default
 * component and call the deprecated overloads, which pass the layout id to ViewDataBinding. The
 * concrete subclass implements both abstract setters. The getters return whatever value was last
 * stored, or null.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.dialog_reminder_question.
 */
public abstract class DialogReminderQuestionBinding extends ViewDataBinding {
  /**
   * Null until setState or setVariable with BR.state assigns a value.
   */
  @Bindable
  protected com.tormenix.bodyscale.ui.fragments.ColorScaleTipViewModel mState;

  /**
   * Null until setConfig or setVariable with BR.config assigns a value.
   */
  @Bindable
  protected com.tormenix.bodyscale.ui.fragments.ColorScaleTipDialog.ColorScaleTipConfig mConfig;

  protected DialogReminderQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable com.tormenix.bodyscale.ui.fragments.ColorScaleTipViewModel state);

  @Nullable
  public com.tormenix.bodyscale.ui.fragments.ColorScaleTipViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.ColorScaleTipDialog.ColorScaleTipConfig config);

  @Nullable
  public com.tormenix.bodyscale.ui.fragments.ColorScaleTipDialog.ColorScaleTipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogReminderQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and hands the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReminderQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root; a false one with a non-null root only
    // borrows root's layout parameters.
    return ViewDataBinding.<DialogReminderQuestionBinding>inflateInternal(inflater, R.layout.dialog_reminder_question, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReminderQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReminderQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new view unattached, with no layout parameters taken from
    // a parent.
    return ViewDataBinding.<DialogReminderQuestionBinding>inflateInternal(inflater, R.layout.dialog_reminder_question, null, false, component);
  }

  public static DialogReminderQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReminderQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view under this layout id and casts it to this type.
    return (DialogReminderQuestionBinding)bind(component, view, R.layout.dialog_reminder_question);
  }
}
