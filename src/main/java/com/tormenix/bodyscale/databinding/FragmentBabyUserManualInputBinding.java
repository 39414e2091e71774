/*
 * Gives typed access to the views of the fragment_baby_user_manual_input layout: image and text
 * views, several plain View fields, three edit fields, a GeneralStateButton and an included title
 * bar object. Two bindable variables, a BabyUserManualInputViewModel named state and a config
 * object from BabyUserManualInputFragment, go in through abstract setters implemented by a
 * concrete subclass and come back through getters that return the stored fields. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which builds that subclass and
 * calls this constructor with the views it found.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserManualInputViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.GeneralStateButton;

/**
 * Abstract: applying the state and config to the views is left to a concrete subclass.
 */
public abstract class FragmentBabyUserManualInputBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor.
   */
  @NonNull
  public final AppCompatImageView babyUserManualDataIv;

  @NonNull
  public final AppCompatTextView babyUserManualDataTimeTv;

  @NonNull
  public final AppCompatTextView babyUserManualDataTitleTv;

  @NonNull
  public final AppCompatTextView babyUserManualDataTv;

  /**
   * Typed as plain View, so callers can use only View methods on it, such as visibility or click
   * listeners.
   */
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
   * Unlike the other fields this holds a PageTitleSecondLevelBinding object, not a view, so the
   * title bar's views are reached through it.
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

  @NonNull
  public final GeneralStateButton btnSave;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * This class reads nothing from the three edit fields and checks none of their text.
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
  protected BabyUserManualInputViewModel mState;

  /**
   * Holds the fragment's nested config object; null until set.
   */
  @Bindable
  protected BabyUserManualInputFragment.BayUserManualInputConfig mConfig;

  /**
   * Receives every view and the title bar object already resolved, in parameter order, and only
   * stores them; _localFieldCount is how many observables the base class tracks.
   */
  protected FragmentBabyUserManualInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView babyUserManualDataIv,
      AppCompatTextView babyUserManualDataTimeTv, AppCompatTextView babyUserManualDataTitleTv,
      AppCompatTextView babyUserManualDataTv, View babyUserManualDataView,
      AppCompatTextView babyUserManualDataWeightTv, AppCompatImageView babyUserManualHeadIv,
      AppCompatTextView babyUserManualHeadUnitTv, View babyUserManualHeadView,
      AppCompatImageView babyUserManualHeightIv, AppCompatTextView babyUserManualHeightUnitTv,
      View babyUserManualHeightView, PageTitleSecondLevelBinding babyUserManualInputTitleBar,
      AppCompatImageView babyUserManualTimeIv, AppCompatTextView babyUserManualTimeTv,
      View babyUserManualTimeView, AppCompatImageView babyUserManualWeightIv,
      AppCompatTextView babyUserManualWeightUnitTv, View babyUserManualWeightView,
      GeneralStateButton btnSave, ConstraintLayout clBottom, AppCompatEditText etHeadLength,
      AppCompatEditText etHeight, AppCompatEditText etWeight, AppCompatImageView imgAddPic,
      AppCompatImageView imgBigPic, AppCompatImageView imgUpload, AppCompatTextView starTv,
      TextView tvUploadBaby, AppCompatTextView tvWeight, View vBelowOfHeight, View vBelowOfWeight,
      View vDateTimeLine) {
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

  /**
   * Abstract: storing the view model and rebinding are done by the subclass.
   */
  public abstract void setState(@Nullable BabyUserManualInputViewModel state);

  /**
   * Returns the stored field, null until set.
   */
  @Nullable
  public BabyUserManualInputViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable BabyUserManualInputFragment.BayUserManualInputConfig config);

  @Nullable
  public BabyUserManualInputFragment.BayUserManualInputConfig getConfig() {
    return mConfig;
  }

  /**
   * Inflates fragment_baby_user_manual_input with the default component; attachToRoot true adds
   * the view to root, false uses root only for layout params.
   */
  @NonNull
  public static FragmentBabyUserManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component, forwarded with the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentBabyUserManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyUserManualInputBinding>inflateInternal(inflater, R.layout.fragment_baby_user_manual_input, root, attachToRoot, component);
  }

  /**
   * Parentless form: ends in inflateInternal with root null and attachToRoot false.
   */
  @NonNull
  public static FragmentBabyUserManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabyUserManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyUserManualInputBinding>inflateInternal(inflater, R.layout.fragment_baby_user_manual_input, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static FragmentBabyUserManualInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyUserManualInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (FragmentBabyUserManualInputBinding)bind(component, view, R.layout.fragment_baby_user_manual_input);
  }
}
