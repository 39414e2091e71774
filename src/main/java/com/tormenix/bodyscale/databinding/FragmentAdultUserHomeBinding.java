/*
 * Declares the bound views of the fragment_adult_user_home layout: a comparison RecyclerView, two
 * GeneralStateButtons for sort cancel and done, a sort Group and a sort View. It also declares
 * four bindable variables: a state view model, a body-fat-scale home view model, a config and an
 * adapter. Each variable has a getter here and an abstract setter that the concrete binding
 * implements. The static methods inflate or bind the layout through the data binding library, and
 * the plain overloads supply DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel;
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel;
import com.tormenix.common.view.GeneralStateButton;

public abstract class FragmentAdultUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adultUserDataComparisonRv;

  @NonNull
  public final GeneralStateButton adultUserDataSortCancelTv;

  @NonNull
  public final GeneralStateButton adultUserDataSortDoneTv;

  @NonNull
  public final Group adultUserDataSortGp;

  @NonNull
  public final View adultUserDataSortView;

  @Bindable
  protected AdultUserHomeViewModel mState;

  @Bindable
  protected BodyFatScaleHomeViewModel mBodyFatScaleHomeVM;

  @Bindable
  protected AdultUserHomeFragment.MeasureUserHomeConfig mConfig;

  @Bindable
  protected BodyCompositionAdapter mAdapter;

  /**
   * The concrete binding passes in views it has already located, and _localFieldCount is the
   * number of observable fields it watches.
   */
  protected FragmentAdultUserHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView adultUserDataComparisonRv,
      GeneralStateButton adultUserDataSortCancelTv, GeneralStateButton adultUserDataSortDoneTv,
      Group adultUserDataSortGp, View adultUserDataSortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultUserDataComparisonRv = adultUserDataComparisonRv;
    this.adultUserDataSortCancelTv = adultUserDataSortCancelTv;
    this.adultUserDataSortDoneTv = adultUserDataSortDoneTv;
    this.adultUserDataSortGp = adultUserDataSortGp;
    this.adultUserDataSortView = adultUserDataSortView;
  }

  /**
   * Abstract so that the concrete binding decides how storing a new state also triggers a rebind;
   * the same holds for the other three setters.
   */
  public abstract void setState(@Nullable AdultUserHomeViewModel state);

  @Nullable
  public AdultUserHomeViewModel getState() {
    return mState;
  }

  public abstract void setBodyFatScaleHomeVM(@Nullable BodyFatScaleHomeViewModel bodyFatScaleHomeVM);

  @Nullable
  public BodyFatScaleHomeViewModel getBodyFatScaleHomeVM() {
    return mBodyFatScaleHomeVM;
  }

  public abstract void setConfig(@Nullable AdultUserHomeFragment.MeasureUserHomeConfig config);

  @Nullable
  public AdultUserHomeFragment.MeasureUserHomeConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable BodyCompositionAdapter adapter);

  @Nullable
  public BodyCompositionAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAdultUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below takes an explicit component
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdultUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given with attachToRoot false, the root only supplies layout params and the
    // inflated view stays detached.
    return ViewDataBinding.<FragmentAdultUserHomeBinding>inflateInternal(inflater, R.layout.fragment_adult_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdultUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdultUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentAdultUserHomeBinding>inflateInternal(inflater, R.layout.fragment_adult_user_home, null, false, component);
  }

  public static FragmentAdultUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdultUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_adult_user_home, because the library picks
    // the binding class by that layout id.
    return (FragmentAdultUserHomeBinding)bind(component, view, R.layout.fragment_adult_user_home);
  }
}
