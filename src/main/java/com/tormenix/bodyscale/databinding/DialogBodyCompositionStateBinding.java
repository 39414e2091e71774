/*
 * Declares the typed handle for the body composition state dialog layout. It holds ten view
 * references resolved once at construction and four bindable variables: the state view model, the
 * dialog config, the compare adapter and the mode adapter. Static factories inflate that layout or
 * wrap a view already made from it. The setters are abstract, so a subclass decides how a new
 * value reaches the views. The getters only return the stored field. Callers inflate or bind first
 * and then set the variables.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionCompareAdapter;
import com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionModeAdapter;
import com.tormenix.bodyscale.refactor.ui.dialog.BodyCompositionStateDialog;
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyCompositionStateViewModel;
import com.tormenix.common.view.GeneralStateButton;

public abstract class DialogBodyCompositionStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bodyCompositionCompareRv;

  @NonNull
  public final AppCompatImageView bodyCompositionStateBackIv;

  @NonNull
  public final AppCompatImageView bodyCompositionStateCloseIv;

  @NonNull
  public final ConstraintLayout bodyCompositionStateCompareCl;

  @NonNull
  public final AppCompatTextView bodyCompositionStateCompareTv;

  @NonNull
  public final GeneralStateButton bodyCompositionStateConfirmRv;

  @NonNull
  public final ConstraintLayout bodyCompositionStateModeCl;

  @NonNull
  public final AppCompatTextView bodyCompositionStateModeTv;

  @NonNull
  public final RecyclerView bodyCompositionStateRv;

  @NonNull
  public final AppCompatTextView bodyCompositionStateTitleTv;

  /**
   * Bindable fields are written through the abstract setters. Until a setter runs, each getter
   * returns null.
   */
  @Bindable
  protected BodyCompositionStateViewModel mState;

  @Bindable
  protected BodyCompositionStateDialog.BodyCompositionStateConfig mConfig;

  @Bindable
  protected BodyCompositionCompareAdapter mCompareAdapter;

  @Bindable
  protected BodyCompositionModeAdapter mAdapter;

  /**
   * Receives views already located by the subclass and the number of observable fields it watches.
   * Every reference is final, so one binding instance stays tied to the views of one inflated
   * layout.
   */
  protected DialogBodyCompositionStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bodyCompositionCompareRv,
      AppCompatImageView bodyCompositionStateBackIv, AppCompatImageView bodyCompositionStateCloseIv,
      ConstraintLayout bodyCompositionStateCompareCl,
      AppCompatTextView bodyCompositionStateCompareTv,
      GeneralStateButton bodyCompositionStateConfirmRv,
      ConstraintLayout bodyCompositionStateModeCl, AppCompatTextView bodyCompositionStateModeTv,
      RecyclerView bodyCompositionStateRv, AppCompatTextView bodyCompositionStateTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyCompositionCompareRv = bodyCompositionCompareRv;
    this.bodyCompositionStateBackIv = bodyCompositionStateBackIv;
    this.bodyCompositionStateCloseIv = bodyCompositionStateCloseIv;
    this.bodyCompositionStateCompareCl = bodyCompositionStateCompareCl;
    this.bodyCompositionStateCompareTv = bodyCompositionStateCompareTv;
    this.bodyCompositionStateConfirmRv = bodyCompositionStateConfirmRv;
    this.bodyCompositionStateModeCl = bodyCompositionStateModeCl;
    this.bodyCompositionStateModeTv = bodyCompositionStateModeTv;
    this.bodyCompositionStateRv = bodyCompositionStateRv;
    this.bodyCompositionStateTitleTv = bodyCompositionStateTitleTv;
  }

  /**
   * An implementation stores the value in mState so that getState returns it. Null is accepted by
   * the annotation.
   */
  public abstract void setState(@Nullable BodyCompositionStateViewModel state);

  @Nullable
  public BodyCompositionStateViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable BodyCompositionStateDialog.BodyCompositionStateConfig config);

  @Nullable
  public BodyCompositionStateDialog.BodyCompositionStateConfig getConfig() {
    return mConfig;
  }

  public abstract void setCompareAdapter(@Nullable BodyCompositionCompareAdapter compareAdapter);

  @Nullable
  public BodyCompositionCompareAdapter getCompareAdapter() {
    return mCompareAdapter;
  }

  public abstract void setAdapter(@Nullable BodyCompositionModeAdapter adapter);

  @Nullable
  public BodyCompositionModeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component so the caller need not supply one. With attachToRoot true,
   * the inflated view is added to root.
   */
  @NonNull
  public static DialogBodyCompositionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyCompositionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both forms that take a parent end here, so this call and the one below are the only places
    // that name the layout resource.
    return ViewDataBinding.<DialogBodyCompositionStateBinding>inflateInternal(inflater, R.layout.dialog_body_composition_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, again using the default component.
   */
  @NonNull
  public static DialogBodyCompositionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyCompositionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBodyCompositionStateBinding>inflateInternal(inflater, R.layout.dialog_body_composition_state, null, false, component);
  }

  /**
   * For a view that already holds this layout, this wraps it instead of inflating it again.
   */
  public static DialogBodyCompositionStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyCompositionStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class.
    return (DialogBodyCompositionStateBinding)bind(component, view, R.layout.dialog_body_composition_state);
  }
}
