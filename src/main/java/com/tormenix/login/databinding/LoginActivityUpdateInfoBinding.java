/*
 * Holds typed references to the views of login_activity_update_info and a bindable time string,
 * together with static factories that inflate or bind that layout. The factories without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those
 * overloads give the layout id to ViewDataBinding, which creates the subclass instance and fills
 * these fields from the view tree. A subclass implements setTime to fill mTime, which getTime
 * reads back.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.login.R;

public abstract class LoginActivityUpdateInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdayChoseTv;

  @NonNull
  public final AppCompatImageView completeInfoBirthdayIv;

  @NonNull
  public final RadioButton completeInfoFemaleRb;

  @NonNull
  public final AppCompatImageView completeInfoHeightIv;

  @NonNull
  public final RadioButton completeInfoMaleRb;

  @NonNull
  public final AppCompatImageView completeInfoNameIv;

  @NonNull
  public final RadioGroup completeInfoSexRg;

  @NonNull
  public final AppCompatImageView completeInfoWeightIv;

  @NonNull
  public final Group groupWeight;

  @NonNull
  public final TextView heightChoseTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView save;

  @NonNull
  public final ConstraintLayout sportMode;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView viewDivider;

  @NonNull
  public final TextView weightChoseTv;

  /**
   * Backing field for the time variable. It stays null until setTime stores a value, so getTime
   * can return null.
   */
  @Bindable
  protected String mTime;

  /**
   * The view arguments arrive in a fixed order that the assignments below must match one for one.
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the subclass
   * passes 0.
   */
  protected LoginActivityUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayChoseTv, AppCompatImageView completeInfoBirthdayIv,
      RadioButton completeInfoFemaleRb, AppCompatImageView completeInfoHeightIv,
      RadioButton completeInfoMaleRb, AppCompatImageView completeInfoNameIv,
      RadioGroup completeInfoSexRg, AppCompatImageView completeInfoWeightIv, Group groupWeight,
      TextView heightChoseTv, ImageView imageView, ImageView imageView10, ImageView imgBack,
      TextView name, TextView save, ConstraintLayout sportMode, Toolbar tb, TextView textView11,
      TextView textView13, TextView textView14, TextView textView15, TextView textView17,
      TextView textView18, TextView textView57, TextView textView58, TextView tvWeightTitle,
      ShapeableImageView userAvatar, TextView viewDivider, TextView weightChoseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayChoseTv = birthdayChoseTv;
    this.completeInfoBirthdayIv = completeInfoBirthdayIv;
    this.completeInfoFemaleRb = completeInfoFemaleRb;
    this.completeInfoHeightIv = completeInfoHeightIv;
    this.completeInfoMaleRb = completeInfoMaleRb;
    this.completeInfoNameIv = completeInfoNameIv;
    this.completeInfoSexRg = completeInfoSexRg;
    this.completeInfoWeightIv = completeInfoWeightIv;
    this.groupWeight = groupWeight;
    this.heightChoseTv = heightChoseTv;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imgBack = imgBack;
    this.name = name;
    this.save = save;
    this.sportMode = sportMode;
    this.tb = tb;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.tvWeightTitle = tvWeightTitle;
    this.userAvatar = userAvatar;
    this.viewDivider = viewDivider;
    this.weightChoseTv = weightChoseTv;
  }

  /**
   * The subclass decides what storing the time involves; the implementation shown only assigns
   * mTime.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static LoginActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach inflateInternal unchanged, so attachToRoot set to true adds the
    // new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 这种方法已被弃用 - 使用<code>DataBindingUtil</code>代替。
   **/
  @Deprecated
  @NonNull
  public static LoginActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id tells ViewDataBinding which layout to inflate and bind; the
    // supplied component is handed through for the binding to use.
    return (LoginActivityUpdateInfoBinding)ViewDataBinding.<LoginActivityUpdateInfoBinding>inflateInternal(inflater, R.layout.login_activity_update_info, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 这种方法已被弃用 - 使用<code>DataBindingUtil</code>代替。
   **/
  @Deprecated
  @NonNull
  public static LoginActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root has no parent until the caller
    // adds it somewhere.
    return (LoginActivityUpdateInfoBinding)ViewDataBinding.<LoginActivityUpdateInfoBinding>inflateInternal(inflater, R.layout.login_activity_update_info, null, false, component);
  }

  @NonNull
  public static LoginActivityUpdateInfoBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from this layout, for example one an activity set as
    // its content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 这种方法已被弃用 - 使用<code>DataBindingUtil</code>代替。
   **/
  @Deprecated
  @NonNull
  public static LoginActivityUpdateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with this layout's id; the view has to come from
    // login_activity_update_info for the cast to hold.
    return (LoginActivityUpdateInfoBinding)bind(component, view, R.layout.login_activity_update_info);
  }
}
