/*
 * Holds typed references to the views of the measure-user edit-info layout and two bindable
 * variables the layout reads: a view model state and a screen config. A caller gets an instance
 * either by inflating that layout with one of the inflate overloads or by wrapping an already
 * inflated root view with bind. Both paths go through ViewDataBinding, which builds the concrete
 * subclass and passes the views to the protected constructor. After creation the caller supplies
 * data through setState and setConfig. The views fall into rows (name, birthday, height, sport,
 * sub), each with an icon, a label, a value text, an arrow and a background View.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.common.databinding.IncludeMultipleTitleIconBinding;
import com.tormenix.member.R;
import com.tormenix.member.activity.MeasureUserEditInfoActivity;
import com.tormenix.member.viewModel.MeasureUserEditInfoViewModel;

/**
 * 测量用户信息编辑界面
 */
public abstract class ActivityMeasureUserEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslSave;

  @NonNull
  public final AppCompatImageView measureUserEditInfoBirthdayArrowIv;

  @NonNull
  public final AppCompatImageView measureUserEditInfoBirthdayIv;

  @NonNull
  public final View measureUserEditInfoBirthdayLine;

  @NonNull
  public final AppCompatTextView measureUserEditInfoBirthdayTv;

  @NonNull
  public final AppCompatTextView measureUserEditInfoBirthdayValueTv;

  @NonNull
  public final View measureUserEditInfoBirthdayView;

  @NonNull
  public final ConstraintLayout measureUserEditInfoCl;

  @NonNull
  public final AppCompatTextView measureUserEditInfoConfirmTv;

  @NonNull
  public final RadioButton measureUserEditInfoFemaleRb;

  @NonNull
  public final ShapeableImageView measureUserEditInfoHeadIv;

  @NonNull
  public final AppCompatImageView measureUserEditInfoHeightArrowIv;

  @NonNull
  public final AppCompatImageView measureUserEditInfoHeightIv;

  @NonNull
  public final AppCompatTextView measureUserEditInfoHeightTv;

  @NonNull
  public final AppCompatTextView measureUserEditInfoHeightValueTv;

  @NonNull
  public final View measureUserEditInfoHeightView;

  @NonNull
  public final RadioButton measureUserEditInfoMaleRb;

  @NonNull
  public final AppCompatImageView measureUserEditInfoNameArrowIv;

  @NonNull
  public final AppCompatImageView measureUserEditInfoNameIv;

  @NonNull
  public final View measureUserEditInfoNameLine;

  @NonNull
  public final AppCompatTextView measureUserEditInfoNameTv;

  @NonNull
  public final AppCompatTextView measureUserEditInfoNameValueTv;

  @NonNull
  public final View measureUserEditInfoNameView;

  @NonNull
  public final AppCompatImageView measureUserEditInfoPicIv;

  @NonNull
  public final RadioGroup measureUserEditInfoSexRg;

  @NonNull
  public final AppCompatImageView measureUserEditInfoSportArrowIv;

  @NonNull
  public final AppCompatImageView measureUserEditInfoSportIv;

  @NonNull
  public final AppCompatTextView measureUserEditInfoSportTipTv;

  @NonNull
  public final AppCompatTextView measureUserEditInfoSportTv;

  @NonNull
  public final AppCompatTextView measureUserEditInfoSportValueTv;

  @NonNull
  public final View measureUserEditInfoSportView;

  @NonNull
  public final AppCompatImageView measureUserEditInfoSubArrowIv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides that whole set of views together instead of each view separately.
   */
  @NonNull
  public final Group measureUserEditInfoSubGp;

  @NonNull
  public final AppCompatImageView measureUserEditInfoSubIv;

  @NonNull
  public final AppCompatTextView measureUserEditInfoSubTv;

  @NonNull
  public final View measureUserEditInfoSubView;

  @NonNull
  public final ConstraintLayout measureUserEditInfoTopCl;

  /**
   * This is the nested binding of an included layout, so the title bar's own views are reached
   * through this object and not as fields of this class.
   */
  @NonNull
  public final IncludeMultipleTitleIconBinding measureUserEditTitleBar;

  /**
   * Stays null until setState is called, and getState returns whatever was last set, including
   * null.
   */
  @Bindable
  protected MeasureUserEditInfoViewModel mState;

  /**
   * Its type is nested inside the activity class, so this binding depends on that activity class.
   */
  @Bindable
  protected MeasureUserEditInfoActivity.MeasureUserEditInfoConfig mConfig;

  protected ActivityMeasureUserEditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslSave,
      AppCompatImageView measureUserEditInfoBirthdayArrowIv,
      AppCompatImageView measureUserEditInfoBirthdayIv, View measureUserEditInfoBirthdayLine,
      AppCompatTextView measureUserEditInfoBirthdayTv,
      AppCompatTextView measureUserEditInfoBirthdayValueTv, View measureUserEditInfoBirthdayView,
      ConstraintLayout measureUserEditInfoCl, AppCompatTextView measureUserEditInfoConfirmTv,
      RadioButton measureUserEditInfoFemaleRb, ShapeableImageView measureUserEditInfoHeadIv,
      AppCompatImageView measureUserEditInfoHeightArrowIv,
      AppCompatImageView measureUserEditInfoHeightIv, AppCompatTextView measureUserEditInfoHeightTv,
      AppCompatTextView measureUserEditInfoHeightValueTv, View measureUserEditInfoHeightView,
      RadioButton measureUserEditInfoMaleRb, AppCompatImageView measureUserEditInfoNameArrowIv,
      AppCompatImageView measureUserEditInfoNameIv, View measureUserEditInfoNameLine,
      AppCompatTextView measureUserEditInfoNameTv, AppCompatTextView measureUserEditInfoNameValueTv,
      View measureUserEditInfoNameView, AppCompatImageView measureUserEditInfoPicIv,
      RadioGroup measureUserEditInfoSexRg, AppCompatImageView measureUserEditInfoSportArrowIv,
      AppCompatImageView measureUserEditInfoSportIv, AppCompatTextView measureUserEditInfoSportTipTv,
      AppCompatTextView measureUserEditInfoSportTv,
      AppCompatTextView measureUserEditInfoSportValueTv, View measureUserEditInfoSportView,
      AppCompatImageView measureUserEditInfoSubArrowIv, Group measureUserEditInfoSubGp,
      AppCompatImageView measureUserEditInfoSubIv, AppCompatTextView measureUserEditInfoSubTv,
      View measureUserEditInfoSubView, ConstraintLayout measureUserEditInfoTopCl,
      IncludeMultipleTitleIconBinding measureUserEditTitleBar) {
    // Java requires the super call to run first, and it is what records the binding component and
    // root view before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslSave = cslSave;
    this.measureUserEditInfoBirthdayArrowIv = measureUserEditInfoBirthdayArrowIv;
    this.measureUserEditInfoBirthdayIv = measureUserEditInfoBirthdayIv;
    this.measureUserEditInfoBirthdayLine = measureUserEditInfoBirthdayLine;
    this.measureUserEditInfoBirthdayTv = measureUserEditInfoBirthdayTv;
    this.measureUserEditInfoBirthdayValueTv = measureUserEditInfoBirthdayValueTv;
    this.measureUserEditInfoBirthdayView = measureUserEditInfoBirthdayView;
    this.measureUserEditInfoCl = measureUserEditInfoCl;
    this.measureUserEditInfoConfirmTv = measureUserEditInfoConfirmTv;
    this.measureUserEditInfoFemaleRb = measureUserEditInfoFemaleRb;
    this.measureUserEditInfoHeadIv = measureUserEditInfoHeadIv;
    this.measureUserEditInfoHeightArrowIv = measureUserEditInfoHeightArrowIv;
    this.measureUserEditInfoHeightIv = measureUserEditInfoHeightIv;
    this.measureUserEditInfoHeightTv = measureUserEditInfoHeightTv;
    this.measureUserEditInfoHeightValueTv = measureUserEditInfoHeightValueTv;
    this.measureUserEditInfoHeightView = measureUserEditInfoHeightView;
    this.measureUserEditInfoMaleRb = measureUserEditInfoMaleRb;
    this.measureUserEditInfoNameArrowIv = measureUserEditInfoNameArrowIv;
    this.measureUserEditInfoNameIv = measureUserEditInfoNameIv;
    this.measureUserEditInfoNameLine = measureUserEditInfoNameLine;
    this.measureUserEditInfoNameTv = measureUserEditInfoNameTv;
    this.measureUserEditInfoNameValueTv = measureUserEditInfoNameValueTv;
    this.measureUserEditInfoNameView = measureUserEditInfoNameView;
    this.measureUserEditInfoPicIv = measureUserEditInfoPicIv;
    this.measureUserEditInfoSexRg = measureUserEditInfoSexRg;
    this.measureUserEditInfoSportArrowIv = measureUserEditInfoSportArrowIv;
    this.measureUserEditInfoSportIv = measureUserEditInfoSportIv;
    this.measureUserEditInfoSportTipTv = measureUserEditInfoSportTipTv;
    this.measureUserEditInfoSportTv = measureUserEditInfoSportTv;
    this.measureUserEditInfoSportValueTv = measureUserEditInfoSportValueTv;
    this.measureUserEditInfoSportView = measureUserEditInfoSportView;
    this.measureUserEditInfoSubArrowIv = measureUserEditInfoSubArrowIv;
    this.measureUserEditInfoSubGp = measureUserEditInfoSubGp;
    this.measureUserEditInfoSubIv = measureUserEditInfoSubIv;
    this.measureUserEditInfoSubTv = measureUserEditInfoSubTv;
    this.measureUserEditInfoSubView = measureUserEditInfoSubView;
    this.measureUserEditInfoTopCl = measureUserEditInfoTopCl;
    this.measureUserEditTitleBar = measureUserEditTitleBar;
  }

  @Nullable
  public MeasureUserEditInfoViewModel getState() {
    return mState;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model reaches the layout. The
   * annotation allows null, which clears the state.
   */
  public abstract void setState(@Nullable MeasureUserEditInfoViewModel state);

  @Nullable
  public MeasureUserEditInfoActivity.MeasureUserEditInfoConfig getConfig() {
    return mConfig;
  }

  /**
   * Mirrors setState for the config variable. It is likewise abstract and accepts null.
   */
  public abstract void setConfig(
      @Nullable MeasureUserEditInfoActivity.MeasureUserEditInfoConfig config);

  /**
   * Delegates to the four-argument overload with the default binding component. For example,
   * inflate(inflater, parent, false) uses the parent only for layout parameters and leaves adding
   * the view to the caller, while true attaches it to the parent at once.
   */
  @NonNull
  public static ActivityMeasureUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this class to one layout file. inflateInternal inflates that layout
    // and returns the binding typed as this class.
    return ViewDataBinding.<ActivityMeasureUserEditInfoBinding>inflateInternal(inflater, R.layout.activity_measure_user_edit_info, root, attachToRoot, component);
  }

  /**
   * Behaves like inflate(inflater, null, false) with the default component, because the overload
   * it calls passes null and false itself.
   */
  @NonNull
  public static ActivityMeasureUserEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached, so the caller
    // must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMeasureUserEditInfoBinding>inflateInternal(inflater, R.layout.activity_measure_user_edit_info, null, false, component);
  }

  /**
   * Used when the layout was already inflated elsewhere. The view passed in should be the root of
   * this same layout, and it is wrapped using the default component.
   */
  @NonNull
  public static ActivityMeasureUserEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureUserEditInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding can select the binding for it. The result is then
    // cast to this abstract type.
    return (ActivityMeasureUserEditInfoBinding)bind(component, view, R.layout.activity_measure_user_edit_info);
  }
}
