/*
 * Declares the binding for the fragment_set_tape_goal layout. It exposes the tab layout, the
 * nested binding of the included page title, the save text and the bottom save view, and it holds
 * the state view model and config as bindable variables. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component pass the default component. A concrete subclass implements the setters, while the
 * getters only return the stored fields.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.tape.R;
import com.tormenix.tape.ui.fragment.SetTapeGoalFragment;
import com.tormenix.tape.ui.viewmodel.SetTapeGoalViewModel;

public abstract class FragmentSetTapeGoalBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field is a binding of the included layout, not a View. Its root view sits inside this
   * layout's hierarchy.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final View viewBottomSave;

  @Bindable
  protected SetTapeGoalViewModel mState;

  @Bindable
  protected SetTapeGoalFragment.SetTapeGoalConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches; the
   * views and the nested binding come already resolved.
   */
  protected FragmentSetTapeGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvSave,
      View viewBottomSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleFragment = titleFragment;
    this.tvSave = tvSave;
    this.viewBottomSave = viewBottomSave;
  }

  /**
   * Implementations must store the value in mState, because getState returns that field.
   */
  public abstract void setState(@Nullable SetTapeGoalViewModel state);

  @Nullable
  public SetTapeGoalViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable SetTapeGoalFragment.SetTapeGoalConfig config);

  @Nullable
  public SetTapeGoalFragment.SetTapeGoalConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentSetTapeGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetTapeGoalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null root and attachToRoot false, the view comes back detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentSetTapeGoalBinding>inflateInternal(inflater, R.layout.fragment_set_tape_goal, null, false, component);
  }

  @NonNull
  public static FragmentSetTapeGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetTapeGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the view to it.
    return ViewDataBinding.<FragmentSetTapeGoalBinding>inflateInternal(inflater, R.layout.fragment_set_tape_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetTapeGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetTapeGoalBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast holds only when the view was inflated from fragment_set_tape_goal.
    return (FragmentSetTapeGoalBinding)bind(component, view, R.layout.fragment_set_tape_goal);
  }
}
