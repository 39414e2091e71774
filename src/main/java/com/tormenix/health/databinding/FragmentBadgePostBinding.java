/*
 * Declares the typed binding for the fragment_badge_post layout: public final fields for its views
 * and for the included PageTitleSecondLevelNobackBinding, protected bindable fields for a
 * BadgePostViewModel and a BadgePostConfig, and static inflate and bind factories. The constructor
 * only stores the views a subclass resolves from the layout. The setters are abstract, so the
 * subclass decides how new values mark views for rebinding, while the getters return the stored
 * fields. Factories without a component argument forward DataBindingUtil's default component to
 * the variants that take one explicitly.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding;
import com.tormenix.common.ui.customize.AutofitTextView;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.badge.BadgePostFragment;
import com.tormenix.health.ui.fragments.badge.BadgePostViewModel;

public abstract class FragmentBadgePostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFragmentMini;

  @NonNull
  public final AppCompatImageView ivFragmentBadgeMini;

  @NonNull
  public final AppCompatImageButton ivFragmentClose;

  @NonNull
  public final AppCompatTextView tvDialogCommunity;

  @NonNull
  public final AppCompatTextView tvDialogOther;

  @NonNull
  public final AutofitTextView tvFragmentBadgeTitleMini;

  @NonNull
  public final AppCompatTextView tvFragmentTime;

  /**
   * Holds the binding of the included title layout rather than a view; that layout's views are
   * reached through it.
   */
  @NonNull
  public final PageTitleSecondLevelNobackBinding titleFragment;

  /**
   * Assigned by subclass setters and null until set.
   */
  @Bindable
  protected BadgePostViewModel mState;

  @Bindable
  protected BadgePostFragment.BadgePostConfig mConfig;

  /**
   * The parameters arrive in alphabetical order of field name and are stored unchanged;
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected FragmentBadgePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFragmentMini, AppCompatImageView ivFragmentBadgeMini,
      AppCompatImageButton ivFragmentClose, PageTitleSecondLevelNobackBinding titleFragment,
      AppCompatTextView tvDialogCommunity, AppCompatTextView tvDialogOther,
      AutofitTextView tvFragmentBadgeTitleMini, AppCompatTextView tvFragmentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFragmentMini = clFragmentMini;
    this.ivFragmentBadgeMini = ivFragmentBadgeMini;
    this.ivFragmentClose = ivFragmentClose;
    this.titleFragment = titleFragment;
    this.tvDialogCommunity = tvDialogCommunity;
    this.tvDialogOther = tvDialogOther;
    this.tvFragmentBadgeTitleMini = tvFragmentBadgeTitleMini;
    this.tvFragmentTime = tvFragmentTime;
  }

  public abstract void setState(@Nullable BadgePostViewModel state);

  @Nullable
  public BadgePostViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable BadgePostFragment.BadgePostConfig config);

  @Nullable
  public BadgePostFragment.BadgePostConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentBadgePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_badge_post through the base class and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentBadgePostBinding>inflateInternal(inflater, R.layout.fragment_badge_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBadgePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<FragmentBadgePostBinding>inflateInternal(inflater, R.layout.fragment_badge_post, null, false, component);
  }

  @NonNull
  public static FragmentBadgePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_badge_post and casts the result to this type.
    return (FragmentBadgePostBinding)bind(component, view, R.layout.fragment_badge_post);
  }
}
