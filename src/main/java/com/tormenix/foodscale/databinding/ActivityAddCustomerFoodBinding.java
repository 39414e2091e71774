/*
 * Declares the typed view holder for the activity_add_customer_food layout: six views with ids as
 * public final fields, three bindable variables (view model, config, adapter) and static inflate
 * and bind factories. Setters are abstract, so the concrete subclass decides how storing a
 * variable marks it dirty and schedules a rebind, while getters return the last stored value.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout resource,
 * using DataBindingUtil's default component when the caller gives none.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.AddCustomerFoodActivity;
import com.tormenix.foodscale.adapter.AddCustomerFoodAdapter;
import com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel;

public abstract class ActivityAddCustomerFoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView rcyContent;

  @NonNull
  public final AppCompatTextView userManagerAddMemberBtn;

  /**
   * Named mState but typed as the view model; the subclass reads its isEditMode LiveData to decide
   * the delete icon's visibility.
   */
  @Bindable
  protected AddCustomerFoodViewModel mState;

  /**
   * Read again at click time by the subclass's click handlers, not only during binding.
   */
  @Bindable
  protected AddCustomerFoodActivity.AddCustomerFoodConfig mConfig;

  @Bindable
  protected AddCustomerFoodAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1, for the isEditMode LiveData.
   */
  protected ActivityAddCustomerFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, ConstraintLayout cslTitle, ImageView imgBack, ImageView imgDelete,
      RecyclerView rcyContent, AppCompatTextView userManagerAddMemberBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslTitle = cslTitle;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.rcyContent = rcyContent;
    this.userManagerAddMemberBtn = userManagerAddMemberBtn;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so views change
   * on the next binding pass rather than at once.
   */
  public abstract void setState(@Nullable AddCustomerFoodViewModel state);

  @Nullable
  public AddCustomerFoodViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable AddCustomerFoodActivity.AddCustomerFoodConfig config);

  @Nullable
  public AddCustomerFoodActivity.AddCustomerFoodConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable AddCustomerFoodAdapter adapter);

  @Nullable
  public AddCustomerFoodAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root, and the caller must attach
    // it; root may be null.
    return ViewDataBinding.<ActivityAddCustomerFoodBinding>inflateInternal(inflater, R.layout.activity_add_customer_food, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return ViewDataBinding.<ActivityAddCustomerFoodBinding>inflateInternal(inflater, R.layout.activity_add_customer_food, null, false, component);
  }

  @NonNull
  public static ActivityAddCustomerFoodBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (ActivityAddCustomerFoodBinding)bind(component, view, R.layout.activity_add_customer_food);
  }
}
