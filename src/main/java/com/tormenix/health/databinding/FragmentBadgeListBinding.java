/*
 * Declares the typed binding for the fragment_badge_list layout: public fields for the header
 * title view and the RecyclerView, protected bindable fields for the state, config and adapter,
 * and static inflate and bind factories. The setters are abstract, so a subclass decides how a new
 * value marks views dirty, while the getters simply return the stored fields. Factories without a
 * component argument forward DataBindingUtil's default component to the deprecated variants that
 * take one.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.badge.BadgeListAdapter;
import com.tormenix.health.ui.customize.HeaderQuestionTitleView;
import com.tormenix.health.ui.fragments.badge.BadgeListFragment;
import com.tormenix.health.ui.fragments.badge.BadgeListViewModel;

public abstract class FragmentBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFragmentContent;

  @NonNull
  public final HeaderQuestionTitleView hqtTitle;

  /**
   * Subclass setters assign these fields; they stay null until set.
   */
  @Bindable
  protected BadgeListViewModel mState;

  @Bindable
  protected BadgeListFragment.BadgeListConfig mConfig;

  @Bindable
  protected BadgeListAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed fields the base class reserves; the two views
   * arrive already resolved from the layout.
   */
  protected FragmentBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderQuestionTitleView hqtTitle, RecyclerView rvFragmentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hqtTitle = hqtTitle;
    this.rvFragmentContent = rvFragmentContent;
  }

  public abstract void setState(@Nullable BadgeListViewModel state);

  @Nullable
  public BadgeListViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable BadgeListFragment.BadgeListConfig config);

  @Nullable
  public BadgeListFragment.BadgeListConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable BadgeListAdapter adapter);

  @Nullable
  public BadgeListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it,
   * as with LayoutInflater.
   */
  @NonNull
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBadgeListBinding>inflateInternal(inflater, R.layout.fragment_badge_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<FragmentBadgeListBinding>inflateInternal(inflater, R.layout.fragment_badge_list, null, false, component);
  }

  @NonNull
  public static FragmentBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_badge_list and casts the result to this type.
    return (FragmentBadgeListBinding)bind(component, view, R.layout.fragment_badge_list);
  }
}
