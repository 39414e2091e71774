/*
 * Declares the typed view fields for the page5 layout on top of the data binding base class.
 * Mapping views and running bindings is left to a subclass. Every static inflate and bind overload
 * routes to a ViewDataBinding helper with the page5 layout id. The helper creates whichever
 * binding the library maps to that layout, and the result is returned as this type. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class Page5Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedBack;

  @NonNull
  public final TextView feedbackTip;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatTextView stepFeedback;

  @NonNull
  public final AppCompatTextView stepGot;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * other arguments are the views the subclass has already located, and they are kept in final
   * fields.
   */
  protected Page5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedBack, TextView feedbackTip, Guideline guideline9,
      AppCompatImageView imageView13, AppCompatTextView stepFeedback, AppCompatTextView stepGot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedBack = clFeedBack;
    this.feedbackTip = feedbackTip;
    this.guideline9 = guideline9;
    this.imageView13 = imageView13;
    this.stepFeedback = stepFeedback;
    this.stepGot = stepGot;
  }

  @NonNull
  public static Page5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Page5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<Page5Binding>inflateInternal(inflater, R.layout.page5, root, attachToRoot, component);
  }

  @NonNull
  public static Page5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Page5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Page5Binding>inflateInternal(inflater, R.layout.page5, null, false, component);
  }

  public static Page5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Page5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the page5 binding, so the view passed in should
    // come from that layout.
    return (Page5Binding)bind(component, view, R.layout.page5);
  }
}
