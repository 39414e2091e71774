/*
 * Holds typed, final references to the views of R.layout.fragment_running_home, and provides
 * static factories that inflate that layout or bind a view tree that already exists. Each field is
 * set once in the protected constructor. The constructor takes the views in the same order the
 * fields are declared, which is alphabetical, so a subclass must pass them in that exact order. No
 * data variables are declared, so this class carries only view references. Each inflate overload
 * ends in ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind,
 * with the shorter ones supplying DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;

public abstract class FragmentRunningHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluetoothIv;

  /**
   * This is a ConstraintLayout Group, so the visibility set on it is pushed to each view it
   * references during layout. Setting one of those views' visibility directly can therefore be
   * overwritten by the group on the next layout pass.
   */
  @NonNull
  public final Group bluetoothNotConnectGp;

  @NonNull
  public final ImageView bluetoothNotConnectIv;

  @NonNull
  public final TextView bluetoothNotConnectTv;

  /**
   * This is typed as ConstraintLayout rather than View, so constraint-specific calls need no cast.
   * Hiding it also hides all of its children, whatever their own visibility.
   */
  @NonNull
  public final ConstraintLayout clsRunningConsume;

  @NonNull
  public final ConstraintLayout cslRunningCount;

  @NonNull
  public final ConstraintLayout cslTotalDistance;

  @NonNull
  public final TextView homeRunningAccumulateTv;

  @NonNull
  public final ConstraintLayout homeRunningActivityChallengeCl;

  @NonNull
  public final ImageView homeRunningActivityChallengeIv;

  @NonNull
  public final ImageView homeRunningActivityMedalNewIv;

  @NonNull
  public final ImageView homeRunningActivityMedalNewNextIv;

  @NonNull
  public final TextView homeRunningActivityMedalNewNumTv;

  @NonNull
  public final ImageView homeRunningAdjustmentEntry;

  /**
   * This is typed as plain View, so only View members are reachable without a cast, and its
   * concrete class is whatever the layout declares.
   */
  @NonNull
  public final View homeRunningAssist;

  @NonNull
  public final ImageView homeRunningBackIv;

  /**
   * Like bluetoothNotConnectGp, this Group drives the visibility of its referenced views, so show
   * and hide them through the group rather than one by one.
   */
  @NonNull
  public final Group homeRunningBleConnectGp;

  @NonNull
  public final TextView homeRunningBleConnectStatusTv;

  @NonNull
  public final TextView homeRunningBleConnectTv;

  @NonNull
  public final TextView homeRunningBleNotOpen;

  @NonNull
  public final TextView homeRunningConsume;

  @NonNull
  public final TextView homeRunningConsumeTv;

  @NonNull
  public final TextView homeRunningConsumeUnitTv;

  @NonNull
  public final TextView homeRunningCount;

  @NonNull
  public final TextView homeRunningCountTv;

  @NonNull
  public final TextView homeRunningDayCountTv;

  /**
   * This class attaches no adapter. Rows appear only once the caller sets an adapter and a layout
   * manager is present, either from the layout or set in code.
   */
  @NonNull
  public final RecyclerView homeRunningDefiniteDataRv;

  @NonNull
  public final ImageView homeRunningDeviceIv;

  @NonNull
  public final TextView homeRunningFatTv;

  @NonNull
  public final ConstraintLayout homeRunningInfoCl;

  @NonNull
  public final ConstraintLayout homeRunningIntroduceCl;

  /**
   * This is a plain View like homeRunningAssist, with no wider type exposed here.
   */
  @NonNull
  public final View homeRunningLine;

  @NonNull
  public final View homeRunningLine2;

  @NonNull
  public final ConstraintLayout homeRunningMedalCl;

  @NonNull
  public final TextView homeRunningMedalCount;

  @NonNull
  public final TextView homeRunningMedalCountTv;

  @NonNull
  public final ImageView homeRunningMedalIv;

  @NonNull
  public final ConstraintLayout homeRunningMedalNewCl;

  @NonNull
  public final ImageView homeRunningMedalShape;

  @NonNull
  public final ImageView homeRunningMedalShapeEntry;

  @NonNull
  public final TextView homeRunningMedalTitle;

  @NonNull
  public final TextView homeRunningMileage;

  @NonNull
  public final TextView homeRunningMileageTv;

  @NonNull
  public final TextView homeRunningMileageUnitTv;

  @NonNull
  public final ConstraintLayout homeRunningPersonChallengeCl;

  @NonNull
  public final ImageView homeRunningPersonChallengeIv;

  @NonNull
  public final ImageView homeRunningRackIv;

  @NonNull
  public final ConstraintLayout homeRunningRankCl;

  @NonNull
  public final ImageView homeRunningRankShape;

  @NonNull
  public final ImageView homeRunningRankShapeEntry;

  @NonNull
  public final TextView homeRunningRankTitle;

  @NonNull
  public final TextView homeRunningRankToday;

  @NonNull
  public final TextView homeRunningRankTodayTv;

  @NonNull
  public final TextView homeRunningTargetDayCountTv;

  @NonNull
  public final TextView homeRunningTime;

  @NonNull
  public final ConstraintLayout homeRunningTouristCl;

  /**
   * As with homeRunningDefiniteDataRv, the adapter is not set by this class and must be supplied
   * by the caller.
   */
  @NonNull
  public final RecyclerView homeRunningWeekDataRv;

  /**
   * A Barrier draws nothing. Its position follows the outermost edge of the views it references,
   * so views constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier homeRunningWeekTargetBarrier;

  @NonNull
  public final ConstraintLayout homeRunningWeekTargetCl;

  @NonNull
  public final ConstraintLayout homeRunningWeekTargetCoverCl;

  @NonNull
  public final ImageView homeRunningWeekTargetCoverCloseIv;

  @NonNull
  public final TextView homeRunningWeekTargetCoverHint1Tv;

  @NonNull
  public final TextView homeRunningWeekTargetCoverLookTv;

  @NonNull
  public final ConstraintLayout homeRunningWeekTargetInsideCl;

  @NonNull
  public final ConstraintLayout homeRunningWeekTargetNullCl;

  @NonNull
  public final TextView homeRunningWeekTargetNullHint1;

  @NonNull
  public final TextView homeRunningWeekTargetNullHint2;

  @NonNull
  public final TextView homeRunningWeekTargetSettingTv;

  @NonNull
  public final ImageView homeRunningWeekTargetStatisticsIv;

  @NonNull
  public final ConstraintLayout homeRunningWeekTargetTopCl;

  @NonNull
  public final TextView homeRunningWeekTargetTopTitle;

  @NonNull
  public final ConstraintLayout homeTitle;

  @NonNull
  public final ConstraintLayout running;

  @NonNull
  public final ImageView runningBottom;

  @NonNull
  public final TextView runningModel;

  @NonNull
  public final TextView runningName;

  @NonNull
  public final ImageView runningTop;

  protected FragmentRunningHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothIv, Group bluetoothNotConnectGp, ImageView bluetoothNotConnectIv,
      TextView bluetoothNotConnectTv, ConstraintLayout clsRunningConsume,
      ConstraintLayout cslRunningCount, ConstraintLayout cslTotalDistance,
      TextView homeRunningAccumulateTv, ConstraintLayout homeRunningActivityChallengeCl,
      ImageView homeRunningActivityChallengeIv, ImageView homeRunningActivityMedalNewIv,
      ImageView homeRunningActivityMedalNewNextIv, TextView homeRunningActivityMedalNewNumTv,
      ImageView homeRunningAdjustmentEntry, View homeRunningAssist, ImageView homeRunningBackIv,
      Group homeRunningBleConnectGp, TextView homeRunningBleConnectStatusTv,
      TextView homeRunningBleConnectTv, TextView homeRunningBleNotOpen, TextView homeRunningConsume,
      TextView homeRunningConsumeTv, TextView homeRunningConsumeUnitTv, TextView homeRunningCount,
      TextView homeRunningCountTv, TextView homeRunningDayCountTv,
      RecyclerView homeRunningDefiniteDataRv, ImageView homeRunningDeviceIv,
      TextView homeRunningFatTv, ConstraintLayout homeRunningInfoCl,
      ConstraintLayout homeRunningIntroduceCl, View homeRunningLine, View homeRunningLine2,
      ConstraintLayout homeRunningMedalCl, TextView homeRunningMedalCount,
      TextView homeRunningMedalCountTv, ImageView homeRunningMedalIv,
      ConstraintLayout homeRunningMedalNewCl, ImageView homeRunningMedalShape,
      ImageView homeRunningMedalShapeEntry, TextView homeRunningMedalTitle,
      TextView homeRunningMileage, TextView homeRunningMileageTv, TextView homeRunningMileageUnitTv,
      ConstraintLayout homeRunningPersonChallengeCl, ImageView homeRunningPersonChallengeIv,
      ImageView homeRunningRackIv, ConstraintLayout homeRunningRankCl,
      ImageView homeRunningRankShape, ImageView homeRunningRankShapeEntry,
      TextView homeRunningRankTitle, TextView homeRunningRankToday, TextView homeRunningRankTodayTv,
      TextView homeRunningTargetDayCountTv, TextView homeRunningTime,
      ConstraintLayout homeRunningTouristCl, RecyclerView homeRunningWeekDataRv,
      Barrier homeRunningWeekTargetBarrier, ConstraintLayout homeRunningWeekTargetCl,
      ConstraintLayout homeRunningWeekTargetCoverCl, ImageView homeRunningWeekTargetCoverCloseIv,
      TextView homeRunningWeekTargetCoverHint1Tv, TextView homeRunningWeekTargetCoverLookTv,
      ConstraintLayout homeRunningWeekTargetInsideCl, ConstraintLayout homeRunningWeekTargetNullCl,
      TextView homeRunningWeekTargetNullHint1, TextView homeRunningWeekTargetNullHint2,
      TextView homeRunningWeekTargetSettingTv, ImageView homeRunningWeekTargetStatisticsIv,
      ConstraintLayout homeRunningWeekTargetTopCl, TextView homeRunningWeekTargetTopTitle,
      ConstraintLayout homeTitle, ConstraintLayout running, ImageView runningBottom,
      TextView runningModel, TextView runningName, ImageView runningTop) {
    // The base constructor runs first, so the view fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference copies, and because the fields are final each one keeps pointing
    // at the same view for the binding's lifetime.
    this.bluetoothIv = bluetoothIv;
    this.bluetoothNotConnectGp = bluetoothNotConnectGp;
    this.bluetoothNotConnectIv = bluetoothNotConnectIv;
    this.bluetoothNotConnectTv = bluetoothNotConnectTv;
    this.clsRunningConsume = clsRunningConsume;
    this.cslRunningCount = cslRunningCount;
    this.cslTotalDistance = cslTotalDistance;
    this.homeRunningAccumulateTv = homeRunningAccumulateTv;
    this.homeRunningActivityChallengeCl = homeRunningActivityChallengeCl;
    this.homeRunningActivityChallengeIv = homeRunningActivityChallengeIv;
    this.homeRunningActivityMedalNewIv = homeRunningActivityMedalNewIv;
    this.homeRunningActivityMedalNewNextIv = homeRunningActivityMedalNewNextIv;
    this.homeRunningActivityMedalNewNumTv = homeRunningActivityMedalNewNumTv;
    this.homeRunningAdjustmentEntry = homeRunningAdjustmentEntry;
    this.homeRunningAssist = homeRunningAssist;
    this.homeRunningBackIv = homeRunningBackIv;
    this.homeRunningBleConnectGp = homeRunningBleConnectGp;
    this.homeRunningBleConnectStatusTv = homeRunningBleConnectStatusTv;
    this.homeRunningBleConnectTv = homeRunningBleConnectTv;
    this.homeRunningBleNotOpen = homeRunningBleNotOpen;
    this.homeRunningConsume = homeRunningConsume;
    this.homeRunningConsumeTv = homeRunningConsumeTv;
    this.homeRunningConsumeUnitTv = homeRunningConsumeUnitTv;
    this.homeRunningCount = homeRunningCount;
    this.homeRunningCountTv = homeRunningCountTv;
    this.homeRunningDayCountTv = homeRunningDayCountTv;
    this.homeRunningDefiniteDataRv = homeRunningDefiniteDataRv;
    this.homeRunningDeviceIv = homeRunningDeviceIv;
    this.homeRunningFatTv = homeRunningFatTv;
    this.homeRunningInfoCl = homeRunningInfoCl;
    this.homeRunningIntroduceCl = homeRunningIntroduceCl;
    this.homeRunningLine = homeRunningLine;
    this.homeRunningLine2 = homeRunningLine2;
    this.homeRunningMedalCl = homeRunningMedalCl;
    this.homeRunningMedalCount = homeRunningMedalCount;
    this.homeRunningMedalCountTv = homeRunningMedalCountTv;
    this.homeRunningMedalIv = homeRunningMedalIv;
    this.homeRunningMedalNewCl = homeRunningMedalNewCl;
    this.homeRunningMedalShape = homeRunningMedalShape;
    this.homeRunningMedalShapeEntry = homeRunningMedalShapeEntry;
    this.homeRunningMedalTitle = homeRunningMedalTitle;
    this.homeRunningMileage = homeRunningMileage;
    this.homeRunningMileageTv = homeRunningMileageTv;
    this.homeRunningMileageUnitTv = homeRunningMileageUnitTv;
    this.homeRunningPersonChallengeCl = homeRunningPersonChallengeCl;
    this.homeRunningPersonChallengeIv = homeRunningPersonChallengeIv;
    this.homeRunningRackIv = homeRunningRackIv;
    this.homeRunningRankCl = homeRunningRankCl;
    this.homeRunningRankShape = homeRunningRankShape;
    this.homeRunningRankShapeEntry = homeRunningRankShapeEntry;
    this.homeRunningRankTitle = homeRunningRankTitle;
    this.homeRunningRankToday = homeRunningRankToday;
    this.homeRunningRankTodayTv = homeRunningRankTodayTv;
    this.homeRunningTargetDayCountTv = homeRunningTargetDayCountTv;
    this.homeRunningTime = homeRunningTime;
    this.homeRunningTouristCl = homeRunningTouristCl;
    this.homeRunningWeekDataRv = homeRunningWeekDataRv;
    this.homeRunningWeekTargetBarrier = homeRunningWeekTargetBarrier;
    this.homeRunningWeekTargetCl = homeRunningWeekTargetCl;
    this.homeRunningWeekTargetCoverCl = homeRunningWeekTargetCoverCl;
    this.homeRunningWeekTargetCoverCloseIv = homeRunningWeekTargetCoverCloseIv;
    this.homeRunningWeekTargetCoverHint1Tv = homeRunningWeekTargetCoverHint1Tv;
    this.homeRunningWeekTargetCoverLookTv = homeRunningWeekTargetCoverLookTv;
    this.homeRunningWeekTargetInsideCl = homeRunningWeekTargetInsideCl;
    this.homeRunningWeekTargetNullCl = homeRunningWeekTargetNullCl;
    this.homeRunningWeekTargetNullHint1 = homeRunningWeekTargetNullHint1;
    this.homeRunningWeekTargetNullHint2 = homeRunningWeekTargetNullHint2;
    this.homeRunningWeekTargetSettingTv = homeRunningWeekTargetSettingTv;
    this.homeRunningWeekTargetStatisticsIv = homeRunningWeekTargetStatisticsIv;
    this.homeRunningWeekTargetTopCl = homeRunningWeekTargetTopCl;
    this.homeRunningWeekTargetTopTitle = homeRunningWeekTargetTopTitle;
    this.homeTitle = homeTitle;
    this.running = running;
    this.runningBottom = runningBottom;
    this.runningModel = runningModel;
    this.runningName = runningName;
    this.runningTop = runningTop;
  }

  /**
   * The usual call passes the parent container and false. The container then decides the layout
   * parameters of the inflated root, while adding the view to it is left to the caller.
   */
  @NonNull
  public static FragmentRunningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated. component may be null, which is what
   * DataBindingUtil.getDefaultComponent() returns when no default has been set.
   */
  @Deprecated
  @NonNull
  public static FragmentRunningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the given component and returns the
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRunningHomeBinding>inflateInternal(inflater, R.layout.fragment_running_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_* attributes declared on the layout's root element are
   * not applied until the view is added to a parent.
   */
  @NonNull
  public static FragmentRunningHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRunningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned view has no parent, and no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentRunningHomeBinding>inflateInternal(inflater, R.layout.fragment_running_home, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from R.layout.fragment_running_home.
   */
  public static FragmentRunningHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated. It exists so that a specific DataBindingComponent can be
   * named instead of the default one.
   */
  @Deprecated
  public static FragmentRunningHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed to this abstract class
    // before it is returned.
    return (FragmentRunningHomeBinding)bind(component, view, R.layout.fragment_running_home);
  }
}
