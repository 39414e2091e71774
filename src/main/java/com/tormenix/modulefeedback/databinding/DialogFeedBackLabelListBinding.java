/*
 * Abstract data-binding base for the label-list dialog layout. It holds the picker and the confirm
 * TextView as final fields. It also keeps the two bindable variables, a view model and a dialog
 * config, in protected fields whose setters the generated subclass provides. The inflate and bind
 * overloads forward to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.dialog.FeedBackLabelListDialog;
import com.tormenix.modulefeedback.view.FeedBackLabelPicker;
import com.tormenix.modulefeedback.viewmodel.FeedBackLabelListViewModel;

/**
 * Holds the views of dialog_feed_back_label_list that carry an id: the label wheel and the
 * confirm button, which calls config.confirm().
 */
public abstract class DialogFeedBackLabelListBinding extends ViewDataBinding {
  @NonNull
  public final FeedBackLabelPicker picker;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Kept protected so the subclass setter can store into it. getState returns whatever was last
   * set, including null.
   */
  @Bindable
  protected FeedBackLabelListViewModel mState;

  /**
   * Read by the confirm click expression in the subclass. While this field is null, the button
   * carries no listener.
   */
  @Bindable
  protected FeedBackLabelListDialog.FeedBackLabelListConfig mConfig;

  protected DialogFeedBackLabelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedBackLabelPicker picker, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Whether a new value schedules a rebind is decided by the implementation, not by this base
   * class.
   */
  public abstract void setState(@Nullable FeedBackLabelListViewModel state);

  @Nullable
  public FeedBackLabelListViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable FeedBackLabelListDialog.FeedBackLabelListConfig config);

  @Nullable
  public FeedBackLabelListDialog.FeedBackLabelListConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogFeedBackLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies the layout params for the dialog view. attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedBackLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedBackLabelListBinding>inflateInternal(inflater, R.layout.dialog_feed_back_label_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedBackLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedBackLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedBackLabelListBinding>inflateInternal(inflater, R.layout.dialog_feed_back_label_list, null, false, component);
  }

  public static DialogFeedBackLabelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedBackLabelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of dialog_feed_back_label_list, because bind returns
    // the binding made for that layout.
    return (DialogFeedBackLabelListBinding)bind(component, view, R.layout.dialog_feed_back_label_list);
  }
}
