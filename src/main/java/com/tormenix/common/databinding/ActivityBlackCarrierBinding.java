/*
 * Declares the binding for the black-carrier activity layout: one ConstraintLayout field, one
 * nullable view-model variable, and static factories that inflate the layout or bind an existing
 * view. Each factory ends in ViewDataBinding's inflateInternal or bind, called with the layout id.
 * The overloads without a component parameter pass DataBindingUtil's default component. setState
 * is abstract, so what happens to a stored state is decided by the concrete binding, while
 * getState just returns the field.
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
import com.tormenix.common.viewmodel.BlackCarrierViewModel;

/**
 * Base type for the activity_black_carrier layout: a black full-screen container that hosts a web
 * page's full-screen custom view.
 */
public abstract class ActivityBlackCarrierBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the view the concrete binding passes in.
   */
  @NonNull
  public final ConstraintLayout clActivityContent;

  @Bindable
  protected BlackCarrierViewModel mState;

  protected ActivityBlackCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivityContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivityContent = clActivityContent;
  }

  @Nullable
  public BlackCarrierViewModel getState() {
    return mState;
  }

  public abstract void setState(@Nullable BlackCarrierViewModel state);

  @NonNull
  public static ActivityBlackCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBlackCarrierBinding>inflateInternal(inflater, R.layout.activity_black_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityBlackCarrierBinding>inflateInternal(inflater, R.layout.activity_black_carrier, null, false, component);
  }

  public static ActivityBlackCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackCarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_black_carrier, because bind looks up
    // the binding by that layout id.
    return (ActivityBlackCarrierBinding) bind(component, view, R.layout.activity_black_carrier);
  }
}
