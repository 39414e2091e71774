/*
 * Declares the typed view fields of the movement row in the activity list, plus the static ways to
 * get an instance. The constructor only stores the views it is given; a concrete subclass supplies
 * them from a mapped view array. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind a view that is already inflated. The overloads without a component argument pass
 * the library's default component and delegate to the deprecated overloads that take one.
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

import com.tormenix.health.R;

public abstract class ItemActManagementListMovementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivIcon;

  @NonNull
  public final AppCompatTextView actvInfoStep;

  @NonNull
  public final AppCompatTextView actvSource;

  @NonNull
  public final LinearLayout cslCal;

  @NonNull
  public final ConstraintLayout cslStep;

  @NonNull
  public final AppCompatTextView tvItemValue;

  @NonNull
  public final AppCompatTextView tvStepValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final View vDivider;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is forwarded
   * unchanged to the base class.
   */
  protected ItemActManagementListMovementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView acivIcon, AppCompatTextView actvInfoStep,
      AppCompatTextView actvSource, LinearLayout cslCal, ConstraintLayout cslStep,
      AppCompatTextView tvItemValue, AppCompatTextView tvStepValue, AppCompatTextView tvTitle,
      AppCompatTextView tvUnit, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivIcon = acivIcon;
    this.actvInfoStep = actvInfoStep;
    this.actvSource = actvSource;
    this.cslCal = cslCal;
    this.cslStep = cslStep;
    this.tvItemValue = tvItemValue;
    this.tvStepValue = tvStepValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemActManagementListMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActManagementListMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The type
    // argument only fixes the return type, so the layout id must remain the movement row.
    return ViewDataBinding.<ItemActManagementListMovementBinding>inflateInternal(inflater, R.layout.item_act_management_list_movement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActManagementListMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActManagementListMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActManagementListMovementBinding>inflateInternal(inflater, R.layout.item_act_management_list_movement, null, false, component);
  }

  public static ItemActManagementListMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActManagementListMovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding class for this layout id. The cast assumes the view
    // was inflated from the movement row layout.
    return (ItemActManagementListMovementBinding)bind(component, view, R.layout.item_act_management_list_movement);
  }
}
