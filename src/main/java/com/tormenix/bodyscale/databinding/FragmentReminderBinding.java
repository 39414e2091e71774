/*
 * Declares the binding for the reminder fragment layout: final references to its views, an
 * included title bar binding and four bindable variables (state, config, adapter and UI view
 * model). Each variable's setter is abstract, while the getters return the protected fields that
 * the implementing subclass fills in. The static inflate and bind overloads either inflate
 * fragment_reminder or attach to an already inflated view. The overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.adapter.ReminderAdapter;
import com.tormenix.bodyscale.ui.fragments.ColorUIViewModel;
import com.tormenix.bodyscale.ui.fragments.ReminderFragment;
import com.tormenix.bodyscale.ui.fragments.ReminderViewModel;
import com.tormenix.bodyscale.ui.view.ChooseColorView;
import com.tormenix.bodyscale.ui.view.ScrollProView;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backView;

  @NonNull
  public final ChooseColorView colorView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivWeight;

  @NonNull
  public final ScrollProView scrollProView;

  /**
   * This is the nested binding of the included title layout, not a View; its views are reached
   * through it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentSubTitle;

  @NonNull
  public final AppCompatTextView tvFragmentTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * These bindable fields hold whatever the subclass setters last stored, and they stay null until
   * a setter is called.
   */
  @Bindable
  protected ReminderViewModel mState;

  @Bindable
  protected ReminderFragment.ReminderConfig mConfig;

  @Bindable
  protected ReminderAdapter mAdapter;

  @Bindable
  protected ColorUIViewModel mUiViewModel;

  /**
   * Each view reference is assigned once here from the mapped bindings; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backView, ChooseColorView colorView, ConstraintLayout constraintLayout,
      AppCompatImageView imageView2, AppCompatImageView ivWeight, ScrollProView scrollProView,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentSubTitle,
      AppCompatTextView tvFragmentTime, View view, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.colorView = colorView;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.ivWeight = ivWeight;
    this.scrollProView = scrollProView;
    this.titleFragment = titleFragment;
    this.tvFragmentSubTitle = tvFragmentSubTitle;
    this.tvFragmentTime = tvFragmentTime;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * The subclass implements this to store the value and schedule a rebind; the same holds for the
   * other abstract setters.
   */
  public abstract void setState(@Nullable ReminderViewModel state);

  @Nullable
  public ReminderViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ReminderFragment.ReminderConfig config);

  @Nullable
  public ReminderFragment.ReminderConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable ReminderAdapter adapter);

  @Nullable
  public ReminderAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setUiViewModel(@Nullable ColorUIViewModel uiViewModel);

  @Nullable
  public ColorUIViewModel getUiViewModel() {
    return mUiViewModel;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the process-wide default binding component set through DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_reminder into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means the view is created detached, and layout params
    // from a parent are not applied.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, null, false, component);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View view) {
    // This is for a view already inflated from fragment_reminder, for example one created by a
    // fragment's own inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_reminder, since ViewDataBinding.bind
    // picks the binding type from the layout id.
    return (FragmentReminderBinding)bind(component, view, R.layout.fragment_reminder);
  }
}
