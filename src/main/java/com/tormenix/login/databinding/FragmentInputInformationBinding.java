/*
 * Declares the binding type for the input-information layout: one included second-level title
 * binding plus three bindable variables (view model, config and adapter). Subclasses must
 * implement the setters, and the getters return whatever those setters stored. The static inflate
 * and bind methods create or look up the concrete binding for R.layout.fragment_input_information,
 * using the default DataBindingComponent unless a component is passed in.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.login.R;
import com.tormenix.login.ui.adapter.InputInformationAdapter;
import com.tormenix.login.ui.fragments.InputInformationFragment;
import com.tormenix.login.viewmodel.InputInformationViewModel;

public abstract class FragmentInputInformationBinding extends ViewDataBinding {
  /**
   * Binding of the included second-level page title, set once in the constructor.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected InputInformationViewModel mState;

  @Bindable
  protected InputInformationFragment.InputInformationConfig mConfig;

  @Bindable
  protected InputInformationAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The title
   * include is supplied by the subclass after it maps the views.
   */
  protected FragmentInputInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  /**
   * Subclasses store the value and schedule a rebind; getState only reads the stored field.
   */
  public abstract void setState(@Nullable InputInformationViewModel state);

  @Nullable
  public InputInformationViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable InputInformationFragment.InputInformationConfig config);

  @Nullable
  public InputInformationFragment.InputInformationConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable InputInformationAdapter adapter);

  @Nullable
  public InputInformationAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id and returns its binding. attachToRoot has the usual
    // LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_information, null, false, component);
  }

  public static FragmentInputInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating it if none exists
    // yet, and casts it to this type.
    return (FragmentInputInformationBinding)bind(component, view, R.layout.fragment_input_information);
  }
}
