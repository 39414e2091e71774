/*
 * Holds typed references to the views of the fragment_recent layout and three bindable variables,
 * state, tapeViewModel and config, and offers static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_recent, and
 * the result is cast to this type. The setters are abstract. The getters only return the protected
 * fields that the concrete subclass fills in when its setters run.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.tape.R;
import com.tormenix.tape.ui.fragment.RecentFragment;
import com.tormenix.tape.ui.view.TapeModelGuideView;
import com.tormenix.tape.ui.viewmodel.RecentViewModel;
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel;

/**
 * The views are public final fields, assigned once by the constructor. titleFragment is an
 * included layout's binding, and its title is set through it rather than through a view.
 */
public abstract class FragmentRecentBinding extends ViewDataBinding {
  @NonNull
  public final TapeModelGuideView recentModelView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tapeNotice;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * The three variables come from different view models and a config. Change them only through the
   * subclass setters, which also mark them dirty and schedule a rebind.
   */
  @Bindable
  protected RecentViewModel mState;

  @Bindable
  protected TapeHomeViewModel mTapeViewModel;

  @Bindable
  protected RecentFragment.RecentConfig mConfig;

  /**
   * FragmentRecentBindingImpl passes 3 for _localFieldCount, matching its onFieldChange cases 0 to
   * 2.
   */
  protected FragmentRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TapeModelGuideView recentModelView, RecyclerView rv1, TextView tapeNotice,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentModelView = recentModelView;
    this.rv1 = rv1;
    this.tapeNotice = tapeNotice;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable RecentViewModel state);

  @Nullable
  public RecentViewModel getState() {
    return mState;
  }

  public abstract void setTapeViewModel(@Nullable TapeHomeViewModel tapeViewModel);

  @Nullable
  public TapeHomeViewModel getTapeViewModel() {
    return mTapeViewModel;
  }

  public abstract void setConfig(@Nullable RecentFragment.RecentConfig config);

  @Nullable
  public RecentFragment.RecentConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
   * to a container itself.
   */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, null, false, component);
  }

  /**
   * The view must come from fragment_recent, because the result is cast to this type.
   */
  public static FragmentRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentBinding)bind(component, view, R.layout.fragment_recent);
  }
}
