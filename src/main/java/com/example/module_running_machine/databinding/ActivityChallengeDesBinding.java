/*
 * Holds typed references to every view of the challenge description layout, plus static factories
 * that either inflate that layout or bind an existing view tree to it. Every factory ends in
 * ViewDataBinding.inflateInternal or the ViewDataBinding bind helper, using
 * R.layout.activity_challenge_des. The concrete subclass locates the views and passes them to the
 * protected constructor, which only stores them in the final fields. The two ViewStubProxy fields
 * stand for views that exist only once their stubs are inflated. The title bar field is the
 * binding of an included layout rather than a plain view.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_running_machine.R;
import com.example.module_running_machine.view.RoundImageView;

public abstract class ActivityChallengeDesBinding extends ViewDataBinding {
  /**
   * Wraps the ViewStub for the network error state; until the stub is inflated the proxy has no
   * binding, which is why executeBindings in the implementation checks it for null.
   */
  @NonNull
  public final ViewStubProxy challengeDesNetworkError;

  /**
   * Same lazy stub wrapping as the network error proxy, used for the no-data state.
   */
  @NonNull
  public final ViewStubProxy challengeDesNotData;

  @NonNull
  public final NestedScrollView challengeDesNsv;

  @NonNull
  public final ConstraintLayout challengeUnderwayCl1;

  @NonNull
  public final ConstraintLayout challengeUnderwayCl2;

  @NonNull
  public final ConstraintLayout challengeUnderwayCl3;

  @NonNull
  public final ConstraintLayout challengeUnderwayCl4;

  @NonNull
  public final TextView challengeUnderwayCompleteTv;

  @NonNull
  public final TextView challengeUnderwayDurationTv;

  @NonNull
  public final TextView challengeUnderwayFastestCompleteTime;

  @NonNull
  public final ImageView challengeUnderwayFireworksIv;

  @NonNull
  public final TextView challengeUnderwayLeftTitle;

  @NonNull
  public final ImageView challengeUnderwayMedalIv;

  @NonNull
  public final RecyclerView challengeUnderwayRankRv;

  @NonNull
  public final RoundImageView challengeUnderwayRiv;

  @NonNull
  public final RecyclerView challengeUnderwayRv;

  @NonNull
  public final TextView challengeUnderwayStatusTv;

  /**
   * A binding object for the included title layout, not a View, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeTitleBinding challengeUnderwayTitleBar;

  @NonNull
  public final TextView challengeUnderwayTitleTv;

  /**
   * Only stores what the subclass located; the subclass decides which located view fills each
   * parameter, so parameter order here and argument order there must stay in step.
   */
  protected ActivityChallengeDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy challengeDesNetworkError, ViewStubProxy challengeDesNotData,
      NestedScrollView challengeDesNsv, ConstraintLayout challengeUnderwayCl1,
      ConstraintLayout challengeUnderwayCl2, ConstraintLayout challengeUnderwayCl3,
      ConstraintLayout challengeUnderwayCl4, TextView challengeUnderwayCompleteTv,
      TextView challengeUnderwayDurationTv, TextView challengeUnderwayFastestCompleteTime,
      ImageView challengeUnderwayFireworksIv, TextView challengeUnderwayLeftTitle,
      ImageView challengeUnderwayMedalIv, RecyclerView challengeUnderwayRankRv,
      RoundImageView challengeUnderwayRiv, RecyclerView challengeUnderwayRv,
      TextView challengeUnderwayStatusTv, IncludeTitleBinding challengeUnderwayTitleBar,
      TextView challengeUnderwayTitleTv) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
    // implementation passes 1, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeDesNetworkError = challengeDesNetworkError;
    this.challengeDesNotData = challengeDesNotData;
    this.challengeDesNsv = challengeDesNsv;
    this.challengeUnderwayCl1 = challengeUnderwayCl1;
    this.challengeUnderwayCl2 = challengeUnderwayCl2;
    this.challengeUnderwayCl3 = challengeUnderwayCl3;
    this.challengeUnderwayCl4 = challengeUnderwayCl4;
    this.challengeUnderwayCompleteTv = challengeUnderwayCompleteTv;
    this.challengeUnderwayDurationTv = challengeUnderwayDurationTv;
    this.challengeUnderwayFastestCompleteTime = challengeUnderwayFastestCompleteTime;
    this.challengeUnderwayFireworksIv = challengeUnderwayFireworksIv;
    this.challengeUnderwayLeftTitle = challengeUnderwayLeftTitle;
    this.challengeUnderwayMedalIv = challengeUnderwayMedalIv;
    this.challengeUnderwayRankRv = challengeUnderwayRankRv;
    this.challengeUnderwayRiv = challengeUnderwayRiv;
    this.challengeUnderwayRv = challengeUnderwayRv;
    this.challengeUnderwayStatusTv = challengeUnderwayStatusTv;
    this.challengeUnderwayTitleBar = challengeUnderwayTitleBar;
    this.challengeUnderwayTitleTv = challengeUnderwayTitleTv;
  }

  /**
   * Uses the default component; with attachToRoot true the new tree is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChallengeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns the binding created for it.
    return ViewDataBinding.<ActivityChallengeDesBinding>inflateInternal(inflater, R.layout.activity_challenge_des, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityChallengeDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the inflated tree detached from any parent.
    return ViewDataBinding.<ActivityChallengeDesBinding>inflateInternal(inflater, R.layout.activity_challenge_des, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of creating a new one.
   */
  public static ActivityChallengeDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeDesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the layout id; the cast holds only when the view
    // came from activity_challenge_des.
    return (ActivityChallengeDesBinding)bind(component, view, R.layout.activity_challenge_des);
  }
}
