/*
 * Declares the typed binding for the fragment_part_list layout. It holds a RecyclerView, the
 * included title bar binding and a text view, plus bindable view model, config and adapter
 * variables. A concrete subclass fills those references and implements the setters. The static
 * factories inflate or bind the layout through the library, using the default component unless one
 * is given, and the getters return the last stored variables, or null before any set.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.TextAdapter;
import com.tormenix.health.ui.fragments.PartListFragment;
import com.tormenix.health.ui.fragments.PartListViewModel;

public abstract class FragmentPartListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWritePermission;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView txAllowWriteTitle;

  @Bindable
  protected PartListViewModel mState;

  @Bindable
  protected PartListFragment.PartListConfig mConfig;

  @Bindable
  protected TextAdapter mAdapter;

  /**
   * Called by the subclass with views already mapped from the layout; _localFieldCount is the
   * number of observables it will track.
   */
  protected FragmentPartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWritePermission, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView txAllowWriteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWritePermission = rvWritePermission;
    this.titleFragment = titleFragment;
    this.txAllowWriteTitle = txAllowWriteTitle;
  }

  public abstract void setState(@Nullable PartListViewModel state);

  public abstract void setConfig(@Nullable PartListFragment.PartListConfig config);

  public abstract void setAdapter(@Nullable TextAdapter adapter);

  @Nullable
  public PartListViewModel getState() {
    return mState;
  }

  @Nullable
  public PartListFragment.PartListConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public TextAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the library inflates fragment_part_list and returns its binding.
    return (FragmentPartListBinding)ViewDataBinding.<FragmentPartListBinding>inflateInternal(inflater, R.layout.fragment_part_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no layout params and is not attached.
    return (FragmentPartListBinding)ViewDataBinding.<FragmentPartListBinding>inflateInternal(inflater, R.layout.fragment_part_list, null, false, component);
  }

  public static FragmentPartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_part_list.
    return (FragmentPartListBinding)bind(component, view, R.layout.fragment_part_list);
  }
}
