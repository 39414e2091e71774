/*
 * Declares the view references and bindable variables for the activity_edit_meal_record layout,
 * plus static factories that inflate that layout or bind an existing view of it. A subclass
 * receives the views it has already found through the constructor and implements the four setters,
 * which store the variable and schedule a rebind. The getters here return whatever the setters
 * last stored.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.EditMealRecordActivity;
import com.tormenix.foodscale.adapter.FoodDetailAdapter;
import com.tormenix.foodscale.viewmodel.EditMealRecordViewModel;
import com.tormenix.foodscale.viewmodel.FoodWeightViewModel;

public abstract class ActivityEditMealRecordBinding extends ViewDataBinding {
  /**
   * These view fields are final and assigned once in the constructor, so they keep pointing at the
   * same views for the life of the binding.
   */
  public final ConstraintLayout cslBottom;

  public final ConstraintLayout cslFavoriteContainer;

  public final ConstraintLayout cslTitle;

  public final ImageView imgBack;

  public final AppCompatImageView imgFavorite;

  public final TextView tvTitle;

  public final AppCompatTextView userManagerAddMemberBtn;

  @Bindable
  protected EditMealRecordViewModel mState;

  @Bindable
  protected FoodWeightViewModel mFwstate;

  @Bindable
  protected EditMealRecordActivity.ActivityConfig mConfig;

  @Bindable
  protected FoodDetailAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for LiveData
   * registrations.
   */
  protected ActivityEditMealRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, ConstraintLayout cslFavoriteContainer,
      ConstraintLayout cslTitle, ImageView imgBack, AppCompatImageView imgFavorite,
      TextView tvTitle, AppCompatTextView userManagerAddMemberBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslFavoriteContainer = cslFavoriteContainer;
    this.cslTitle = cslTitle;
    this.imgBack = imgBack;
    this.imgFavorite = imgFavorite;
    this.tvTitle = tvTitle;
    this.userManagerAddMemberBtn = userManagerAddMemberBtn;
  }

  public abstract void setState(@Nullable EditMealRecordViewModel state);

  @Nullable
  public EditMealRecordViewModel getState() {
    return mState;
  }

  public abstract void setFwstate(@Nullable FoodWeightViewModel fwstate);

  @Nullable
  public FoodWeightViewModel getFwstate() {
    return mFwstate;
  }

  public abstract void setConfig(@Nullable EditMealRecordActivity.ActivityConfig config);

  @Nullable
  public EditMealRecordActivity.ActivityConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable FoodDetailAdapter adapter);

  @Nullable
  public FoodDetailAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityEditMealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and, through it, which binding
    // class to create.
    return ViewDataBinding.<ActivityEditMealRecordBinding>inflateInternal(inflater, R.layout.activity_edit_meal_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the view is created detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityEditMealRecordBinding>inflateInternal(inflater, R.layout.activity_edit_meal_record, null, false, component);
  }

  public static ActivityEditMealRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMealRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_meal_record; a view from another
    // layout would not yield this binding type.
    return (ActivityEditMealRecordBinding)bind(component, view, R.layout.activity_edit_meal_record);
  }
}
