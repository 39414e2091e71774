/*
 * Holds typed references to the views of the fragment_composition_scale_baby layout, plus the
 * three bindable variables that the layout's expressions read: a config, a baby-screen view model
 * and a home view model. Callers get an instance through an inflate overload, which inflates the
 * layout resource, or through bind, which wraps a view already inflated from it. Both routes
 * delegate to ViewDataBinding, which returns the concrete subclass. Because the setters are
 * abstract, that subclass decides how a newly set variable reaches the views.
 */
package com.tormenix.module_eightelectrode.databinding;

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

import com.tormenix.common.view.measureView.ScaleMeasureShowView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleBabyFragment;
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBabyViewModel;
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel;

public abstract class FragmentCompositionScaleBabyBinding extends ViewDataBinding {
  /**
   * The three bindable fields are not assigned in this class, so they stay null until a subclass
   * setter stores a value. The matching getters return whatever was last stored, which may be
   * null.
   */
  @Bindable
  protected CompositionScaleBabyFragment.BabyUserHomeConfig mConfig;

  @Bindable
  protected CompositionScaleBabyViewModel mState;

  @Bindable
  protected EightElectrodeHomeViewModel mScaleHomeVM;

  @NonNull
  public final ConstraintLayout babyLastDataCl;

  @NonNull
  public final ConstraintLayout babyUserBabyModeView;

  @NonNull
  public final CompositionScaleDeviceBarView babyUserDeviceBar;

  @NonNull
  public final ScaleMeasureShowView babyUserMeasureShowView;

  @NonNull
  public final AppCompatTextView babyUserRecordsTv;

  /**
   * Typed only as View, so code using this reference gets plain View methods unless it casts.
   */
  @NonNull
  public final View babyUserTopView;

  @NonNull
  public final ConstraintLayout babyUserWeighCl;

  @NonNull
  public final AppCompatImageView babyUserWeighIv;

  @NonNull
  public final AppCompatTextView babyUserWeighTv;

  @NonNull
  public final AppCompatTextView dataCompareTv;

  @NonNull
  public final AppCompatTextView headerTitleTv;

  @NonNull
  public final AppCompatTextView headerUnitTv;

  @NonNull
  public final AppCompatTextView headerValueTv;

  @NonNull
  public final AppCompatTextView heightTitleTv;

  @NonNull
  public final AppCompatTextView heightUnitTv;

  @NonNull
  public final AppCompatTextView heightValueTv;

  @NonNull
  public final ConstraintLayout itemBabyHomeHistoryCl;

  @NonNull
  public final ConstraintLayout itemBabyHomeHistoryHeadView;

  @NonNull
  public final ConstraintLayout itemBabyHomeHistoryHeightView;

  @NonNull
  public final AppCompatImageView itemBabyHomeHistoryPictureIv;

  @NonNull
  public final AppCompatTextView itemBabyHomeHistoryTimeTv;

  @NonNull
  public final ConstraintLayout itemBabyHomeHistoryWeightView;

  @NonNull
  public final AppCompatTextView weightTitleTv;

  @NonNull
  public final AppCompatTextView weightUnitTv;

  @NonNull
  public final AppCompatTextView weightValueTv;

