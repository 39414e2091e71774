/*
 * Declares the data-binding contract for the common_web_activity layout: its root, the included
 * second-level title bar binding, and the web view. It also declares two bindable variables, a
 * view model and a page config. The inflate and bind overloads without a component argument fill
 * in DataBindingUtil's default component and then delegate to the deprecated overloads. Those in
 * turn hand the layout id to ViewDataBinding, which creates the concrete subclass.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.ui.activity.CommonWebActivity;
import com.tormenix.common.view.RhWebView;
import com.tormenix.common.viewmodel.CommWebViewModel;

public abstract class CommonWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgContent;

  /**
   * This is the binding of the included title bar layout, not a plain view, so its own bindings
   * run through this binding's lifecycle.
   */
  @NonNull
  public final PageTitleSecondLevelBinding commonWebTitleBar;

  @NonNull
  public final RhWebView commonWebView;

  /**
   * Holds the view model that the subclass reads from when it refreshes the title bar. It is null
   * until setState is called.
   */
  @Bindable
  protected CommWebViewModel mState;

  /**
   * Holds the page config. The getter only returns what setConfig last stored.
   */
  @Bindable
  protected CommonWebActivity.CommonWebConfig mConfig;

  protected CommonWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgContent, PageTitleSecondLevelBinding commonWebTitleBar,
      RhWebView commonWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContent = bgContent;
    this.commonWebTitleBar = commonWebTitleBar;
    this.commonWebView = commonWebView;
  }

  /**
   * The subclass decides whether setting the variable marks the layout dirty and schedules a
   * rebind; the getter only reads the field back.
   */
  public abstract void setState(@Nullable CommWebViewModel state);

  @Nullable
  public CommWebViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CommonWebActivity.CommonWebConfig config);

  @Nullable
  public CommonWebActivity.CommonWebConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is whatever was last set as default, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.common_web_activity through data binding and returns the
    // typed binding for it.
    return ViewDataBinding.<CommonWebActivityBinding>inflateInternal(inflater, R.layout.common_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the inflated root gets no parent layout params.
    return ViewDataBinding.<CommonWebActivityBinding>inflateInternal(inflater, R.layout.common_web_activity, null, false, component);
  }

  @NonNull
  public static CommonWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the given layout id.
    return (CommonWebActivityBinding)bind(component, view, R.layout.common_web_activity);
  }
}
