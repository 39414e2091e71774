/*
 * Declares the typed binding for the fragment_card_manage layout: it exposes the toolbar, back
 * image, list and hint views, plus three bindable inputs (view model, config and adapter) whose
 * setters a subclass implements. The static inflate and bind overloads all resolve to that layout
 * id; the overloads that take no component pass DataBindingUtil's default component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.card.adapter.ICardManageAdapter;
import com.tormenix.health.ui.card.fragment.CardManageFragment;
import com.tormenix.health.ui.card.viewmodel.CardManageViewModel;

public abstract class FragmentCardManageBinding extends ViewDataBinding {
  /**
   * These view references are set once in the constructor from the array that the subclass builds.
   */
  @NonNull
  public final ConstraintLayout cslCardMangerToolBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvFragmentAdded;

  @NonNull
  public final AppCompatTextView tvFragmentHint;

  /**
   * These inputs are written by the subclass setters; the getters return the last stored value,
   * which may be null.
   */
  @Bindable
  protected CardManageViewModel mState;

  @Bindable
  protected CardManageFragment.CardManageConfig mConfig;

  @Bindable
  protected ICardManageAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks.
   */
  protected FragmentCardManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslCardMangerToolBar, ImageView imgBack, RecyclerView rvFragmentAdded,
      AppCompatTextView tvFragmentHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCardMangerToolBar = cslCardMangerToolBar;
    this.imgBack = imgBack;
    this.rvFragmentAdded = rvFragmentAdded;
    this.tvFragmentHint = tvFragmentHint;
  }

  public abstract void setState(@Nullable CardManageViewModel State);

  @Nullable
  public CardManageViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CardManageFragment.CardManageConfig Config);

  @Nullable
  public CardManageFragment.CardManageConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable ICardManageAdapter Adapter);

  @Nullable
  public ICardManageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_card_manage; when attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentCardManageBinding>inflateInternal(inflater, R.layout.fragment_card_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and no attach.
    return ViewDataBinding.<FragmentCardManageBinding>inflateInternal(inflater, R.layout.fragment_card_manage, null, false, component);
  }

  @NonNull
  public static FragmentCardManageBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCardManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from fragment_card_manage.
    return (FragmentCardManageBinding)bind(component, view, R.layout.fragment_card_manage);
  }
}
