/*
 * Declares typed view handles and two bindable variables for the user-manager screen layout: a
 * list adapter and a screen config. It also provides static factories that inflate that layout or
 * bind an already inflated root. Callers get an instance from inflate or bind, then pass the
 * adapter and config through the abstract setters, whose subclass records what changed and
 * schedules a rebind. The getters only return the values last stored in the protected fields. The
 * inflate and bind overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.adapter.CommonUserManagerAdapter;
import com.tormenix.common.databinding.IncludeCommonSingleTitleBinding;
import com.tormenix.member.R;
import com.tormenix.member.activity.UserManagerActivity;

public abstract class ActivityUserManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clsAddMember;

  @NonNull
  public final ConstraintLayout cslUserManager;

  @NonNull
  public final AppCompatTextView userManagerAddMemberBtn;

  @NonNull
  public final RecyclerView userManagerSrv;

  @NonNull
  public final IncludeCommonSingleTitleBinding userManagerTitleBar;

  /**
   * Holds the last adapter given to setAdapter and stays null until then; the list view picks it
   * up on the next binding pass.
   */
  @Bindable
  protected CommonUserManagerAdapter mAdapter;

  /**
   * Holds the last config given to setConfig; it supplies both the title bean and the add-member
   * click target.
   */
  @Bindable
  protected UserManagerActivity.UserManagerConfig mConfig;

  /**
   * The subclass maps the inflated views and passes them in, and _localFieldCount tells the base
   * class how many observed fields it must track.
   */
  protected ActivityUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clsAddMember, ConstraintLayout cslUserManager,
      AppCompatTextView userManagerAddMemberBtn, RecyclerView userManagerSrv,
      IncludeCommonSingleTitleBinding userManagerTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsAddMember = clsAddMember;
    this.cslUserManager = cslUserManager;
    this.userManagerAddMemberBtn = userManagerAddMemberBtn;
    this.userManagerSrv = userManagerSrv;
    this.userManagerTitleBar = userManagerTitleBar;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching the
   * views directly.
   */
  public abstract void setAdapter(@Nullable CommonUserManagerAdapter adapter);

  @Nullable
  public CommonUserManagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable UserManagerActivity.UserManagerConfig config);

  @Nullable
  public UserManagerActivity.UserManagerConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding library looks up the binding class for activity_user_manager; attachToRoot
    // decides whether the result is added to root, and when it is false root only supplies layout
    // params.
    return ViewDataBinding.<ActivityUserManagerBinding>inflateInternal(inflater, R.layout.activity_user_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityUserManagerBinding>inflateInternal(inflater, R.layout.activity_user_manager, null, false, component);
  }

  public static ActivityUserManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the activity_user_manager layout id, so view should be the root of
    // that layout.
    return (ActivityUserManagerBinding)bind(component, view, R.layout.activity_user_manager);
  }
}
