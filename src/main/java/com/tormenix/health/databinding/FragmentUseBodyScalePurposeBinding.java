/*
 * Declares the typed handle for the fragment_use_body_scale_purpose layout. Final fields expose
 * the content and bottom containers, a RecyclerView, a save text view and a top view. Three
 * bindable slots hold a UserBodyScalePurposeViewModel, a UseBodyScalePurposeAdapter and a
 * FragmentConfig. The concrete subclass implements the setters, each of which stores its value and
 * schedules a rebind, while static factories create an instance by inflating the layout or by
 * binding an existing root view.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.weightManager.UseBodyScalePurposeAdapter;
import com.tormenix.health.ui.fragments.weightManager.UseBodyScalePurposeFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.UserBodyScalePurposeViewModel;

@SuppressWarnings("all")
public abstract class FragmentUseBodyScalePurposeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final View viewTop;

  /**
   * Read through getState and changed only through setState, so that the matching dirty bit gets
   * set.
   */
  @Bindable
  protected UserBodyScalePurposeViewModel mState;

  /**
   * List adapter for recyclerView; going through setAdapter is what gets it attached on the next
   * pass.
   */
  @Bindable
  protected UseBodyScalePurposeAdapter mAdapter;

  /**
   * Read when the save view is clicked; changing it redraws nothing.
   */
  @Bindable
  protected UseBodyScalePurposeFragment.FragmentConfig mConfig;

  /**
   * Views arrive already located; _localFieldCount tells ViewDataBinding how many observable slots
   * to track.
   */
  protected FragmentUseBodyScalePurposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBottom, ConstraintLayout cslContent,
      RecyclerView recyclerView, AppCompatTextView tvSave, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslContent = cslContent;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.viewTop = viewTop;
  }

  public abstract void setState(@Nullable UserBodyScalePurposeViewModel state);

  @Nullable
  public UserBodyScalePurposeViewModel getState() {
    return mState;
  }

  /**
   * Abstract; a null adapter is accepted and passed on to the RecyclerView binding adapter as it
   * is.
   */
  public abstract void setAdapter(@Nullable UseBodyScalePurposeAdapter adapter);

  @Nullable
  public UseBodyScalePurposeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable UseBodyScalePurposeFragment.FragmentConfig config);

  @Nullable
  public UseBodyScalePurposeFragment.FragmentConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentUseBodyScalePurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUseBodyScalePurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_use_body_scale_purpose. With a non-null root and attachToRoot false, the
    // root only supplies layout params, as in LayoutInflater.
    return ViewDataBinding.<FragmentUseBodyScalePurposeBinding>inflateInternal(inflater, R.layout.fragment_use_body_scale_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUseBodyScalePurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUseBodyScalePurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given a container's layout params.
    return ViewDataBinding.<FragmentUseBodyScalePurposeBinding>inflateInternal(inflater, R.layout.fragment_use_body_scale_purpose, null, false, component);
  }

  @NonNull
  public static FragmentUseBodyScalePurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUseBodyScalePurposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the result to this binding type.
    return (FragmentUseBodyScalePurposeBinding)bind(component, view, R.layout.fragment_use_body_scale_purpose);
  }
}
