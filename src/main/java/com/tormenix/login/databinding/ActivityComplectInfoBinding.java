/*
 * Abstract data-binding class for the activity_complect_info layout. It holds final references to
 * the layout's views that have ids, one bindable time string, and static inflate and bind
 * factories. Factories without a component argument pass DataBindingUtil's default component. They
 * then delegate to ViewDataBinding.inflateInternal or bind with this layout id, which yields the
 * concrete subclass that implements setTime and the binding logic. Views are assigned once in the
 * constructor, so callers read them directly from the fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.login.R;

public abstract class ActivityComplectInfoBinding extends ViewDataBinding {
  /**
   * Backing field for the time variable; null until setTime runs in the subclass, and returned
   * as-is by getTime.
   */
  @Bindable
  protected String mTime;

  /**
   * Each view field is final and set once from the matching id in the layout, e.g.
   * complete_info_sex_rg becomes completeInfoSexRg.
   */
  public final TextView birthdayChoseTv;

  public final AppCompatImageView completeInfoBirthdayIv;

  public final RadioButton completeInfoFemaleRb;

  public final AppCompatImageView completeInfoHeightIv;

  public final RadioButton completeInfoMaleRb;

  public final AppCompatImageView completeInfoNameIv;

  public final RadioGroup completeInfoSexRg;

  public final AppCompatImageView completeInfoWeightIv;

  public final TextView heightChoseTv;

  public final ImageView imageView;

  public final ImageView imageView10;

  public final ImageView imgBack;

  public final TextView name;

  public final TextView save;

  public final ConstraintLayout sportMode;

  public final Toolbar tb;

  public final TextView textView11;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView57;

  public final TextView textView58;

  public final TextView tvWeightTitle;

  public final ShapeableImageView userAvatar;

  public final TextView viewDivider;

  public final TextView weightChoseTv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * must arrive in exactly this order, because the subclass passes array slots positionally.
   */
  protected ActivityComplectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayChoseTv, AppCompatImageView completeInfoBirthdayIv,
      RadioButton completeInfoFemaleRb, AppCompatImageView completeInfoHeightIv,
      RadioButton completeInfoMaleRb, AppCompatImageView completeInfoNameIv,
      RadioGroup completeInfoSexRg, AppCompatImageView completeInfoWeightIv, TextView heightChoseTv,
      ImageView imageView, ImageView imageView10, ImageView imgBack, TextView name, TextView save,
      ConstraintLayout sportMode, Toolbar tb, TextView textView11, TextView textView13,
      TextView textView14, TextView textView15, TextView textView17, TextView textView18,
      TextView textView57, TextView textView58, TextView tvWeightTitle,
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
   * Left abstract so the concrete subclass decides whether storing the value also schedules a
   * rebind.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ActivityComplectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default binding component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_complect_info and returns its binding; the component variant is marked
    // deprecated.
    return ViewDataBinding.<ActivityComplectInfoBinding>inflateInternal(inflater, R.layout.activity_complect_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplectInfoBinding>inflateInternal(inflater, R.layout.activity_complect_info, null, false, component);
  }

  public static ActivityComplectInfoBinding bind(@NonNull View view) {
    // Wraps a view hierarchy already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (ActivityComplectInfoBinding)bind(component, view, R.layout.activity_complect_info);
  }
}
