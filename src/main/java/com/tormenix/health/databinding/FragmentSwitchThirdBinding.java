/*
 * Gives typed access to the views of the fragment_switch_third layout. It holds four bindable
 * variables, a view model, a config and two adapters, each with an abstract setter a concrete
 * subclass must supply and a plain getter. Callers create an instance through inflate or bind and
 * then set the variables; the getters echo the last stored value. The deprecated factory overloads
 * take an explicit binding component. The others pass DataBindingUtil.getDefaultComponent() and
 * delegate to them.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.SwitchThirdPartDataAdapter;
import com.tormenix.health.ui.adapters.TextAdapter;
import com.tormenix.health.ui.fragments.SwitchThirdFragment;
import com.tormenix.health.ui.fragments.SwitchThirdViewModel;

public abstract class FragmentSwitchThirdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cdContainerTormenix;

  @NonNull
  public final AppCompatImageView cdContainerThird;

  @NonNull
  public final LinearLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivItemApp;

  @NonNull
  public final AppCompatImageView ivItemArrow;

  @NonNull
  public final ImageView ivTo;

  /**
   * This class attaches no adapter to its three RecyclerViews; it only stores mAdapter and
   * mReadAdapter for the subclass to use.
   */
  @NonNull
  public final RecyclerView rvReadPermission;

  @NonNull
  public final RecyclerView rvThirdContent;

  @NonNull
  public final RecyclerView rvWritePermission;

  /**
   * Holds the binding of the included second-level title layout rather than a View, so the title's
   * own variables are set through it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView txAllowReadTitle;

  @NonNull
  public final AppCompatTextView txAllowWriteTitle;

  /**
   * Typed as AppCompatTextView, not a plain View, so text calls work on it directly.
   */
  @NonNull
  public final AppCompatTextView viewClick;

  /**
   * Protected so the subclass setter can assign it; outside callers read it through getState.
   */
  @Bindable
  protected SwitchThirdViewModel mState;

  @Bindable
  protected SwitchThirdFragment.SwitchThirdConfig mConfig;

  @Bindable
  protected SwitchThirdPartDataAdapter mAdapter;

  @Bindable
  protected TextAdapter mReadAdapter;

  /**
   * Stores each view the subclass passes after super has set up the root. The fields are final, so
   * these references stay fixed for the binding's lifetime.
   */
  protected FragmentSwitchThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cdContainerTormenix, AppCompatImageView cdContainerThird,
      LinearLayout constraintLayout1, ConstraintLayout constraintLayout2, Guideline guideline,
      AppCompatImageView ivItemApp, AppCompatImageView ivItemArrow, ImageView ivTo,
      RecyclerView rvReadPermission, RecyclerView rvThirdContent, RecyclerView rvWritePermission,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvItemName, TextView tvTip,
      AppCompatTextView txAllowReadTitle, AppCompatTextView txAllowWriteTitle,
      AppCompatTextView viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdContainerTormenix = cdContainerTormenix;
    this.cdContainerThird = cdContainerThird;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.guideline = guideline;
    this.ivItemApp = ivItemApp;
    this.ivItemArrow = ivItemArrow;
    this.ivTo = ivTo;
    this.rvReadPermission = rvReadPermission;
    this.rvThirdContent = rvThirdContent;
    this.rvWritePermission = rvWritePermission;
    this.titleFragment = titleFragment;
    this.tvItemName = tvItemName;
    this.tvTip = tvTip;
    this.txAllowReadTitle = txAllowReadTitle;
    this.txAllowWriteTitle = txAllowWriteTitle;
    this.viewClick = viewClick;
  }

  /**
   * Abstract, leaving the subclass to decide what assigning mState triggers beyond storing it.
   */
  public abstract void setState(@Nullable SwitchThirdViewModel state);

  @Nullable
  public SwitchThirdViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable SwitchThirdFragment.SwitchThirdConfig config);

  @Nullable
  public SwitchThirdFragment.SwitchThirdConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable SwitchThirdPartDataAdapter adapter);

  @Nullable
  public SwitchThirdPartDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setReadAdapter(@Nullable TextAdapter readAdapter);

  @Nullable
  public TextAdapter getReadAdapter() {
    return mReadAdapter;
  }

  @NonNull
  public static FragmentSwitchThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwitchThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_switch_third; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSwitchThirdBinding>inflateInternal(inflater, R.layout.fragment_switch_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwitchThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentSwitchThirdBinding>inflateInternal(inflater, R.layout.fragment_switch_third, null, false, component);
  }

  public static FragmentSwitchThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_switch_third for the cast to this type to hold.
    return (FragmentSwitchThirdBinding)bind(component, view, R.layout.fragment_switch_third);
  }
}
