/*
 * Gives typed access to the views of the fragment_baby_measure layout and to four bindable
 * variables: a BabyViewModel, a MeasureViewModel, a BabyFragment click config and a
 * BabyMeasureAdapter. The static inflate and bind factories hand the layout id to ViewDataBinding,
 * which builds a concrete subclass whose constructor passes each view it found into this
 * constructor. Variables go in through abstract setters that subclass implements and come back
 * through getters that return the protected fields, which start as null.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.BabyMeasureAdapter;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.measure.BabyFragment;
import com.tormenix.bodyscale.viewmodel.BabyViewModel;
import com.tormenix.bodyscale.viewmodel.MeasureViewModel;

/**
 * Abstract: applying the variables to the views is left to a concrete subclass, while this type
 * fixes the public view fields and the factories callers use.
 */
public abstract class FragmentBabyMeasureBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding's view references
   * never change after creation.
   */
  @NonNull
  public final TextView btnBabyWeight;

  @NonNull
  public final ImageView buzzerSetting;

  @NonNull
  public final ConstraintLayout cslBabyMode;

  @NonNull
  public final ConstraintLayout cslBleState;

  @NonNull
  public final ConstraintLayout cslNoMeaureData;

  @NonNull
  public final FrameLayout flBabyShade1;

  @NonNull
  public final FrameLayout flBabyShade2;

  @NonNull
  public final FrameLayout flBabyShade3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgBleState;

  @NonNull
  public final ImageView imgColorSetting;

  @NonNull
  public final ImageView imgGuild2;

  @NonNull
  public final ImageView imgGuild3;

  @NonNull
  public final ImageView imgTftSetting;

  @NonNull
  public final ImageView ivBabyAnim;

  @NonNull
  public final AppCompatImageView ivFragmentFirmwareUpdate;

  @NonNull
  public final LinearLayout llBabyMeasure;

  @NonNull
  public final LinearLayout llBabyMeasureData;

  @NonNull
  public final LinearLayout llBabyWeightGuide;

  @NonNull
  public final TextView noMeasureData;

  @NonNull
  public final RecyclerView rcyBabyMeasuerData;

  @NonNull
  public final TextView tvBabyAddManully;

  @NonNull
  public final TextView tvBabyGuide1;

  @NonNull
  public final TextView tvBabyGuide2;

  @NonNull
  public final TextView tvBabyGuide3;

  @NonNull
  public final TextView tvBabyHeadLength;

  @NonNull
  public final TextView tvBabyHeight;

  @NonNull
  public final TextView tvBabyScale;

  @NonNull
  public final TextView tvBabyWarmRemind;

  @NonNull
  public final TextView tvBabyWeight;

  @NonNull
  public final TextView tvBleState;

  @NonNull
  public final TextView tvResetWeight;

  @Bindable
  protected BabyViewModel mModel;

  @Bindable
  protected BabyFragment.ClickConfig mConfig;

  @Bindable
  protected MeasureViewModel mMeasureModel;

  @Bindable
  protected BabyMeasureAdapter mAdapter;

  /**
   * Views arrive already looked up by the caller, in the order of this parameter list;
   * _localFieldCount tells the base class how many observable values it must track.
   */
  protected FragmentBabyMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBabyWeight, ImageView buzzerSetting, ConstraintLayout cslBabyMode,
      ConstraintLayout cslBleState, ConstraintLayout cslNoMeaureData, FrameLayout flBabyShade1,
      FrameLayout flBabyShade2, FrameLayout flBabyShade3, ImageView imageView4, ImageView imgBleState,
      ImageView imgColorSetting, ImageView imgGuild2, ImageView imgGuild3, ImageView imgTftSetting,
      ImageView ivBabyAnim, AppCompatImageView ivFragmentFirmwareUpdate, LinearLayout llBabyMeasure,
      LinearLayout llBabyMeasureData, LinearLayout llBabyWeightGuide, TextView noMeasureData,
      RecyclerView rcyBabyMeasuerData, TextView tvBabyAddManully, TextView tvBabyGuide1,
      TextView tvBabyGuide2, TextView tvBabyGuide3, TextView tvBabyHeadLength, TextView tvBabyHeight,
      TextView tvBabyScale, TextView tvBabyWarmRemind, TextView tvBabyWeight, TextView tvBleState,
      TextView tvResetWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBabyWeight = btnBabyWeight;
    this.buzzerSetting = buzzerSetting;
    this.cslBabyMode = cslBabyMode;
    this.cslBleState = cslBleState;
    this.cslNoMeaureData = cslNoMeaureData;
    this.flBabyShade1 = flBabyShade1;
    this.flBabyShade2 = flBabyShade2;
    this.flBabyShade3 = flBabyShade3;
    this.imageView4 = imageView4;
    this.imgBleState = imgBleState;
    this.imgColorSetting = imgColorSetting;
    this.imgGuild2 = imgGuild2;
    this.imgGuild3 = imgGuild3;
    this.imgTftSetting = imgTftSetting;
    this.ivBabyAnim = ivBabyAnim;
    this.ivFragmentFirmwareUpdate = ivFragmentFirmwareUpdate;
    this.llBabyMeasure = llBabyMeasure;
    this.llBabyMeasureData = llBabyMeasureData;
    this.llBabyWeightGuide = llBabyWeightGuide;
    this.noMeasureData = noMeasureData;
    this.rcyBabyMeasuerData = rcyBabyMeasuerData;
    this.tvBabyAddManully = tvBabyAddManully;
    this.tvBabyGuide1 = tvBabyGuide1;
    this.tvBabyGuide2 = tvBabyGuide2;
    this.tvBabyGuide3 = tvBabyGuide3;
    this.tvBabyHeadLength = tvBabyHeadLength;
    this.tvBabyHeight = tvBabyHeight;
    this.tvBabyScale = tvBabyScale;
    this.tvBabyWarmRemind = tvBabyWarmRemind;
    this.tvBabyWeight = tvBabyWeight;
    this.tvBleState = tvBleState;
    this.tvResetWeight = tvResetWeight;
  }

  /**
   * Abstract: storing the model and scheduling the rebind that pushes it into the views are up to
   * the subclass.
   */
  public abstract void setModel(@Nullable BabyViewModel model);

  /**
   * Returns the stored field directly, so it is null until a value has been stored.
   */
  @Nullable
  public BabyViewModel getModel() {
    return mModel;
  }

  public abstract void setConfig(@Nullable BabyFragment.ClickConfig config);

  @Nullable
  public BabyFragment.ClickConfig getConfig() {
    return mConfig;
  }

  public abstract void setMeasureModel(@Nullable MeasureViewModel measureModel);

  @Nullable
  public MeasureViewModel getMeasureModel() {
    return mMeasureModel;
  }

  public abstract void setAdapter(@Nullable BabyMeasureAdapter adapter);

  @Nullable
  public BabyMeasureAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates fragment_baby_measure with DataBindingUtil's default component; as with
   * LayoutInflater, attachToRoot true adds the new view to root, while false uses root only for
   * layout params.
   */
  @NonNull
  public static FragmentBabyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; inflateInternal inflates the layout id
   * through the data binding machinery and returns the binding made for it.
   */
  @NonNull
  @Deprecated
  public static FragmentBabyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyMeasureBinding>inflateInternal(inflater, R.layout.fragment_baby_measure, root, attachToRoot, component);
  }

  /**
   * No parent at all: delegates to the component overload, which passes root null and attachToRoot
   * false, so the view is returned unattached.
   */
  @NonNull
  public static FragmentBabyMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyMeasureBinding>inflateInternal(inflater, R.layout.fragment_baby_measure, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBabyMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (FragmentBabyMeasureBinding)bind(component, view, R.layout.fragment_baby_measure);
  }
}
