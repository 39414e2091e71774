/*
 * Declares the binding for the fragment_select_date_for_measure layout. It exposes the date
 * picker, the dialog title text and the save text as final view fields, and holds two bindable
 * variables: the state view model and the config. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so a
 * concrete subclass decides how storing a variable schedules view updates, while the getters only
 * return the stored fields.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.datepicter.date.DatePicker;
import com.tormenix.tape.R;
import com.tormenix.tape.ui.fragment.SelectDateForMeasureFragment;
import com.tormenix.tape.ui.fragment.SelectDateForMeasureViewModel;

public abstract class FragmentSelectDateForMeasureBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker dialogDatePickerView;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @Bindable
  protected SelectDateForMeasureViewModel mState;

  @Bindable
  protected SelectDateForMeasureFragment.SelectDateForMeasureConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass watches; the three
   * views arrive already looked up from the inflated layout.
   */
  protected FragmentSelectDateForMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePicker dialogDatePickerView, AppCompatTextView tvDialogTitle,
      AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDatePickerView = dialogDatePickerView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSave = tvSave;
  }

  /**
   * Implementations must store the value in mState, because getState returns that field.
   */
  public abstract void setState(@Nullable SelectDateForMeasureViewModel state);

  @Nullable
  public SelectDateForMeasureViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable SelectDateForMeasureFragment.SelectDateForMeasureConfig config);

  @Nullable
  public SelectDateForMeasureFragment.SelectDateForMeasureConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentSelectDateForMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDateForMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null root and attachToRoot false, the returned view is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentSelectDateForMeasureBinding>inflateInternal(inflater, R.layout.fragment_select_date_for_measure, null, false, component);
  }

  @NonNull
  public static FragmentSelectDateForMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDateForMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // view to that root.
    return ViewDataBinding.<FragmentSelectDateForMeasureBinding>inflateInternal(inflater, R.layout.fragment_select_date_for_measure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDateForMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDateForMeasureBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The cast holds only when the view was inflated from fragment_select_date_for_measure,
    // because the layout id picks the binding class.
    return (FragmentSelectDateForMeasureBinding)bind(component, view, R.layout.fragment_select_date_for_measure);
  }
}
