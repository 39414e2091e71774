/*
 * Holds typed references to the views of the friend message detail layout: back arrow, avatar,
 * toolbar, agree and refuse labels, and name, email and status text. It also holds two bindable
 * variables, a view model and a screen config. The getters here only return the stored fields, and
 * the setters are left abstract so that a subclass can mark what changed and schedule a rebind.
 * Every inflate and bind factory ends in the library's inflateInternal or bind with the
 * activity_friend_message_detail layout, and uses the default binding component when the caller
 * gives none.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.activity.FriendMessageDetailActivity;
import com.tormenix.modulefeedback.viewmodel.FriendMessageDetailViewModel;

public abstract class ActivityFriendMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ShapeableImageView imgFriendAvatar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFriendEmail;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Read by the subclass when it rebinds and when it handles clicks; stays null until setState is
   * called.
   */
  @Bindable
  protected FriendMessageDetailViewModel mState;

  @Bindable
  protected FriendMessageDetailActivity.FriendConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks; the
   * view references are stored exactly as passed in.
   */
  protected ActivityFriendMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, ShapeableImageView imgFriendAvatar,
      Toolbar toolbar, TextView tvAgreement, TextView tvFriendEmail, TextView tvFriendName,
      TextView tvMessageStatus, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imgFriendAvatar = imgFriendAvatar;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvFriendEmail = tvFriendEmail;
    this.tvFriendName = tvFriendName;
    this.tvMessageStatus = tvMessageStatus;
    this.tvRefuse = tvRefuse;
  }

  /**
   * An implementation must store the value in mState and flag the state-dependent views for a
   * refresh.
   */
  public abstract void setState(@Nullable FriendMessageDetailViewModel state);

  @Nullable
  public FriendMessageDetailViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable FriendMessageDetailActivity.FriendConfig config);

  @Nullable
  public FriendMessageDetailActivity.FriendConfig getConfig() {
    return mConfig;
  }

  /**
   * Works like the four-argument form but uses the default component, so most callers should use
   * this one.
   */
  @NonNull
  public static ActivityFriendMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendMessageDetailBinding>inflateInternal(inflater, R.layout.activity_friend_message_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view; the root stays detached because this passes a null parent and
   * false.
   */
  @NonNull
  public static ActivityFriendMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendMessageDetailBinding>inflateInternal(inflater, R.layout.activity_friend_message_detail, null, false, component);
  }

  /**
   * The view must be the root of the activity_friend_message_detail layout, because bind looks the
   * binding up by that layout id.
   */
  public static ActivityFriendMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFriendMessageDetailBinding)bind(component, view, R.layout.activity_friend_message_detail);
  }
}
