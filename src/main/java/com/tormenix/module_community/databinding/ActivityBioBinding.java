/*
 * Declares the view holder for the activity_bio layout: four final view references set once in the
 * constructor, plus two bindable variables, a CommunityUserViewModel and a bio string. Subclasses
 * supply setModel and setBio, and the getters here only read the stored fields. Every static
 * inflate and bind entry point ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_bio. When no component is given, DataBindingUtil's default component is used.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.R;
import com.tormenix.module_community.viewmodel.CommunityUserViewModel;

public abstract class ActivityBioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText editTextBio;

  @NonNull
  public final AppCompatTextView tvBioCount;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Holds the view model last passed to the subclass's setModel; getModel returns it unchanged, so
   * it is null until first set.
   */
  @Bindable
  protected CommunityUserViewModel mModel;

  @Bindable
  protected String mBio;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks; the four view references are fixed here and never reassigned.
   */
  protected ActivityBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatEditText editTextBio, AppCompatTextView tvBioCount,
      AppCompatTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editTextBio = editTextBio;
    this.tvBioCount = tvBioCount;
    this.tvDone = tvDone;
  }

  public abstract void setModel(@Nullable CommunityUserViewModel model);

  @Nullable
  public CommunityUserViewModel getModel() {
    return mModel;
  }

  public abstract void setBio(@Nullable String bio);

  @Nullable
  public String getBio() {
    return mBio;
  }

  @NonNull
  public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot passes through unchanged; when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBioBinding>inflateInternal(inflater, R.layout.activity_bio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot is false, so the result is not added
    // to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBioBinding>inflateInternal(inflater, R.layout.activity_bio, null, false, component);
  }

  public static ActivityBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bio; a view from another layout can
    // make it fail.
    return (ActivityBioBinding)bind(component, view, R.layout.activity_bio);
  }
}
