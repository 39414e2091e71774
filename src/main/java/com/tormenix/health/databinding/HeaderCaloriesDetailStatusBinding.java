/*
 * Base class for the data binding of the header_calories_detail_status layout: it holds 17 view
 * references and three bindable variables, a CaloriesViewModel, a config and a click listener. The
 * setters are abstract and left to a subclass, which applies the values to the views; the getters
 * only return the stored fields. Every inflate and bind overload passes the layout id to
 * ViewDataBinding together with a binding component, either the default one or one the caller
 * supplies.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.CaloriesProgressBar;
import com.tormenix.health.R;
import com.tormenix.health.ui.activitys.CaloriesDetailActivity;
import com.tormenix.health.ui.activitys.CaloriesViewModel;

/**
 * Provides direct references to all views in the provided layout,
 * eliminating the need for findViewById, simplifying your code,
 * and resulting in improved application performance.
 */
@SuppressWarnings("all")
public abstract class HeaderCaloriesDetailStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBurnContainer;

  @NonNull
  public final ConstraintLayout clIntakeContainer;

  @NonNull
  public final ConstraintLayout clRemaining;

  @NonNull
  public final AppCompatImageView ivBurnIcon;

  @NonNull
  public final AppCompatImageView ivIntakeIcon;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final CaloriesProgressBar progressRemaining;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvBurnLabel;

  @NonNull
  public final AppCompatTextView tvBurnValue;

  @NonNull
  public final AppCompatTextView tvCaloriesStatus;

  @NonNull
  public final AppCompatTextView tvIntakeLabel;

  @NonNull
  public final AppCompatTextView tvIntakeValue;

  @NonNull
  public final AppCompatTextView tvRemainingUnit;

  @NonNull
  public final AppCompatTextView tvRemainingValue;

  @NonNull
  public final AppCompatTextView txEdit;

  @NonNull
  public final View viewAnchor;

  /**
   * Returned as is by getState; null until a value is stored.
   */
  @Bindable
  protected CaloriesViewModel mState;

  @Bindable
  protected CaloriesDetailActivity.CaloriesDetailConfig mConfig;

  @Bindable
  protected View.OnClickListener mEditListener;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable slots the subclass
   * registers; the views are stored exactly as passed.
   */
  protected HeaderCaloriesDetailStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBurnContainer, ConstraintLayout clIntakeContainer,
      ConstraintLayout clRemaining, AppCompatImageView ivBurnIcon, AppCompatImageView ivIntakeIcon,
      AppCompatImageView ivLogo, CaloriesProgressBar progressRemaining, AppCompatTextView title,
      AppCompatTextView tvBurnLabel, AppCompatTextView tvBurnValue,
      AppCompatTextView tvCaloriesStatus, AppCompatTextView tvIntakeLabel,
      AppCompatTextView tvIntakeValue, AppCompatTextView tvRemainingUnit,
      AppCompatTextView tvRemainingValue, AppCompatTextView txEdit, View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBurnContainer = clBurnContainer;
    this.clIntakeContainer = clIntakeContainer;
    this.clRemaining = clRemaining;
    this.ivBurnIcon = ivBurnIcon;
    this.ivIntakeIcon = ivIntakeIcon;
    this.ivLogo = ivLogo;
    this.progressRemaining = progressRemaining;
    this.title = title;
    this.tvBurnLabel = tvBurnLabel;
    this.tvBurnValue = tvBurnValue;
    this.tvCaloriesStatus = tvCaloriesStatus;
    this.tvIntakeLabel = tvIntakeLabel;
    this.tvIntakeValue = tvIntakeValue;
    this.tvRemainingUnit = tvRemainingUnit;
    this.tvRemainingValue = tvRemainingValue;
    this.txEdit = txEdit;
    this.viewAnchor = viewAnchor;
  }

  public abstract void setState(@Nullable CaloriesViewModel state);

  /**
   * Returns the field without any binding work, so it shows the last stored view model even before
   * a rebind has applied it.
   */
  @Nullable
  public CaloriesViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CaloriesDetailActivity.CaloriesDetailConfig config);

  @Nullable
  public CaloriesDetailActivity.CaloriesDetailConfig getConfig() {
    return mConfig;
  }

  public abstract void setEditListener(@Nullable View.OnClickListener editListener);

  @Nullable
  public View.OnClickListener getEditListener() {
    // Returns the stored listener, or null if none has been stored.
    return mEditListener;
  }

  @NonNull
  public static HeaderCaloriesDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCaloriesDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id through the data binding library and returns its binding typed
    // as this class.
    return ViewDataBinding.<HeaderCaloriesDetailStatusBinding>inflateInternal(inflater, R.layout.header_calories_detail_status, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCaloriesDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCaloriesDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attachToRoot is false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<HeaderCaloriesDetailStatusBinding>inflateInternal(inflater, R.layout.header_calories_detail_status, null, false, component);
  }

  @NonNull
  public static HeaderCaloriesDetailStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCaloriesDetailStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated; the cast assumes that
    // view came from header_calories_detail_status.
    return (HeaderCaloriesDetailStatusBinding)bind(component, view, R.layout.header_calories_detail_status);
  }
}
