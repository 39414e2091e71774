/*
 * Declares the medal screen binding: public typed fields for the views in activity_medal, plus
 * factories that inflate that layout or bind to an existing view. The views include a
 * MilestoneView, a RecyclerView, a background ImageView, hint and count TextViews, and the
 * included title binding. The protected constructor is the only place the final fields are set, so
 * a subclass must supply every view at creation. Overloads without a component fall back to
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.view.MilestoneView;

public abstract class ActivityMedalBinding extends ViewDataBinding {
  @NonNull
  public final MilestoneView medalAccumulateRunningMilestoneView;

  @NonNull
  public final TextView medalAccumulateRunningTv;

  @NonNull
  public final TextView medalAcquireNum;

  @NonNull
  public final ImageView medalBg;

  @NonNull
  public final TextView medalHint1;

  @NonNull
  public final TextView medalHint2;

  @NonNull
  public final TextView medalHint3;

  @NonNull
  public final TextView medalLeftTitle;

  @NonNull
  public final ConstraintLayout medalMilestoneCl;

  @NonNull
  public final RecyclerView medalRv;

  /**
   * Binding of the included title layout; its views are reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding medalTb;

  /**
   * Parameters follow alphabetical field order, and six of them are TextViews, so a subclass that
   * swapped two would still compile but bind the wrong views.
   */
  protected ActivityMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MilestoneView medalAccumulateRunningMilestoneView, TextView medalAccumulateRunningTv,
      TextView medalAcquireNum, ImageView medalBg, TextView medalHint1, TextView medalHint2,
      TextView medalHint3, TextView medalLeftTitle, ConstraintLayout medalMilestoneCl,
      RecyclerView medalRv, IncludeTitleBinding medalTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalAccumulateRunningMilestoneView = medalAccumulateRunningMilestoneView;
    this.medalAccumulateRunningTv = medalAccumulateRunningTv;
    this.medalAcquireNum = medalAcquireNum;
    this.medalBg = medalBg;
    this.medalHint1 = medalHint1;
    this.medalHint2 = medalHint2;
    this.medalHint3 = medalHint3;
    this.medalLeftTitle = medalLeftTitle;
    this.medalMilestoneCl = medalMilestoneCl;
    this.medalRv = medalRv;
    this.medalTb = medalTb;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityMedalBinding>inflateInternal(inflater, R.layout.activity_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityMedalBinding>inflateInternal(inflater, R.layout.activity_medal, null, false, component);
  }

  public static ActivityMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_medal view through the base class and narrows the result
    // to this type.
    return (ActivityMedalBinding)bind(component, view, R.layout.activity_medal);
  }
}
