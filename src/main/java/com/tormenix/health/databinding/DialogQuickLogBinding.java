/*
 * Abstract data binding for the dialog_quick_log layout, exposing its content container, title
 * text and the included top-view binding, plus a QuickLogViewModel variable. The static inflate
 * and bind methods return the concrete binding the data binding runtime creates for that layout.
 * setState is left abstract so that subclass can mark the binding dirty and schedule a rebind when
 * the variable changes.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.home.dialog.QuickLogViewModel;

/**
 * 快速记录弹窗根布局
 */
public abstract class DialogQuickLogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView dialogTypeTitleTv;

  /**
   * Binding of the included top-view layout, built from the include's root view by the subclass
   * constructor.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogTypeTopView;

  /**
   * Backing field for the state variable. Only the subclass setter writes it, and getState returns
   * it as last set, which can be null.
   */
  @Bindable
  protected QuickLogViewModel mState;

  protected DialogQuickLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, AppCompatTextView dialogTypeTitleTv,
      IncludeDialogTopViewBinding dialogTypeTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.dialogTypeTitleTv = dialogTypeTitleTv;
    this.dialogTypeTopView = dialogTypeTopView;
  }

  public abstract void setState(@Nullable QuickLogViewModel state);

  @Nullable
  public QuickLogViewModel getState() {
    return mState;
  }

  @NonNull
  public static DialogQuickLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 快速记录弹窗根布局
   */
  @NonNull
  @Deprecated
  public static DialogQuickLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // type.
    return ViewDataBinding.<DialogQuickLogBinding>inflateInternal(inflater, R.layout.dialog_quick_log, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 快速记录弹窗根布局
   */
  @NonNull
  @Deprecated
  public static DialogQuickLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuickLogBinding>inflateInternal(inflater, R.layout.dialog_quick_log, null, false, component);
  }

  @NonNull
  public static DialogQuickLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 快速记录弹窗根布局
   */
  @NonNull
  @Deprecated
  public static DialogQuickLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built, so the view must be the root of a
    // dialog_quick_log tree.
    return (DialogQuickLogBinding)bind(component, view, R.layout.dialog_quick_log);
  }
}
