/*
 * Declares the binding type for the fragment_y002_guide_step layout. It holds the guideline and
 * tape image view and stores the GuideStepViewModel and TapeGuideAdapter variables that a subclass
 * binds. Its static factories all end in ViewDataBinding.inflateInternal or bind with that layout
 * id, and return the result as this type.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.tape.R;
import com.tormenix.tape.ui.adapter.TapeGuideAdapter;
import com.tormenix.tape.ui.viewmodel.GuideStepViewModel;

public abstract class FragmentY002GuideStepBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView tapeImageview;

  /**
   * Read by getState; the subclass setter assigns it and schedules a rebind.
   */
  @Bindable
  protected GuideStepViewModel mState;

  @Bindable
  protected TapeGuideAdapter mAdapter;

  protected FragmentY002GuideStepBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline guideline,
      @NonNull AppCompatImageView tapeImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tapeImageview = tapeImageview;
  }

  /**
   * An implementation stores the value and marks it dirty so the views refresh on the next pass.
   */
  public abstract void setState(@Nullable GuideStepViewModel state);

  @Nullable
  public GuideStepViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable TapeGuideAdapter adapter);

  @Nullable
  public TapeGuideAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentY002GuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentY002GuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<FragmentY002GuideStepBinding>inflateInternal(inflater, R.layout.fragment_y002_guide_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentY002GuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentY002GuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentY002GuideStepBinding>inflateInternal(inflater, R.layout.fragment_y002_guide_step, null, false, component);
  }

  @NonNull
  public static FragmentY002GuideStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentY002GuideStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentY002GuideStepBinding)bind(component, view, R.layout.fragment_y002_guide_step);
  }
}
