/*
 * Declares the binding for the dialog_food_scale_ble_state layout: eleven non-null view references
 * and three bindable variables named config, state and adapter. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which builds the concrete subclass and gives it
 * the views through the protected constructor in a fixed order. After inflating, callers set the
 * variables through the abstract setters. Each getter returns the last value stored, or null until
 * one is set.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.adapter.ConnectFailedAdapter;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.dialog.FoodScaleBleStateDialog;
import com.tormenix.foodscale.viewmodel.FoodScaleBleStateViewModel;
import com.tormenix.module.view.CustomerSpreadView;

@SuppressWarnings("unused")
public abstract class DialogFoodScaleBleStateBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor. The declared types must
   * match the layout's views, because the subclass casts each mapped view to exactly these types
   * before passing it in.
   */
  @NonNull
  public final ConstraintLayout cslRouteFeedBack;

  @NonNull
  public final CustomerSpreadView csvScan;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgFeedBack;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final AppCompatTextView tvConnectFailed;

  @NonNull
  public final RecyclerView tvConnectFailedDes;

  @NonNull
  public final AppCompatTextView tvConnecting;

  @NonNull
  public final TextView tvUnableSearch;

  @NonNull
  public final ImageView viewDot;

  @NonNull
  public final View viewDrag;

  /**
   * mConfig, mState and mAdapter are written only by the subclass setters. They are protected so
   * the subclass can read them while binding views or handling a click.
   */
  @Bindable
  protected FoodScaleBleStateDialog.ScaleBleStateConfig mConfig;

  @Bindable
  protected FoodScaleBleStateViewModel mState;

  @Bindable
  protected ConnectFailedAdapter mAdapter;

  /**
   * The parameter order must line up with the subclass's super call, and _localFieldCount is how
   * many observable fields the subclass tracks. A mismatch puts a view in the wrong field or fails
   * the cast.
   */
  protected DialogFoodScaleBleStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslRouteFeedBack, CustomerSpreadView csvScan,
      ImageView imgDesc, ImageView imgFeedBack, ImageView imgTip,
      AppCompatTextView tvConnectFailed, RecyclerView tvConnectFailedDes,
      AppCompatTextView tvConnecting, TextView tvUnableSearch, ImageView viewDot, View viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslRouteFeedBack = cslRouteFeedBack;
    this.csvScan = csvScan;
    this.imgDesc = imgDesc;
    this.imgFeedBack = imgFeedBack;
    this.imgTip = imgTip;
    this.tvConnectFailed = tvConnectFailed;
    this.tvConnectFailedDes = tvConnectFailedDes;
    this.tvConnecting = tvConnecting;
    this.tvUnableSearch = tvUnableSearch;
    this.viewDot = viewDot;
    this.viewDrag = viewDrag;
  }

  /**
   * The subclass implements these setters so it can mark the variable dirty and schedule a rebind.
   * Null is accepted for all three.
   */
  public abstract void setConfig(@Nullable FoodScaleBleStateDialog.ScaleBleStateConfig config);

  @Nullable
  public FoodScaleBleStateDialog.ScaleBleStateConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable FoodScaleBleStateViewModel state);

  @Nullable
  public FoodScaleBleStateViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable ConnectFailedAdapter adapter);

  @Nullable
  public ConnectFailedAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app registered one through
   * DataBindingUtil.
   */
  @NonNull
  public static DialogFoodScaleBleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodScaleBleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // params and the caller must attach the view.
    return ViewDataBinding.<DialogFoodScaleBleStateBinding>inflateInternal(inflater, R.layout.dialog_food_scale_ble_state, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodScaleBleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodScaleBleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and must be added
    // by the caller.
    return ViewDataBinding.<DialogFoodScaleBleStateBinding>inflateInternal(inflater, R.layout.dialog_food_scale_ble_state, null, false, component);
  }

  public static DialogFoodScaleBleStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodScaleBleStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of dialog_food_scale_ble_state, because the base bind
    // finds the binding class by that layout id.
    return (DialogFoodScaleBleStateBinding)bind(component, view, R.layout.dialog_food_scale_ble_state);
  }
}
