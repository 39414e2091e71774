/*
 * Declares the typed view fields for the fragment_delete_account layout, its two bindable
 * variables (a view model stored as state, and a config), and the static ways to obtain an
 * instance. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one, which inflates or binds that layout. Subclasses
 * implement the setters, and the getters return whatever value was last stored, possibly null.
 */
package com.tormenix.health.databinding;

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

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.DeleteAccountViewModel;
import com.tormenix.health.ui.fragments.user.DeleteAccountFragment;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslUnsubscribe;

  /**
   * Binding object of the included page title layout, reached through this field rather than as a
   * plain view.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvRespectedUser;

  @NonNull
  public final AppCompatTextView tvUnsubscribeContent;

  @NonNull
  public final AppCompatTextView tvUnsubscribeTip;

  /**
   * Written by the subclass's setState; getState returns it as stored, so it is null until a state
   * is set.
   */
  @Bindable
  protected DeleteAccountViewModel mState;

  @Bindable
  protected DeleteAccountFragment.DeleteAccountConfig mConfig;

  /**
   * Each view argument is stored into its final field as given; the local field count tells the
   * base class how many observed fields the subclass tracks.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslUnsubscribe, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView tvRespectedUser, AppCompatTextView tvUnsubscribeContent,
      AppCompatTextView tvUnsubscribeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslUnsubscribe = cslUnsubscribe;
    this.titleFragment = titleFragment;
    this.tvRespectedUser = tvRespectedUser;
    this.tvUnsubscribeContent = tvUnsubscribeContent;
    this.tvUnsubscribeTip = tvUnsubscribeTip;
  }

  public abstract void setState(@Nullable DeleteAccountViewModel state);

  @Nullable
  public DeleteAccountViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DeleteAccountFragment.DeleteAccountConfig config);

  @Nullable
  public DeleteAccountFragment.DeleteAccountConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_delete_account under root; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, and it is never attached.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the fragment_delete_account layout id and
    // casts the result to this type.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
