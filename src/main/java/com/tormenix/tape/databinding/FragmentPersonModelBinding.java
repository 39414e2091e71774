/*
 * Holds typed references to the views of the fragment_person_model layout and three bindable
 * variables, state, config and adapter, and offers static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * and the result is cast to this type. The setters are abstract. The getters only return the
 * protected fields that the concrete subclass fills in when its setters run.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.tape.R;
import com.tormenix.tape.ui.adapter.TapeBodyModelAdapter;
import com.tormenix.tape.ui.fragment.PersonModelFragment;
import com.tormenix.tape.ui.viewmodel.PersonModelViewModel;

/**
 * The views are public final fields, assigned once by the constructor. titleFragment is the
 * binding of an included layout rather than a view, so the title's own variables are reached
 * through it.
 */
public abstract class FragmentPersonModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageView imgBody;

  @NonNull
  public final RecyclerView rcyclerViewModel;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * Change this only through setState in the subclass. That setter also marks the value dirty and
   * schedules a rebind; writing the field directly would leave the views stale.
   */
  @Bindable
  protected PersonModelViewModel mState;

  @Bindable
  protected PersonModelFragment.PersonModelConfig mConfig;

  @Bindable
  protected TapeBodyModelAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks.
   * FragmentPersonModelBindingImpl passes 4, which matches its onFieldChange cases 0 to 3.
   */
  protected FragmentPersonModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatImageView imgBody, RecyclerView rcyclerViewModel,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgBody = imgBody;
    this.rcyclerViewModel = rcyclerViewModel;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable PersonModelViewModel state);

  @Nullable
  public PersonModelViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable PersonModelFragment.PersonModelConfig config);

  @Nullable
  public PersonModelFragment.PersonModelConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable TapeBodyModelAdapter adapter);

  @Nullable
  public TapeBodyModelAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentPersonModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonModelBinding>inflateInternal(inflater, R.layout.fragment_person_model, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot() into
   * a container.
   */
  @NonNull
  public static FragmentPersonModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonModelBinding>inflateInternal(inflater, R.layout.fragment_person_model, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The result is cast to this type, so the view must come
   * from fragment_person_model.
   */
  public static FragmentPersonModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonModelBinding)bind(component, view, R.layout.fragment_person_model);
  }
}
