/*
 * Holds typed references to the views of the running home screen layout and builds them from
 * R.layout.fragment_running_home. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view tree that was already inflated
 * from it. Either way, the concrete subclass's constructor stores each view in a public final
 * field, so callers reach views through these fields instead of findViewById. The overloads
 * without a component argument add DataBindingUtil's default component, then delegate to the
 * deprecated overloads that take one.
 */
package com.example.module_running_machine.databinding;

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

import com.example.module_running_machine.R;

public abstract class FragmentRunningHomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final TextView homeRunningAccumulateTv;

  @NonNull
  public final ConstraintLayout homeRunningActivityChallengeCl;

  @NonNull
  public final ImageView homeRunningActivityChallengeIv;

  @NonNull
  public final ImageView homeRunningAdjustmentEntry;

  @NonNull
  public final View homeRunningAssist;

  @NonNull
  public final ImageView homeRunningBackIv;

  /**
   * A ConstraintLayout Group shares its visibility with the views it references, so changing it
   * shows or hides all of them together.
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
   * Shows nothing until a caller gives it a layout manager and an adapter; neither is set in this
   * class.
   */
  @NonNull
  public final RecyclerView homeRunningDefiniteDataRv;

  @NonNull
  public final TextView homeRunningFatTv;

  @NonNull
  public final ConstraintLayout homeRunningInfoCl;

  @NonNull
  public final ConstraintLayout homeRunningIntroduceCl;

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
   * Like the other RecyclerView field, it needs a layout manager and an adapter from the caller
   * before it lists anything.
   */
  @NonNull
  public final RecyclerView homeRunningWeekDataRv;

  /**
   * A Barrier draws nothing itself; it sits at the outer edge of the views it references, so other
   * views can constrain to whichever of them reaches furthest.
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
  public final TextView homeRunningWeekTargetCoverDataTv;

  @NonNull
  public final TextView homeRunningWeekTargetCoverHint1Tv;

  @NonNull
  public final TextView homeRunningWeekTargetCoverHint2Tv;

  @NonNull
  public final TextView homeRunningWeekTargetCoverLookTv;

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
  public final TextView runningName;

  @NonNull
  public final ImageView runningTop;

  /**
   * Parameters come in the same order as the fields and must stay that way, because the subclass
   * passes its mapped views by position. Swapping two parameters of the same type would still
   * compile and silently exchange those two views.
   */
  protected FragmentRunningHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothIv, TextView homeRunningAccumulateTv,
      ConstraintLayout homeRunningActivityChallengeCl, ImageView homeRunningActivityChallengeIv,
      ImageView homeRunningAdjustmentEntry, View homeRunningAssist, ImageView homeRunningBackIv,
      Group homeRunningBleConnectGp, TextView homeRunningBleConnectStatusTv,
      TextView homeRunningBleConnectTv, TextView homeRunningBleNotOpen,
      TextView homeRunningConsume, TextView homeRunningConsumeTv, TextView homeRunningConsumeUnitTv,
      TextView homeRunningCount, TextView homeRunningCountTv, TextView homeRunningDayCountTv,
      RecyclerView homeRunningDefiniteDataRv, TextView homeRunningFatTv,
      ConstraintLayout homeRunningInfoCl, ConstraintLayout homeRunningIntroduceCl,
      View homeRunningLine, View homeRunningLine2, ConstraintLayout homeRunningMedalCl,
      TextView homeRunningMedalCount, TextView homeRunningMedalCountTv, ImageView homeRunningMedalIv,
      ImageView homeRunningMedalShape, ImageView homeRunningMedalShapeEntry,
      TextView homeRunningMedalTitle, TextView homeRunningMileage, TextView homeRunningMileageTv,
      TextView homeRunningMileageUnitTv, ConstraintLayout homeRunningPersonChallengeCl,
      ImageView homeRunningPersonChallengeIv, ImageView homeRunningRackIv,
      ConstraintLayout homeRunningRankCl, ImageView homeRunningRankShape,
      ImageView homeRunningRankShapeEntry, TextView homeRunningRankTitle,
      TextView homeRunningRankToday, TextView homeRunningRankTodayTv,
      TextView homeRunningTargetDayCountTv, TextView homeRunningTime,
      ConstraintLayout homeRunningTouristCl, RecyclerView homeRunningWeekDataRv,
      Barrier homeRunningWeekTargetBarrier, ConstraintLayout homeRunningWeekTargetCl,
      ConstraintLayout homeRunningWeekTargetCoverCl, ImageView homeRunningWeekTargetCoverCloseIv,
      TextView homeRunningWeekTargetCoverDataTv, TextView homeRunningWeekTargetCoverHint1Tv,
      TextView homeRunningWeekTargetCoverHint2Tv, TextView homeRunningWeekTargetCoverLookTv,
      ConstraintLayout homeRunningWeekTargetNullCl, TextView homeRunningWeekTargetNullHint1,
      TextView homeRunningWeekTargetNullHint2, TextView homeRunningWeekTargetSettingTv,
      ImageView homeRunningWeekTargetStatisticsIv, ConstraintLayout homeRunningWeekTargetTopCl,
      TextView homeRunningWeekTargetTopTitle, ConstraintLayout homeTitle, ConstraintLayout running,
      ImageView runningBottom, TextView runningName, ImageView runningTop) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0
    // because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    // One-to-one copies; each final field must be assigned exactly once here, or the class does
    // not compile.
    this.bluetoothIv = bluetoothIv;
    this.homeRunningAccumulateTv = homeRunningAccumulateTv;
    this.homeRunningActivityChallengeCl = homeRunningActivityChallengeCl;
    this.homeRunningActivityChallengeIv = homeRunningActivityChallengeIv;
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
    this.homeRunningFatTv = homeRunningFatTv;
    this.homeRunningInfoCl = homeRunningInfoCl;
    this.homeRunningIntroduceCl = homeRunningIntroduceCl;
    this.homeRunningLine = homeRunningLine;
    this.homeRunningLine2 = homeRunningLine2;
    this.homeRunningMedalCl = homeRunningMedalCl;
    this.homeRunningMedalCount = homeRunningMedalCount;
    this.homeRunningMedalCountTv = homeRunningMedalCountTv;
    this.homeRunningMedalIv = homeRunningMedalIv;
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
    this.homeRunningWeekTargetCoverDataTv = homeRunningWeekTargetCoverDataTv;
    this.homeRunningWeekTargetCoverHint1Tv = homeRunningWeekTargetCoverHint1Tv;
    this.homeRunningWeekTargetCoverHint2Tv = homeRunningWeekTargetCoverHint2Tv;
    this.homeRunningWeekTargetCoverLookTv = homeRunningWeekTargetCoverLookTv;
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
    this.runningName = runningName;
    this.runningTop = runningTop;
  }

  /**
   * Usual entry point: inflates the layout under an optional parent, using the default binding
   * component.
   */
  @NonNull
  public static FragmentRunningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params for the top view. With true, the
   * view is also added to root, and the binding is still what comes back, not root.
   */
  @Deprecated
  @NonNull
  public static FragmentRunningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunningHomeBinding>inflateInternal(inflater, R.layout.fragment_running_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the top view's layout_
   * attributes against and drops them.
   */
  @NonNull
  public static FragmentRunningHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRunningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the caller must add the returned root to
    // a container before it is shown.
    return ViewDataBinding.<FragmentRunningHomeBinding>inflateInternal(inflater, R.layout.fragment_running_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRunningHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunningHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding library choose the binding class for this view; the cast
    // holds only if the view came from fragment_running_home.
    return (FragmentRunningHomeBinding)bind(component, view, R.layout.fragment_running_home);
  }
}
