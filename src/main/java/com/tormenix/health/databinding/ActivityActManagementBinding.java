/*
 * Declares the typed binding for the activity_act_management layout, holding final references to
 * seven views and three bindable variables: adapter, config and state. A concrete subclass
 * implements the three setters, and the getters return whatever was last stored, or null before
 * anything is set. The static inflate and bind overloads all target this one layout resource and
 * use DataBindingUtil's default component unless the caller passes one.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.health.R;
import com.tormenix.health.act.activitys.ActManagementActivity;
import com.tormenix.health.act.adapters.ActManagementAdapter;
import com.tormenix.health.act.viewmodel.ActManagementViewModel;

public abstract class ActivityActManagementBinding extends ViewDataBinding {
  public final ConstraintLayout cslCreate;

  public final ConstraintLayout cslTitle;

  public final AppCompatImageView iconCalendar;

  public final AppCompatImageView imgBack;

  public final RecyclerView rcyAct;

  public final TextView tvToday;

  public final ViewPager2 viewpagerCalendar;

  /**
   * These fields are written only by the subclass setters and read back through the getters.
   */
  @Bindable
  protected ActManagementAdapter mAdapter;

  @Bindable
  protected ActManagementActivity.ActManagementConfig mConfig;

  @Bindable
  protected ActManagementViewModel mState;

  /**
   * Takes the views already found in the layout and the number of observable fields the subclass
   * will watch, and passes that number up to ViewDataBinding.
   */
  protected ActivityActManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslCreate, ConstraintLayout cslTitle, AppCompatImageView iconCalendar,
      AppCompatImageView imgBack, RecyclerView rcyAct, TextView tvToday,
      ViewPager2 viewpagerCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCreate = cslCreate;
    this.cslTitle = cslTitle;
    this.iconCalendar = iconCalendar;
    this.imgBack = imgBack;
    this.rcyAct = rcyAct;
    this.tvToday = tvToday;
    this.viewpagerCalendar = viewpagerCalendar;
  }

  /**
   * In the subclass, each setter stores the value, marks it dirty and requests a rebind; the
   * getters below only read the stored field.
   */
  public abstract void setAdapter(ActManagementAdapter adapter);

  public abstract void setConfig(ActManagementActivity.ActManagementConfig config);

  public abstract void setState(ActManagementViewModel state);

  public ActManagementViewModel getState() {
    return mState;
  }

  public ActManagementAdapter getAdapter() {
    return mAdapter;
  }

  public ActManagementActivity.ActManagementConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot set to true, the inflated layout is added to root; with false, root only
   * supplies layout parameters, as in LayoutInflater.
   */
  public static ActivityActManagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the non-deprecated overloads pass
   * the default component here.
   */
  @Deprecated
  public static ActivityActManagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityActManagementBinding>inflateInternal(inflater, R.layout.activity_act_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it, for
   * example through setContentView.
   */
  public static ActivityActManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActManagementBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityActManagementBinding>inflateInternal(inflater, R.layout.activity_act_management, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_act_management instead of inflating a new
   * one.
   */
  public static ActivityActManagementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActManagementBinding bind(View view, Object component) {
    return (ActivityActManagementBinding)bind(component, view, R.layout.activity_act_management);
  }
}
