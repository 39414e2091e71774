/*
 * Typed handle for the confirm-personal-information layout, with one final field per exposed view
 * plus the binding of an included title layout. A generated subclass fills them all through the
 * protected constructor. Two bindable variables, a view model and an event listener, live in
 * protected fields; their setters are abstract and their getters just return the fields. The
 * static inflate and bind methods end in ViewDataBinding's inflateInternal or bind with this
 * layout's id, using the default binding component when none is given.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.ui.home.fat.activity.ConfirmPersonalInformationActivity.EventListener;
import com.tormenix.module_running_machine.ui.home.fat.viewModel.ConfirmPersonalInformationViewModel;

/**
 * A data binding for the activity_confirm_personal_information layout.
 */
public abstract class ActivityConfirmPersonalInformationBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The view fields are final and NonNull, so the subclass must supply every one at construction,
   * and none can be replaced afterwards.
   */
  @NonNull
  public final TextView confirmPersonalInformationAffirmTv;
  @NonNull
  public final ConstraintLayout confirmPersonalInformationBirthdayCl;
  @NonNull
  public final ImageView confirmPersonalInformationBirthdayNextIv;
  @NonNull
  public final TextView confirmPersonalInformationBirthdayTv;
  @NonNull
  public final ConstraintLayout confirmPersonalInformationCl;
  @NonNull
  public final ConstraintLayout confirmPersonalInformationHeightCl;
  @NonNull
  public final ImageView confirmPersonalInformationHeightNextIv;
  @NonNull
  public final TextView confirmPersonalInformationHeightTv;
  @NonNull
  public final TextView confirmPersonalInformationHintTv;
  @NonNull
  public final TextView confirmPersonalInformationManTv;
  @NonNull
  public final View confirmPersonalInformationManView;
  /**
   * Unlike the other fields, this holds the nested binding of an included layout. Its views and
   * variables are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding confirmPersonalInformationTitle;
  @NonNull
  public final TextView confirmPersonalInformationTitleTv;
  @NonNull
  public final ConstraintLayout confirmPersonalInformationWeightCl;
  @NonNull
  public final ImageView confirmPersonalInformationWeightNextIv;
  @NonNull
  public final TextView confirmPersonalInformationWeightTv;
  @NonNull
  public final TextView confirmPersonalInformationWomanTv;
  @NonNull
  public final View confirmPersonalInformationWomanView;
  /**
   * Written through the subclass's setViewModel. getViewModel just returns it, so it is null until
   * a view model is set.
   */
  @Bindable
  protected ConfirmPersonalInformationViewModel mViewModel;
  /**
   * Follows the same pattern as mViewModel: it is stored by the abstract setEventListener and read
   * back by getEventListener.
   */
  @Bindable
  protected EventListener mEventListener;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Every other
   * argument is stored unchanged in the field of the same name.
   */
  protected ActivityConfirmPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmPersonalInformationAffirmTv,
      ConstraintLayout confirmPersonalInformationBirthdayCl,
      ImageView confirmPersonalInformationBirthdayNextIv,
      TextView confirmPersonalInformationBirthdayTv, ConstraintLayout confirmPersonalInformationCl,
      ConstraintLayout confirmPersonalInformationHeightCl,
      ImageView confirmPersonalInformationHeightNextIv,
      TextView confirmPersonalInformationHeightTv, TextView confirmPersonalInformationHintTv,
      TextView confirmPersonalInformationManTv, View confirmPersonalInformationManView,
      IncludeTitleBinding confirmPersonalInformationTitle,
      TextView confirmPersonalInformationTitleTv,
      ConstraintLayout confirmPersonalInformationWeightCl,
      ImageView confirmPersonalInformationWeightNextIv,
      TextView confirmPersonalInformationWeightTv, TextView confirmPersonalInformationWomanTv,
      View confirmPersonalInformationWomanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPersonalInformationAffirmTv = confirmPersonalInformationAffirmTv;
    this.confirmPersonalInformationBirthdayCl = confirmPersonalInformationBirthdayCl;
    this.confirmPersonalInformationBirthdayNextIv = confirmPersonalInformationBirthdayNextIv;
    this.confirmPersonalInformationBirthdayTv = confirmPersonalInformationBirthdayTv;
    this.confirmPersonalInformationCl = confirmPersonalInformationCl;
    this.confirmPersonalInformationHeightCl = confirmPersonalInformationHeightCl;
    this.confirmPersonalInformationHeightNextIv = confirmPersonalInformationHeightNextIv;
    this.confirmPersonalInformationHeightTv = confirmPersonalInformationHeightTv;
    this.confirmPersonalInformationHintTv = confirmPersonalInformationHintTv;
    this.confirmPersonalInformationManTv = confirmPersonalInformationManTv;
    this.confirmPersonalInformationManView = confirmPersonalInformationManView;
    this.confirmPersonalInformationTitle = confirmPersonalInformationTitle;
    this.confirmPersonalInformationTitleTv = confirmPersonalInformationTitleTv;
    this.confirmPersonalInformationWeightCl = confirmPersonalInformationWeightCl;
    this.confirmPersonalInformationWeightNextIv = confirmPersonalInformationWeightNextIv;
    this.confirmPersonalInformationWeightTv = confirmPersonalInformationWeightTv;
    this.confirmPersonalInformationWomanTv = confirmPersonalInformationWomanTv;
    this.confirmPersonalInformationWomanView = confirmPersonalInformationWomanView;
  }

  /**
   * Implemented by the subclass. getViewModel only reads mViewModel, so it returns whatever this
   * setter stored there.
   */
  public abstract void setViewModel(
      @Nullable ConfirmPersonalInformationViewModel viewModel);

  @Nullable
  public ConfirmPersonalInformationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEventListener(@Nullable EventListener eventListener);

  @Nullable
  public EventListener getEventListener() {
    return mEventListener;
  }

  /**
   * Inflates with no parent, going through the component overload so DataBindingUtil's default
   * binding component is used.
   */
  @NonNull
  public static ActivityConfirmPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. When false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityConfirmPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_confirm_personal_information and returns the
    // binding built for it, with the component argument passed through.
    return ViewDataBinding.<ActivityConfirmPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_confirm_personal_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view has no parent and no layout
    // parameters taken from one.
    return ViewDataBinding.<ActivityConfirmPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_confirm_personal_information, null, false, component);
  }

  /**
   * Binds a view of this layout that has already been inflated, instead of inflating a new one,
   * again with the default component.
   */
  public static ActivityConfirmPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id over the given view,
    // and the result is cast to this abstract type.
    return (ActivityConfirmPersonalInformationBinding)bind(component, view, R.layout.activity_confirm_personal_information);
  }
}
