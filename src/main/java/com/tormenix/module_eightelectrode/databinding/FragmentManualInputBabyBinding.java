/*
 * Binds the manual baby-measurement input layout to typed view references and to two bindable
 * variables: a ManualInputBabyViewModel state and a BayUserManualInputConfig config. The static
 * inflate methods build the view tree from R.layout.fragment_manual_input_baby. The bind methods
 * attach to a view tree that already exists. Both routes end in the data binding library, which
 * creates the binding object and hands each view to the constructor. Callers then reach the views
 * through the public final fields and push data in through setState and setConfig.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.ManualInputBabyFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputBabyViewModel;

/**
 * The class is abstract because setState and setConfig have no body here, so any object returned
 * by inflate or bind is a concrete subclass that supplies them.
 */
public abstract class FragmentManualInputBabyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView babyUserManualDataIv;

  @NonNull
  public final AppCompatTextView babyUserManualDataTimeTv;

  @NonNull
  public final AppCompatTextView babyUserManualDataTitleTv;

  @NonNull
  public final AppCompatTextView babyUserManualDataTv;

  @NonNull
  public final View babyUserManualDataView;

  @NonNull
  public final AppCompatTextView babyUserManualDataWeightTv;

  @NonNull
  public final AppCompatImageView babyUserManualHeadIv;

  @NonNull
  public final AppCompatTextView babyUserManualHeadUnitTv;

  @NonNull
  public final View babyUserManualHeadView;

  @NonNull
  public final AppCompatImageView babyUserManualHeightIv;

  @NonNull
  public final AppCompatTextView babyUserManualHeightUnitTv;

  @NonNull
  public final View babyUserManualHeightView;

  /**
   * This field holds a nested binding rather than a view, so the title bar's own child views are
   * reached through this object's fields.
   */
  @NonNull
  public final PageTitleSecondLevelBinding babyUserManualInputTitleBar;

  @NonNull
  public final AppCompatImageView babyUserManualTimeIv;

  @NonNull
  public final AppCompatTextView babyUserManualTimeTv;

  @NonNull
  public final View babyUserManualTimeView;

  @NonNull
  public final AppCompatImageView babyUserManualWeightIv;

  @NonNull
  public final AppCompatTextView babyUserManualWeightUnitTv;

  @NonNull
  public final View babyUserManualWeightView;

  /**
   * The save button is a GeneralStateButton from the common module, not a plain Android button, so
   * any state handling it offers comes from that class.
   */
  @NonNull
  public final GeneralStateButton btnSave;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * These three edit texts take head length, height and weight. The binding keeps only the views,
   * so current input must be read from their text.
   */
  @NonNull
  public final AppCompatEditText etHeadLength;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final AppCompatImageView imgAddPic;

  @NonNull
  public final AppCompatImageView imgBigPic;

  @NonNull
  public final AppCompatImageView imgUpload;

  @NonNull
  public final AppCompatTextView starTv;

  @NonNull
  public final TextView tvUploadBaby;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final View vBelowOfHeight;

  @NonNull
  public final View vBelowOfWeight;

  @NonNull
  public final View vDateTimeLine;

  @Bindable
  protected ManualInputBabyViewModel mState;

  @Bindable
  protected ManualInputBabyFragment.BayUserManualInputConfig mConfig;

  /**
   * Only subclasses can call this constructor. _localFieldCount is handed to the base class as the
   * number of observable local fields the binding tracks, and each view argument is stored exactly
   * as passed.
   */
  protected FragmentManualInputBabyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView babyUserManualDataIv, AppCompatTextView babyUserManualDataTimeTv,
      AppCompatTextView babyUserManualDataTitleTv, AppCompatTextView babyUserManualDataTv,
      View babyUserManualDataView, AppCompatTextView babyUserManualDataWeightTv,
      AppCompatImageView babyUserManualHeadIv, AppCompatTextView babyUserManualHeadUnitTv,
      View babyUserManualHeadView, AppCompatImageView babyUserManualHeightIv,
      AppCompatTextView babyUserManualHeightUnitTv, View babyUserManualHeightView,
      PageTitleSecondLevelBinding babyUserManualInputTitleBar,
      AppCompatImageView babyUserManualTimeIv, AppCompatTextView babyUserManualTimeTv,
      View babyUserManualTimeView, AppCompatImageView babyUserManualWeightIv,
      AppCompatTextView babyUserManualWeightUnitTv, View babyUserManualWeightView,
      GeneralStateButton btnSave, ConstraintLayout clBottom, AppCompatEditText etHeadLength,
      AppCompatEditText etHeight, AppCompatEditText etWeight, AppCompatImageView imgAddPic,
      AppCompatImageView imgBigPic, AppCompatImageView imgUpload, AppCompatTextView starTv,
      TextView tvUploadBaby, AppCompatTextView tvWeight, View vBelowOfHeight, View vBelowOfWeight,
      View vDateTimeLine) {
    // Java requires the base constructor to run first. It records the root view and binding
    // component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.babyUserManualDataIv = babyUserManualDataIv;
    this.babyUserManualDataTimeTv = babyUserManualDataTimeTv;
    this.babyUserManualDataTitleTv = babyUserManualDataTitleTv;
    this.babyUserManualDataTv = babyUserManualDataTv;
    this.babyUserManualDataView = babyUserManualDataView;
    this.babyUserManualDataWeightTv = babyUserManualDataWeightTv;
    this.babyUserManualHeadIv = babyUserManualHeadIv;
    this.babyUserManualHeadUnitTv = babyUserManualHeadUnitTv;
    this.babyUserManualHeadView = babyUserManualHeadView;
    this.babyUserManualHeightIv = babyUserManualHeightIv;
    this.babyUserManualHeightUnitTv = babyUserManualHeightUnitTv;
    this.babyUserManualHeightView = babyUserManualHeightView;
    this.babyUserManualInputTitleBar = babyUserManualInputTitleBar;
    this.babyUserManualTimeIv = babyUserManualTimeIv;
    this.babyUserManualTimeTv = babyUserManualTimeTv;
    this.babyUserManualTimeView = babyUserManualTimeView;
    this.babyUserManualWeightIv = babyUserManualWeightIv;
    this.babyUserManualWeightUnitTv = babyUserManualWeightUnitTv;
    this.babyUserManualWeightView = babyUserManualWeightView;
    this.btnSave = btnSave;
    this.clBottom = clBottom;
    this.etHeadLength = etHeadLength;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.imgAddPic = imgAddPic;
    this.imgBigPic = imgBigPic;
    this.imgUpload = imgUpload;
    this.starTv = starTv;
    this.tvUploadBaby = tvUploadBaby;
    this.tvWeight = tvWeight;
    this.vBelowOfHeight = vBelowOfHeight;
    this.vBelowOfWeight = vBelowOfWeight;
    this.vDateTimeLine = vDateTimeLine;
  }

  public abstract void setState(@Nullable ManualInputBabyViewModel state);

  /**
   * Returns whatever mState holds now, without starting a binding pass.
   */
  public ManualInputBabyViewModel getState() {
    return mState;
  }

  /**
   * Like setState, this setter is abstract, and the subclass decides how the config affects the
   * views.
   */
  public abstract void setConfig(@Nullable ManualInputBabyFragment.BayUserManualInputConfig config);

  public ManualInputBabyFragment.BayUserManualInputConfig getConfig() {
    return mConfig;
  }

  /**
   * Forwards to the four-argument overload, passing DataBindingUtil's default component as the
   * component argument.
   */
  @NonNull
  public static FragmentManualInputBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentManualInputBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding for it. With
    // attachToRoot true, the new tree is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manual_input_baby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualInputBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view gets no layout params from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentManualInputBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets the generic result be returned without a cast. Passing null
    // and false mirrors the parentless overload above.
    return ViewDataBinding.<FragmentManualInputBabyBinding>inflateInternal(inflater, R.layout.fragment_manual_input_baby, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_manual_input_baby. The layout id is passed
   * on so the library can map the views in that tree to this binding.
   */
  public static FragmentManualInputBabyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentManualInputBabyBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind and casts its result, because that method
    // returns the base binding type.
    return (FragmentManualInputBabyBinding)bind(component, view, R.layout.fragment_manual_input_baby);
  }
}
