/*
 * Abstract binding for the fragment_take_single_photo layout. It holds the TakePhotoView
 * tpvgFragment and two bindable variables, a TakeSinglePhotoViewModel and a
 * TakePhotoView.TakePhotoProxy. The inflate and bind overloads resolve the layout through
 * ViewDataBinding and return the concrete subclass, which implements both setters.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.R;
import com.tormenix.module_community.view.TakePhotoView;
import com.tormenix.module_community.viewmodel.TakeSinglePhotoViewModel;

public abstract class FragmentTakeSinglePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TakePhotoView tpvgFragment;

  /**
   * Read back through getState, and null until setState is called.
   */
  @Bindable
  protected TakeSinglePhotoViewModel mState;

  /**
   * Read back through getProxy. The concrete setter also hands it to tpvgFragment on the next
   * binding pass.
   */
  @Bindable
  protected TakePhotoView.TakePhotoProxy mProxy;

  protected FragmentTakeSinglePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TakePhotoView tpvgFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tpvgFragment = tpvgFragment;
  }

  public abstract void setState(@Nullable TakeSinglePhotoViewModel state);

  @Nullable
  public TakeSinglePhotoViewModel getState() {
    return mState;
  }

  public abstract void setProxy(@Nullable TakePhotoView.TakePhotoProxy proxy);

  @Nullable
  public TakePhotoView.TakePhotoProxy getProxy() {
    return mProxy;
  }

  @NonNull
  public static FragmentTakeSinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeSinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return ViewDataBinding.<FragmentTakeSinglePhotoBinding>inflateInternal(inflater, R.layout.fragment_take_single_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeSinglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeSinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentTakeSinglePhotoBinding>inflateInternal(inflater, R.layout.fragment_take_single_photo, null, false, component);
  }

  @NonNull
  public static FragmentTakeSinglePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeSinglePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (FragmentTakeSinglePhotoBinding)bind(component, view, R.layout.fragment_take_single_photo);
  }
}
