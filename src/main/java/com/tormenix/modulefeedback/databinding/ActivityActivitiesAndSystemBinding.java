/*
 * Declares the typed binding for the layout activity_activities_and_system: it exposes the
 * layout's views that have ids as final fields, holds three bindable variables (a view model, a
 * screen config and a message adapter) and offers static factories that either inflate the layout
 * or attach to an already inflated view. The setters are abstract, so a concrete subclass decides
 * how assigning a variable leads to a rebind; the getters only return the stored fields.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.adapter.SystemMessageAdapter;
import com.tormenix.modulefeedback.msg.activity.ActivitiesAndSystemActivity;
import com.tormenix.modulefeedback.msg.viewmodel.ActivitiesAndSystemViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityActivitiesAndSystemBinding extends ViewDataBinding {
  /**
   * The four fields are set once by the constructor and never reassigned; titleActivity holds the
   * binding of the page title layout, not a plain view.
   */
  @NonNull
  public final StateLayout acSysSl;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshMsg;

  @NonNull
  public final PageTitleSecondLevelBinding titleActivity;

  @Bindable
  protected ActivitiesAndSystemViewModel mState;

  @Bindable
  protected ActivitiesAndSystemActivity.ActivitiesAndSystemConfig mConfig;

  @Bindable
  protected SystemMessageAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the view arguments
   * come from the inflated hierarchy.
   */
  protected ActivityActivitiesAndSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateLayout acSysSl, RecyclerView recycleView,
      SmartRefreshLayout refreshMsg, PageTitleSecondLevelBinding titleActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acSysSl = acSysSl;
    this.recycleView = recycleView;
    this.refreshMsg = refreshMsg;
    this.titleActivity = titleActivity;
  }

  public abstract void setState(@Nullable ActivitiesAndSystemViewModel state);

  @Nullable
  public ActivitiesAndSystemViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ActivitiesAndSystemActivity.ActivitiesAndSystemConfig config);

  @Nullable
  public ActivitiesAndSystemActivity.ActivitiesAndSystemConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable SystemMessageAdapter adapter);

  @Nullable
  public SystemMessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityActivitiesAndSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default binding component from DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitiesAndSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource under root and returns its binding; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activities_and_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivitiesAndSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitiesAndSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityActivitiesAndSystemBinding>inflateInternal(inflater, R.layout.activity_activities_and_system, null, false, component);
  }

  public static ActivityActivitiesAndSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivitiesAndSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one, and casts
    // the result to this type.
    return (ActivityActivitiesAndSystemBinding)bind(component, view, R.layout.activity_activities_and_system);
  }
}
