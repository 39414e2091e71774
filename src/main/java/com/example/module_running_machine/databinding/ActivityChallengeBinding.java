/*
 * Holds references to the challenge screen's TabLayout and ViewPager2 and to two included layouts,
 * a one-dp line and the title bar, each held as its own binding object. The factories inflate or
 * bind the activity_challenge layout. Overloads without a component pass the default one on to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_running_machine.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityChallengeBinding extends ViewDataBinding {
  /**
   * This is the binding of the included line layout. The subclass creates it with that layout's
   * own bind method, not through the include mapping used for the title.
   */
  @NonNull
  public final IncludeLine1dpBinding activityChallengeLine;

  @NonNull
  public final IncludeTitleBinding activityChallengeTitleBar;

  @NonNull
  public final TabLayout activityChallengeTl;

  @NonNull
  public final ViewPager2 activityChallengeVp2;

  /**
   * Arguments are stored in order; the subclass passes one as _localFieldCount, for the title
   * binding.
   */
  protected ActivityChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLine1dpBinding activityChallengeLine, IncludeTitleBinding activityChallengeTitleBar,
      TabLayout activityChallengeTl, ViewPager2 activityChallengeVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChallengeLine = activityChallengeLine;
    this.activityChallengeTitleBar = activityChallengeTitleBar;
    this.activityChallengeTl = activityChallengeTl;
    this.activityChallengeVp2 = activityChallengeVp2;
  }

  /**
   * With attachToRoot false, adding the root view is left to the caller, and root only supplies
   * layout parameters.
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

  /**
   * Inflates without a parent and without attaching.
   */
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
   * The view must be the root of an activity_challenge layout.
   */
  public static ActivityChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallengeBinding)bind(component, view, R.layout.activity_challenge);
  }
}
