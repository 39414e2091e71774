/*
 * Holds typed references for the activity_challenge layout: a TabLayout, a ViewPager2, and
 * bindings for two included layouts, a line and a title bar. The static inflate overloads use
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an existing
 * view of it. The protected constructor stores whatever its concrete subclass resolves.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tormenix.module_running_machine.R;

public abstract class ActivityChallengeBinding extends ViewDataBinding {
  /**
   * Binding of an included line layout. The subclass builds it with IncludeLineZero5dpBinding.bind
   * from the raw view and does not register it as an observed field.
   */
  @NonNull
  public final IncludeLineZero5dpBinding activityChallengeLine;

  /**
   * The title bar binding is the one child the subclass observes and runs during its bind passes.
   */
  @NonNull
  public final IncludeTitleBinding activityChallengeTitleBar;

  @NonNull
  public final TabLayout activityChallengeTl;

  @NonNull
  public final ViewPager2 activityChallengeVp2;

  /**
   * The four values are stored as passed; the subclass decides how each is resolved.
   */
  protected ActivityChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLineZero5dpBinding activityChallengeLine, IncludeTitleBinding activityChallengeTitleBar,
      TabLayout activityChallengeTl, ViewPager2 activityChallengeVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChallengeLine = activityChallengeLine;
    this.activityChallengeTitleBar = activityChallengeTitleBar;
    this.activityChallengeTl = activityChallengeTl;
    this.activityChallengeVp2 = activityChallengeVp2;
  }

  /**
   * Uses the default component; root provides layout params, and is also the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeBinding>inflateInternal(inflater, R.layout.activity_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeBinding>inflateInternal(inflater, R.layout.activity_challenge, null, false, component);
  }

  /**
   * The view must come from activity_challenge, because the base lookup is keyed by that layout
   * id.
   */
  public static ActivityChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallengeBinding)bind(component, view, R.layout.activity_challenge);
  }
}
