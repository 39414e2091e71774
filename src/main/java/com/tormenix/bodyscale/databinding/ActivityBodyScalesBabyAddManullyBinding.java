/*
 * Gives typed access to fifteen views of the activity_body_scales_baby_add_manully layout. These
 * are image views, text views, three EditTexts (etWeight, etHeight and etHeadLength) and one
 * Button. Unlike the other bindings here it declares no bindable variable, so it has no getter or
 * setter. Overloads without a component forward with DataBindingUtil's default component. Those
 * with a component pass the layout id to ViewDataBinding, which returns the concrete binding that
 * supplies all fifteen views to the constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.activity_body_scales_baby_add_manully.
 */
public abstract class ActivityBodyScalesBabyAddManullyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgAddPic;

  @NonNull
  public final TextView tvUploadBaby;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final ImageView imgBigPic;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final EditText etHeadLength;

  @NonNull
  public final TextView tvHeadUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button btnRecord;

  /**
   * Parameters are positional and several share a type, so this order must match the concrete
   * constructor's bindings[1] to bindings[15]. For example, the fifteenth argument is the Button
   * and becomes btnRecord.
   */
  protected ActivityBodyScalesBabyAddManullyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      ImageView imgAddPic,
      TextView tvUploadBaby,
      ImageView imgUpload,
      ImageView imgBigPic,
      EditText etWeight,
      TextView tvWeight,
      TextView tvWeightUnit,
      EditText etHeight,
      TextView tvHeightUnit,
      EditText etHeadLength,
      TextView tvHeadUnit,
      TextView tvDate,
      TextView tvTime,
      Button btnRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so a binding keeps the same views for its whole life.
    this.imgBack = imgBack;
    this.imgAddPic = imgAddPic;
    this.tvUploadBaby = tvUploadBaby;
    this.imgUpload = imgUpload;
    this.imgBigPic = imgBigPic;
    this.etWeight = etWeight;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.etHeight = etHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.etHeadLength = etHeadLength;
    this.tvHeadUnit = tvHeadUnit;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.btnRecord = btnRecord;
  }

  @NonNull
  public static ActivityBodyScalesBabyAddManullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyScalesBabyAddManullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root and still returns this binding, not
    // the parent.
    return ViewDataBinding.<ActivityBodyScalesBabyAddManullyBinding>inflateInternal(inflater, R.layout.activity_body_scales_baby_add_manully, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyScalesBabyAddManullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyScalesBabyAddManullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityBodyScalesBabyAddManullyBinding>inflateInternal(inflater, R.layout.activity_body_scales_baby_add_manully, null, false, component);
  }

  public static ActivityBodyScalesBabyAddManullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyScalesBabyAddManullyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_body_scales_baby_add_manully.
    return (ActivityBodyScalesBabyAddManullyBinding)bind(component, view, R.layout.activity_body_scales_baby_add_manully);
  }
}
