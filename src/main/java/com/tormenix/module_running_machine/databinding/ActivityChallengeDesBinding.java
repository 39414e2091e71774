/*
 * Declares an abstract binding that keeps one final reference per view of the
 * activity_challenge_des layout and offers static factories that produce it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in ViewDataBinding.bind. A concrete subclass, such as
 * ActivityChallengeDesBindingImpl, locates the views and passes them through the protected
 * constructor. The fields are final, so they are set once when the binding is built and never
 * reassigned.
 */
package com.tormenix.module_running_machine.databinding;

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

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.view.RoundImageView;

public abstract class ActivityChallengeDesBinding extends ViewDataBinding {
  /**
   * The two ViewStubProxy fields wrap stubs rather than finished views, so the view behind each
   * exists only after its stub has been inflated; check the proxy before touching that view.
   */
  @NonNull
  public final ViewStubProxy challengeDesNetworkError;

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
   * challengeUnderwayTitleBar is a nested binding for an included layout, not a plain view, so the
   * views inside that include are reached through its own fields.
   */
  @NonNull
  public final IncludeTitleBinding challengeUnderwayTitleBar;

  @NonNull
  public final TextView challengeUnderwayTitleTv;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view. The argument order must match the fields exactly: four arguments are
   * ConstraintLayout and several are TextView, so a swap still compiles but wires the wrong view.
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
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityChallengeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and calls inflateInternal directly with this
   * class's layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityChallengeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeDesBinding>inflateInternal(inflater, R.layout.activity_challenge_des, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is not attached to any container.
   */
  @NonNull
  public static ActivityChallengeDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeDesBinding>inflateInternal(inflater, R.layout.activity_challenge_des, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view is expected to be the root
   * of this layout.
   */
  public static ActivityChallengeDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ActivityChallengeDesBinding)bind(component, view, R.layout.activity_challenge_des);
  }
}
