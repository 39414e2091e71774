/*
 * Exposes the views of the activity_normal_web layout and its NormalWebViewModel state variable
 * through the data binding library. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout ID to ViewDataBinding.inflateInternal, and bind does the same lookup for a view that is
 * already inflated. The concrete subclass supplies setState and fills the four view fields through
 * the protected constructor.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.ui.activity.NormalWebViewModel;
import com.tormenix.common.view.LanguagesWebView;

public abstract class ActivityNormalWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslTop;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatTextView webTitle;

  @NonNull
  public final LanguagesWebView webview;

  /**
   * Holds the current state model; it is null until setState stores one, and getState returns it
   * as is.
   */
  @Bindable
  protected NormalWebViewModel mState;

  protected ActivityNormalWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslTop, AppCompatImageButton imgBack, AppCompatTextView webTitle,
      LanguagesWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslTop = cslTop;
    this.imgBack = imgBack;
    this.webTitle = webTitle;
    this.webview = webview;
  }

  public abstract void setState(@Nullable NormalWebViewModel state);

  @Nullable
  public NormalWebViewModel getState() {
    return mState;
  }

  @NonNull
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalWebBinding>inflateInternal(inflater, R.layout.activity_normal_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityNormalWebBinding>inflateInternal(inflater, R.layout.activity_normal_web, null, false, component);
  }

  public static ActivityNormalWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormalWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_normal_web, because bind returns
    // a general ViewDataBinding.
    return (ActivityNormalWebBinding)bind(component, view, R.layout.activity_normal_web);
  }
}
