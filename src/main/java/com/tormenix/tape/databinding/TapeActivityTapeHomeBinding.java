/*
 * Declares the home screen's binding: twenty view fields, filled once by the constructor, plus
 * three variables marked @Bindable (a view model, a config and an adapter). The setters are
 * abstract, so storing a new value and refreshing views is left to an implementing class. The
 * getters only return the protected field. The static inflate and bind methods build the binding
 * from tape_activity_tape_home, falling back to DataBindingUtil's default component when none is
 * given.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of tape_activity_tape_home and its variables: the home view model, the screen's config and the body-part adapter.
 */
public abstract class TapeActivityTapeHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomMenu;

  @NonNull
  public final android.widget.Button btnSave;

  /**
   * TapeTabLayout and TapeModelGuideView are this module's own views, kept with their exact types
   * so callers need no cast.
   */
  @NonNull
  public final com.tormenix.tape.ui.view.TapeTabLayout commonTabLayout;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBluetooth;

  @NonNull
  public final android.widget.ImageView imgHead;

  @NonNull
  public final android.widget.ImageView imgTapeGoal;

  @NonNull
  public final android.widget.ImageView ivRecent;

  @NonNull
  public final android.widget.LinearLayout llSwitchUser;

  @NonNull
  public final com.tormenix.tape.ui.view.TapeModelGuideView modelGuideView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tapeHomeBottomCl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tapeHomeBottomNavCl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tapeHomeCl;

  @NonNull
  public final android.widget.TextView tvHistory;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSetting;

  @NonNull
  public final android.widget.TextView tvTrend;

  @NonNull
  public final android.view.View view;

  /**
   * Protected so implementing setters can write it; getModel returns it, and it is null until
   * setModel runs.
   */
  @Bindable
  protected com.tormenix.tape.ui.viewmodel.TapeHomeViewModel mModel;

  /**
   * Typed as the nested TapeHomeConfig of TapeHomeActivity; null until setConfig is called, and
   * null is an accepted value.
   */
  @Bindable
  protected com.tormenix.tape.ui.activity.TapeHomeActivity.TapeHomeConfig mConfig;

  /**
   * Null until setAdapter runs; getAdapter returns whatever was last stored.
   */
  @Bindable
  protected com.tormenix.tape.ui.adapter.TapeHomeAdapter mAdapter;

  /**
   * Takes all twenty views in alphabetical order of their field names, already cast by the caller,
   * and stores them unchanged. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to watch.
   */
  protected TapeActivityTapeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomMenu, android.widget.Button btnSave, com.tormenix.tape.ui.view.TapeTabLayout commonTabLayout, android.widget.ImageView imgBack, androidx.appcompat.widget.AppCompatImageView imgBluetooth, android.widget.ImageView imgHead, android.widget.ImageView imgTapeGoal, android.widget.ImageView ivRecent, android.widget.LinearLayout llSwitchUser, com.tormenix.tape.ui.view.TapeModelGuideView modelGuideView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshContent, androidx.recyclerview.widget.RecyclerView rv1, androidx.constraintlayout.widget.ConstraintLayout tapeHomeBottomCl, androidx.constraintlayout.widget.ConstraintLayout tapeHomeBottomNavCl, androidx.constraintlayout.widget.ConstraintLayout tapeHomeCl, android.widget.TextView tvHistory, android.widget.TextView tvName, android.widget.TextView tvSetting, android.widget.TextView tvTrend, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.btnSave = btnSave;
    this.commonTabLayout = commonTabLayout;
    this.imgBack = imgBack;
    this.imgBluetooth = imgBluetooth;
    this.imgHead = imgHead;
    this.imgTapeGoal = imgTapeGoal;
    this.ivRecent = ivRecent;
    this.llSwitchUser = llSwitchUser;
    this.modelGuideView = modelGuideView;
    this.refreshContent = refreshContent;
    this.rv1 = rv1;
    this.tapeHomeBottomCl = tapeHomeBottomCl;
    this.tapeHomeBottomNavCl = tapeHomeBottomNavCl;
    this.tapeHomeCl = tapeHomeCl;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.tvTrend = tvTrend;
    this.view = view;
  }

  /**
   * Abstract, so storing the value and any refresh is left to the implementing class; null is
   * accepted.
   */
  public abstract void setModel(@Nullable com.tormenix.tape.ui.viewmodel.TapeHomeViewModel model);

  @Nullable
  public com.tormenix.tape.ui.viewmodel.TapeHomeViewModel getModel() {
    // Returns the reference the last setModel stored, not a copy.
    return mModel;
  }

  public abstract void setConfig(@Nullable com.tormenix.tape.ui.activity.TapeHomeActivity.TapeHomeConfig config);

  @Nullable
  public com.tormenix.tape.ui.activity.TapeHomeActivity.TapeHomeConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable com.tormenix.tape.ui.adapter.TapeHomeAdapter adapter);

  @Nullable
  public com.tormenix.tape.ui.adapter.TapeHomeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static TapeActivityTapeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with DataBindingUtil's default component,
    // which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TapeActivityTapeHomeBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_home, root, attachToRoot, component);
  }

  @NonNull
  public static TapeActivityTapeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<TapeActivityTapeHomeBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_home, null, false, component);
  }

  @NonNull
  public static TapeActivityTapeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding by this layout id, so view should be the root of
    // tape_activity_tape_home; the result is cast to this type.
    return (TapeActivityTapeHomeBinding)bind(component, view, com.tormenix.tape.R.layout.tape_activity_tape_home);
  }
}
