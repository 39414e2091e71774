/*
 * Declares the data binding class for item_act_management_list_act, a swipeable list row with an
 * icon, delete controls, a title, a value with a unit, and an hour-minute-second duration block.
 * Unlike the view-binding classes above, it is abstract and extends ViewDataBinding. Its factory
 * methods hand inflation and binding to the data binding library, which supplies the instance for
 * this layout, cast to this type. The overloads without a component use DataBindingUtil's default
 * component, and the ones taking a component are deprecated. The protected constructor forwards
 * the binding component, root and local field count to ViewDataBinding and stores the child views.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.health.R;

public abstract class ItemActManagementListActBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivIcon;

  @NonNull
  public final AppCompatImageView acivItemDeleteIcon;

  @NonNull
  public final AppCompatTextView actvInfoDuration;

  @NonNull
  public final AppCompatTextView actvSource;

  @NonNull
  public final LinearLayout cslCal;

  @NonNull
  public final ConstraintLayout cslDuration;

  @NonNull
  public final ConstraintLayout cslItemDelete;

  @NonNull
  public final SwipeMenuLayout swipMenu;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvHourValue;

  @NonNull
  public final AppCompatTextView tvItemValue;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvMinuteValue;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvSecondValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final View vDivider;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking with it;
   * the views arrive already resolved, so this constructor does no lookups.
   */
  protected ItemActManagementListActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView acivIcon, AppCompatImageView acivItemDeleteIcon,
      AppCompatTextView actvInfoDuration, AppCompatTextView actvSource, LinearLayout cslCal,
      ConstraintLayout cslDuration, ConstraintLayout cslItemDelete, SwipeMenuLayout swipMenu,
      AppCompatTextView tvHour, AppCompatTextView tvHourValue, AppCompatTextView tvItemValue,
      AppCompatTextView tvMinute, AppCompatTextView tvMinuteValue, AppCompatTextView tvSecond,
      AppCompatTextView tvSecondValue, AppCompatTextView tvTitle, AppCompatTextView tvUnit,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivIcon = acivIcon;
    this.acivItemDeleteIcon = acivItemDeleteIcon;
    this.actvInfoDuration = actvInfoDuration;
    this.actvSource = actvSource;
    this.cslCal = cslCal;
    this.cslDuration = cslDuration;
    this.cslItemDelete = cslItemDelete;
    this.swipMenu = swipMenu;
    this.tvHour = tvHour;
    this.tvHourValue = tvHourValue;
    this.tvItemValue = tvItemValue;
    this.tvMinute = tvMinute;
    this.tvMinuteValue = tvMinuteValue;
    this.tvSecond = tvSecond;
    this.tvSecondValue = tvSecondValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemActManagementListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through to the library rather than attaching by hand as the view-binding
    // classes do; with attachToRoot true, the layout is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActManagementListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_act_management_list_act through the data binding library,
    // which returns the binding for that layout; the explicit type argument fixes the result to
    // this class.
    return ViewDataBinding.<ItemActManagementListActBinding>inflateInternal(inflater, R.layout.item_act_management_list_act, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActManagementListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActManagementListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload that takes a parent, but with no parent and no attaching.
    return ViewDataBinding.<ItemActManagementListActBinding>inflateInternal(inflater, R.layout.item_act_management_list_act, null, false, component);
  }

  @NonNull
  public static ItemActManagementListActBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is whatever setDefaultComponent stored, or
    // null if nothing was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActManagementListActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout's id, so the library resolves
    // the binding for a view that is already inflated.
    return (ItemActManagementListActBinding)bind(component, view, R.layout.item_act_management_list_act);
  }
}
