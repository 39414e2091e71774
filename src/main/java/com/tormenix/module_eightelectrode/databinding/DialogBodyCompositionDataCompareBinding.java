/*
 * Exposes the views of the dialog_body_composition_data_compare layout as final fields. It holds
 * three bindable values: a view model, a config object nested in BodyCompositionStateDialog, and
 * an adapter. Each setter is abstract, so a subclass decides which views react to each value; the
 * getters only return the stored fields, which are null until set. The static factories inflate
 * the layout or bind an existing view, all ending in a ViewDataBinding call keyed by
 * R.layout.dialog_body_composition_data_compare.
 */
package com.tormenix.module_eightelectrode.databinding;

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

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.BodyCompositionCompareAdapter;
import com.tormenix.module_eightelectrode.ui.dialogfragment.BodyCompositionStateDialog;
import com.tormenix.module_eightelectrode.ui.viewmodel.BodyCompositionStateViewModel;

public abstract class DialogBodyCompositionDataCompareBinding extends ViewDataBinding {
  /**
   * There are two RecyclerView fields, bodyCompositionCompareRv and bodyCompositionStateRv, so
   * code that sets adapters or managers must pick the right one by name.
   */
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
   * These three fields are written by subclass setters; nothing in this class assigns them.
   */
  @Bindable
  protected BodyCompositionStateViewModel mState;

  @Bindable
  protected BodyCompositionStateDialog.BodyCompositionStateConfig mConfig;

  @Bindable
  protected BodyCompositionCompareAdapter mAdapter;

  /**
   * Views are passed in the same order as the fields are declared, and each one is stored
   * unchanged; _localFieldCount goes straight to the base class.
   */
  protected DialogBodyCompositionDataCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bodyCompositionCompareRv,
      AppCompatImageView bodyCompositionStateBackIv, AppCompatImageView bodyCompositionStateCloseIv,
      ConstraintLayout bodyCompositionStateCompareCl, AppCompatTextView bodyCompositionStateCompareTv,
      GeneralStateButton bodyCompositionStateConfirmRv, ConstraintLayout bodyCompositionStateModeCl,
      AppCompatTextView bodyCompositionStateModeTv, RecyclerView bodyCompositionStateRv,
      AppCompatTextView bodyCompositionStateTitleTv) {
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
   * Abstract: the stored value reaches the views only through the subclass's override.
   */
  public abstract void setState(@Nullable BodyCompositionStateViewModel state);

  @Nullable
  public BodyCompositionStateViewModel getState() {
    return mState;
  }

  /**
   * Abstract like setState; getConfig returns whatever mConfig holds after the subclass sets it.
   */
  public abstract void setConfig(@Nullable BodyCompositionStateDialog.BodyCompositionStateConfig config);

  @Nullable
  public BodyCompositionStateDialog.BodyCompositionStateConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable BodyCompositionCompareAdapter adapter);

  @Nullable
  public BodyCompositionCompareAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogBodyCompositionDataCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyCompositionDataCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflation, so with attachToRoot true the layout
    // is added to root before the binding is returned.
    return ViewDataBinding.<DialogBodyCompositionDataCompareBinding>inflateInternal(inflater, R.layout.dialog_body_composition_data_compare, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBodyCompositionDataCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyCompositionDataCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogBodyCompositionDataCompareBinding>inflateInternal(inflater, R.layout.dialog_body_composition_data_compare, null, false, component);
  }

  public static DialogBodyCompositionDataCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyCompositionDataCompareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from this layout.
    return (DialogBodyCompositionDataCompareBinding)bind(component, view, R.layout.dialog_body_composition_data_compare);
  }
}
