/*
 * Exposes twelve id-bearing views of the fragment_day layout as public final fields. These include
 * two RecyclerViews, a SmartRefreshLayout, several ConstraintLayouts, image and text views, and
 * one ViewStubProxy for a stub. Static inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_day, and bind overloads into
 * ViewDataBinding.bind. FragmentDayBindingImpl creates the instance and decides which mapped view
 * goes into each field.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class FragmentDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dayDetailCl;

  @NonNull
  public final RecyclerView dayDetailRv;

  /**
   * Wraps a ViewStub; its inflated view and binding exist only after the stub inflates.
   */
  @NonNull
  public final ViewStubProxy dayTypeNotData;

  @NonNull
  public final ConstraintLayout dayTypeOneself;

  @NonNull
  public final ImageView dayTypeOneselfIv;

  @NonNull
  public final TextView dayTypeOneselfTv;

  @NonNull
  public final RecyclerView dayTypeRv;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smart.refresh library, so the layout must use
   * that class at this id.
   */
  @NonNull
  public final SmartRefreshLayout dayTypeSr;

  @NonNull
  public final TextView itemRankDetailCountTv;

  @NonNull
  public final ImageView itemRankDetailHeadIv;

  @NonNull
  public final TextView itemRankDetailNicknameTv;

  @NonNull
  public final TextView itemRankDetailUnitTv;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Several
   * share a type (four TextViews, two RecyclerViews, two ImageViews, two ConstraintLayouts), so a
   * misordered argument still compiles and binds the wrong view.
   */
  protected FragmentDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dayDetailCl, RecyclerView dayDetailRv, ViewStubProxy dayTypeNotData,
      ConstraintLayout dayTypeOneself, ImageView dayTypeOneselfIv, TextView dayTypeOneselfTv,
      RecyclerView dayTypeRv, SmartRefreshLayout dayTypeSr, TextView itemRankDetailCountTv,
      ImageView itemRankDetailHeadIv, TextView itemRankDetailNicknameTv,
      TextView itemRankDetailUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayDetailCl = dayDetailCl;
    this.dayDetailRv = dayDetailRv;
    this.dayTypeNotData = dayTypeNotData;
    this.dayTypeOneself = dayTypeOneself;
    this.dayTypeOneselfIv = dayTypeOneselfIv;
    this.dayTypeOneselfTv = dayTypeOneselfTv;
    this.dayTypeRv = dayTypeRv;
    this.dayTypeSr = dayTypeSr;
    this.itemRankDetailCountTv = itemRankDetailCountTv;
    this.itemRankDetailHeadIv = itemRankDetailHeadIv;
    this.itemRankDetailNicknameTv = itemRankDetailNicknameTv;
    this.itemRankDetailUnitTv = itemRankDetailUnitTv;
  }

  /**
   * Passes the default binding component. root gives layout params, and the view is attached to it
   * only if attachToRoot is true.
   */
  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fragment_day layout id.
    return ViewDataBinding.<FragmentDayBinding>inflateInternal(inflater, R.layout.fragment_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and leaves attachment to the caller.
   */
  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument form, but with a caller-chosen component.
    return ViewDataBinding.<FragmentDayBinding>inflateInternal(inflater, R.layout.fragment_day, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_day.
   */
  public static FragmentDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by R.layout.fragment_day and casts it to this type.
    return (FragmentDayBinding)bind(component, view, R.layout.fragment_day);
  }
}
