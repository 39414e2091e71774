/*
 * Declares the view handles and two bindable variables for the fragment_input_user_nick_name
 * layout: a name EditText, a second-level page title, a save text view, two title text views and a
 * divider, plus a state view model and a config object. Instances come from the static inflate and
 * bind methods, which go through ViewDataBinding with that layout's resource id. Those methods use
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass implements setState
 * and setConfig and keeps the values in mState and mConfig, which the getters return.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.login.InputUserNickNameFragment;
import com.tormenix.health.view_model.login.InputUserNickNameViewModel;

public abstract class FragmentInputUserNickNameBinding extends ViewDataBinding {
  /**
   * Holds the name text; edits flow back to the state's nickname field through the subclass's text
   * watcher.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * The subclass routes clicks on this view to the config's saveName and sets its enabled state
   * and text color from the state.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * A plain View, found by id rather than through a binding expression.
   */
  @NonNull
  public final View viewDivider;

  @Bindable
  protected InputUserNickNameViewModel mState;

  @Bindable
  protected InputUserNickNameFragment.InputUserNickNameConfig mConfig;

  protected FragmentInputUserNickNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView tvSave, TextView tvTitle1, TextView tvTitle2, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.titleFragment = titleFragment;
    this.tvSave = tvSave;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewDivider = viewDivider;
  }

  public abstract void setState(@Nullable InputUserNickNameViewModel state);

  @Nullable
  public InputUserNickNameViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable InputUserNickNameFragment.InputUserNickNameConfig config);

  @Nullable
  public InputUserNickNameFragment.InputUserNickNameConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentInputUserNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputUserNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentInputUserNickNameBinding>inflateInternal(inflater, R.layout.fragment_input_user_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputUserNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputUserNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputUserNickNameBinding>inflateInternal(inflater, R.layout.fragment_input_user_nick_name, null, false, component);
  }

  public static FragmentInputUserNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputUserNickNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_input_user_nick_name layout.
    return (FragmentInputUserNickNameBinding)bind(component, view, R.layout.fragment_input_user_nick_name);
  }
}
