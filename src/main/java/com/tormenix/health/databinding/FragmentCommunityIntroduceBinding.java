/*
 * Declares the binding for the community-introduce layout. It exposes the bottom and content
 * containers, a ViewPager2, the save text view, and the subtitle and tip text views as public
 * final fields. It also carries two bindable variables, a CommunityIntroduceViewModel and a
 * CommunityIntroduceFragment.FragmentConfig. Each static inflate and bind method resolves to
 * R.layout.fragment_community_introduce and uses DataBindingUtil's default component unless one is
 * given. Subclasses implement setState and setConfig.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.weightManager.CommunityIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.CommunityIntroduceViewModel;

public abstract class FragmentCommunityIntroduceBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the mapped layout and are marked
   * non-null for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ViewPager2 measureTransFromVp;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * The getters below return mState and mConfig as they were last stored by the subclass setters.
   */
  @Bindable
  protected CommunityIntroduceViewModel mState;

  @Bindable
  protected CommunityIntroduceFragment.FragmentConfig mConfig;

  /**
   * Views arrive in the order the subclass passes them from its bindings array. Several parameters
   * share a type, so swapping two of them would compile but bind the wrong view.
   */
  protected FragmentCommunityIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBottom, ConstraintLayout cslContent,
      ViewPager2 measureTransFromVp, AppCompatTextView tvSave, TextView tvSubTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslContent = cslContent;
    this.measureTransFromVp = measureTransFromVp;
    this.tvSave = tvSave;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
  }

  public abstract void setState(@Nullable CommunityIntroduceViewModel state);

  @Nullable
  public CommunityIntroduceViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CommunityIntroduceFragment.FragmentConfig config);

  @Nullable
  public CommunityIntroduceFragment.FragmentConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing a null root with attachToRoot false gives a
    // detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityIntroduceBinding>inflateInternal(inflater, R.layout.fragment_community_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentCommunityIntroduceBinding>inflateInternal(inflater, R.layout.fragment_community_introduce, null, false, component);
  }

  @NonNull
  public static FragmentCommunityIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the mapper builds for view, and the cast matches
    // that class.
    return (FragmentCommunityIntroduceBinding)bind(component, view, R.layout.fragment_community_introduce);
  }
}
