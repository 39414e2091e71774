/*
 * Holds typed references to the views of the fragment_up_and_result layout and to the three
 * variables that drive them: an update view model, an OTA config and a list adapter. The static
 * inflate and bind methods either inflate that layout or attach to a view already built from it,
 * and return the concrete subclass chosen for the layout. Callers then pass the variables to the
 * abstract setters. The implementations store each value in its protected field and schedule a
 * rebind. The getters only return those stored fields.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.common.R;
import com.tormenix.common.ui.adaper.DeviceNotedAdapter;
import com.tormenix.common.ui.customize.CircularProgressBar;
import com.tormenix.common.ui.fragments.device.tft.TftUpdateViewModel;
import com.tormenix.common.ui.fragments.device.tft.UpAndResultFragment;

/**
 * Abstract so that the variable setters and all binding logic live in a subclass; every view field
 * is final and is assigned exactly once, in the constructor.
 */
public abstract class FragmentUpAndResultBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar cpFragmentUpdate;

  @NonNull
  public final AppCompatImageView ivFragmentUpdateFailure;

  @NonNull
  public final LottieAnimationView ivFragmentUpdateState;

  @NonNull
  public final AppCompatImageView ivFragmentUpdateSuccess;

  @NonNull
  public final AppCompatTextView needHelp;

  @NonNull
  public final RecyclerView rvFragmentUpdateFailure;

  @NonNull
  public final PageTitleSecondLevelNobackBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFailureTitle;

  @NonNull
  public final AppCompatTextView tvFragmentStateMsg;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateFailure;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateSuccess;

  @NonNull
  public final AppCompatTextView tvFragmentUpdateTip;

  @NonNull
  public final AppCompatTextView tvFragmentUpload;

  /**
   * Last value passed to setTftUpModel, null until set; the subclass reads it when it rebinds and
   * when it registers the model's LiveData.
   */
  @Bindable
  protected TftUpdateViewModel mTftUpModel;

  /**
   * Last config passed to setConfig; the subclass also reads it at click time, so a click uses
   * whichever config is current then.
   */
  @Bindable
  protected UpAndResultFragment.TftOtaConfig mConfig;

  /**
   * Last adapter passed to setAdapter; the subclass hands it to the failure RecyclerView on
   * rebind.
   */
  @Bindable
  protected DeviceNotedAdapter mAdapter;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to track, and the subclass passes 7.
   */
  protected FragmentUpAndResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar cpFragmentUpdate, AppCompatImageView ivFragmentUpdateFailure,
      LottieAnimationView ivFragmentUpdateState, AppCompatImageView ivFragmentUpdateSuccess,
      AppCompatTextView needHelp, RecyclerView rvFragmentUpdateFailure,
      PageTitleSecondLevelNobackBinding titleFragment, AppCompatTextView tvFailureTitle,
      AppCompatTextView tvFragmentStateMsg, AppCompatTextView tvFragmentUpdateFailure,
      AppCompatTextView tvFragmentUpdateSuccess, AppCompatTextView tvFragmentUpdateTip,
      AppCompatTextView tvFragmentUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpFragmentUpdate = cpFragmentUpdate;
    this.ivFragmentUpdateFailure = ivFragmentUpdateFailure;
    this.ivFragmentUpdateState = ivFragmentUpdateState;
    this.ivFragmentUpdateSuccess = ivFragmentUpdateSuccess;
    this.needHelp = needHelp;
    this.rvFragmentUpdateFailure = rvFragmentUpdateFailure;
    this.titleFragment = titleFragment;
    this.tvFailureTitle = tvFailureTitle;
    this.tvFragmentStateMsg = tvFragmentStateMsg;
    this.tvFragmentUpdateFailure = tvFragmentUpdateFailure;
    this.tvFragmentUpdateSuccess = tvFragmentUpdateSuccess;
    this.tvFragmentUpdateTip = tvFragmentUpdateTip;
    this.tvFragmentUpload = tvFragmentUpload;
  }

  /**
   * The implementation stores the argument in mTftUpModel, which getTftUpModel returns; passing
   * null clears the model.
   */
  public abstract void setTftUpModel(@Nullable TftUpdateViewModel tftUpModel);

  @Nullable
  public TftUpdateViewModel getTftUpModel() {
    return mTftUpModel;
  }

  public abstract void setConfig(@Nullable UpAndResultFragment.TftOtaConfig config);

  @Nullable
  public UpAndResultFragment.TftOtaConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable DeviceNotedAdapter adapter);

  @Nullable
  public DeviceNotedAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated view is added
   * to root; otherwise root only supplies layout parameters, or none when it is null.
   */
  @NonNull
  public static FragmentUpAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpAndResultBinding>inflateInternal(inflater, R.layout.fragment_up_and_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpAndResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until a
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpAndResultBinding>inflateInternal(inflater, R.layout.fragment_up_and_result, null, false, component);
  }

  /**
   * For a view already inflated from fragment_up_and_result, such as a fragment's existing root;
   * the cast in the overload below assumes the view came from that layout.
   */
  public static FragmentUpAndResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpAndResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpAndResultBinding)bind(component, view, R.layout.fragment_up_and_result);
  }
}