  /**
   * The subclass must look up every view from the root before calling this constructor, in this
   * exact parameter order. The order matters because each argument is stored directly into the
   * field of the same name.
   */
  protected FragmentCompositionScaleBabyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout babyLastDataCl,
      ConstraintLayout babyUserBabyModeView, CompositionScaleDeviceBarView babyUserDeviceBar,
      ScaleMeasureShowView babyUserMeasureShowView, AppCompatTextView babyUserRecordsTv,
      View babyUserTopView, ConstraintLayout babyUserWeighCl, AppCompatImageView babyUserWeighIv,
      AppCompatTextView babyUserWeighTv, AppCompatTextView dataCompareTv,
      AppCompatTextView headerTitleTv, AppCompatTextView headerUnitTv,
      AppCompatTextView headerValueTv, AppCompatTextView heightTitleTv,
      AppCompatTextView heightUnitTv, AppCompatTextView heightValueTv,
      ConstraintLayout itemBabyHomeHistoryCl, ConstraintLayout itemBabyHomeHistoryHeadView,
      ConstraintLayout itemBabyHomeHistoryHeightView,
      AppCompatImageView itemBabyHomeHistoryPictureIv, AppCompatTextView itemBabyHomeHistoryTimeTv,
      ConstraintLayout itemBabyHomeHistoryWeightView, AppCompatTextView weightTitleTv,
      AppCompatTextView weightUnitTv, AppCompatTextView weightValueTv) {
    // Java requires the super call to run first. It passes the binding component, root view and
    // local field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.babyLastDataCl = babyLastDataCl;
    this.babyUserBabyModeView = babyUserBabyModeView;
    this.babyUserDeviceBar = babyUserDeviceBar;
    this.babyUserMeasureShowView = babyUserMeasureShowView;
    this.babyUserRecordsTv = babyUserRecordsTv;
    this.babyUserTopView = babyUserTopView;
    this.babyUserWeighCl = babyUserWeighCl;
    this.babyUserWeighIv = babyUserWeighIv;
    this.babyUserWeighTv = babyUserWeighTv;
    this.dataCompareTv = dataCompareTv;
    this.headerTitleTv = headerTitleTv;
    this.headerUnitTv = headerUnitTv;
    this.headerValueTv = headerValueTv;
    this.heightTitleTv = heightTitleTv;
    this.heightUnitTv = heightUnitTv;
    this.heightValueTv = heightValueTv;
    this.itemBabyHomeHistoryCl = itemBabyHomeHistoryCl;
    this.itemBabyHomeHistoryHeadView = itemBabyHomeHistoryHeadView;
    this.itemBabyHomeHistoryHeightView = itemBabyHomeHistoryHeightView;
    this.itemBabyHomeHistoryPictureIv = itemBabyHomeHistoryPictureIv;
    this.itemBabyHomeHistoryTimeTv = itemBabyHomeHistoryTimeTv;
    this.itemBabyHomeHistoryWeightView = itemBabyHomeHistoryWeightView;
    this.weightTitleTv = weightTitleTv;
    this.weightUnitTv = weightUnitTv;
    this.weightValueTv = weightValueTv;
  }

  /**
   * Subclass implementations store the value in mConfig, which getConfig later returns.
   */
  public abstract void setConfig(@Nullable CompositionScaleBabyFragment.BabyUserHomeConfig config);

  @Nullable
  public CompositionScaleBabyFragment.BabyUserHomeConfig getConfig() {
    return mConfig;
  }

  /**
   * The stored value becomes mState, as read back by getState.
   */
  public abstract void setState(@Nullable CompositionScaleBabyViewModel state);

  @Nullable
  public CompositionScaleBabyViewModel getState() {
    return mState;
  }

  /**
   * The stored value becomes mScaleHomeVM, as read back by getScaleHomeVM.
   */
  public abstract void setScaleHomeVM(@Nullable EightElectrodeHomeViewModel scaleHomeVM);

  @Nullable
  public EightElectrodeHomeViewModel getScaleHomeVM() {
    return mScaleHomeVM;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static FragmentCompositionScaleBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionScaleBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root view,
    // typed through the explicit type argument.
    return ViewDataBinding.<FragmentCompositionScaleBabyBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_baby, root, attachToRoot, component);
  }

  /**
   * Use this overload when no parent is known yet: it inflates with a null root and no attachment.
   */
  @NonNull
  public static FragmentCompositionScaleBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionScaleBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout parameters from the XML root element are not applied until the view
    // is added to a parent.
    return ViewDataBinding.<FragmentCompositionScaleBabyBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_baby, null, false, component);
  }

  /**
   * The view passed in should be the root of a view inflated from fragment_composition_scale_baby,
   * because binding is keyed to that layout id.
   */
  public static FragmentCompositionScaleBabyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompositionScaleBabyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (FragmentCompositionScaleBabyBinding)bind(component, view, R.layout.fragment_composition_scale_baby);
  }
}
