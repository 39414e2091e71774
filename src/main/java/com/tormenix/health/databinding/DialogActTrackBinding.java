/*
 * Declares the typed binding for the dialog_act_track layout. It exposes the activity image and
 * name, a duration hour-minute picker, a calorie value with its unit inside a container, a confirm
 * area with its text, and the binding of an included top bar. Two bindable variables hold a view
 * model and a track config. The setters are abstract and the getters return the stored fields.
 * Static factories inflate the layout or bind an existing view to it.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.common.view.datepicter.time.DurationHourMinPicker;
import com.tormenix.health.R;
import com.tormenix.health.act.dialog.ActTrackDialog;
import com.tormenix.health.act.viewmodel.ActTrackViewModel;

public abstract class DialogActTrackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actvCalValue;

  @NonNull
  public final ConstraintLayout cslCalContainer;

  @NonNull
  public final ConstraintLayout cslConfirm;

  @NonNull
  public final DurationHourMinPicker pickerDuration;

  @NonNull
  public final AppCompatImageView sivActImage;

  @NonNull
  public final AppCompatTextView tvActName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvUnitCal;

  /**
   * Binding of the included top-bar layout, not a view; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeDialogTopViewBinding vTop;

  @Bindable
  protected ActTrackViewModel mState;

  @Bindable
  protected ActTrackDialog.ActTrackConfig mConfig;

  /**
   * Stores each view passed in, in parameter order, as a final field; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogActTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actvCalValue, ConstraintLayout cslCalContainer,
      ConstraintLayout cslConfirm, DurationHourMinPicker pickerDuration,
      AppCompatImageView sivActImage, AppCompatTextView tvActName, TextView tvConfirm,
      AppCompatTextView tvUnitCal, IncludeDialogTopViewBinding vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvCalValue = actvCalValue;
    this.cslCalContainer = cslCalContainer;
    this.cslConfirm = cslConfirm;
    this.pickerDuration = pickerDuration;
    this.sivActImage = sivActImage;
    this.tvActName = tvActName;
    this.tvConfirm = tvConfirm;
    this.tvUnitCal = tvUnitCal;
    this.vTop = vTop;
  }

  /**
   * Abstract, so a subclass decides how a new state marks views for rebinding; getState returns
   * the stored field, which may be null.
   */
  public abstract void setState(@Nullable ActTrackViewModel state);

  @Nullable
  public ActTrackViewModel getState() {
    return mState;
  }

  /**
   * Abstract, like setState; null is allowed, and getConfig returns whatever was last stored.
   */
  public abstract void setConfig(@Nullable ActTrackDialog.ActTrackConfig config);

  @Nullable
  public ActTrackDialog.ActTrackConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogActTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument form, which
    // inflates dialog_act_track.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActTrackBinding>inflateInternal(inflater, R.layout.dialog_act_track, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a window or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, the same as the three-argument form given no
    // parent.
    return ViewDataBinding.<DialogActTrackBinding>inflateInternal(inflater, R.layout.dialog_act_track, null, false, component);
  }

  public static DialogActTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_act_track.
    return (DialogActTrackBinding)bind(component, view, R.layout.dialog_act_track);
  }
}
