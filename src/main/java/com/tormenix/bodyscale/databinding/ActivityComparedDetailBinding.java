/*
 * Declares the binding type for the activity_compared_detail layout. It has no bindable variables
 * and serves as a holder of typed, non-null view references. The protected constructor passes the
 * binding component, root and local field count to ViewDataBinding. It then copies each view
 * argument into the public final field of the same name, following the parameter order. Callers
 * get an instance from the inflate overloads, which create the layout, or from the bind overloads,
 * which wrap a view already inflated from it, and then read the fields directly.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.bodyscale.R;

/**
 * Abstract with a protected constructor, so callers obtain an instance through inflate or bind.
 * Each view field is public and final, fixed for the life of the binding.
 */
public abstract class ActivityComparedDetailBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow plain character order of their names, which keeps
   * each prefix's three TextViews together: bmiOneTv, bmiTwoTv, bmiVarietyTv, then bmrOneTv and so
   * on. Adding a view means adding a field, a parameter and an assignment, each placed in that
   * same order.
   */
  @NonNull
  public final TextView bmiOneTv;

  @NonNull
  public final TextView bmiTwoTv;

  @NonNull
  public final TextView bmiVarietyTv;

  @NonNull
  public final TextView bmrOneTv;

  @NonNull
  public final TextView bmrTwoTv;

  @NonNull
  public final TextView bmrVarietyTv;

  @NonNull
  public final TextView bodyageOneTv;

  @NonNull
  public final TextView bodyageTwoTv;

  @NonNull
  public final TextView bodyageVarietyTv;

  @NonNull
  public final TextView bodyfatOneTv;

  @NonNull
  public final TextView bodyfatTwoTv;

  @NonNull
  public final TextView bodyfatVarietyTv;

  @NonNull
  public final TextView bodywaterOneTv;

  @NonNull
  public final TextView bodywaterTwoTv;

  @NonNull
  public final TextView bodywaterVarietyTv;

  @NonNull
  public final TextView boneOneTv;

  @NonNull
  public final TextView boneTwoTv;

  @NonNull
  public final TextView boneVarietyTv;

  /**
   * Uppercase D sorts before lowercase d, which is why compareDetialResultLayout comes ahead of
   * comparedDetailQrCl. The name is used as spelled, so references must match it exactly.
   */
  @NonNull
  public final ConstraintLayout compareDetialResultLayout;

  @NonNull
  public final ConstraintLayout comparedDetailQrCl;

  /**
   * The comparedDetail image and text fields are AppCompat widgets rather than plain ImageView or
   * TextView, so callers reach their AppCompat methods without a cast.
   */
  @NonNull
  public final AppCompatImageView comparedDetailQrIv;

  @NonNull
  public final AppCompatImageView comparedDetailRhIv;

  @NonNull
  public final AppCompatImageView comparedDetailRhQrIv;

  @NonNull
  public final AppCompatTextView comparedDetailRhTv;

  @NonNull
  public final AppCompatImageView comparedDetailScaleIv;

  @NonNull
  public final AppCompatTextView comparedDetailScaleTv;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * differenceBodyFatIv and differenceBodyfat differ only in the case of one letter. The first is
   * an AppCompatImageView and the second a TextView, so picking the wrong one for setText or
   * setImageResource fails to compile rather than failing at run time.
   */
  @NonNull
  public final AppCompatImageView differenceBodyFatIv;

  @NonNull
  public final TextView differenceBodyfat;

  @NonNull
  public final TextView differenceBodyfatDes;

  @NonNull
  public final TextView differenceDay;

  @NonNull
  public final TextView differenceWeightDes;

  @NonNull
  public final AppCompatImageView differenceWeightIv;

  @NonNull
  public final TextView differenceWeightValue;

  /**
   * Dividers are typed as plain View, so only View methods such as setVisibility are reachable
   * without a cast. In character order, divider8 and divider9 sort after divider30.
   */
  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  @NonNull
  public final View divider23;

  @NonNull
  public final View divider24;

  @NonNull
  public final View divider25;

  @NonNull
  public final View divider26;

  @NonNull
  public final View divider27;

  @NonNull
  public final View divider28;

  @NonNull
  public final View divider29;

  @NonNull
  public final View divider30;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * Guidelines are ConstraintLayout Guideline objects. Moving one at run time goes through its own
   * setters, such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  /**
   * ShapeableImageView comes from the Material library, unlike the ImageView and
   * AppCompatImageView fields around it, so its shape and stroke setters are available on this
   * field alone.
   */
  @NonNull
  public final ShapeableImageView imageView25;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  /**
   * layoutRoot is a NestedScrollView held like any other child field. The constructor receives the
   * root separately as _root and does not check that the two are the same view.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final TextView lbmOneTv;

  @NonNull
  public final TextView lbmTwoTv;

  @NonNull
  public final TextView lbmVarietyTv;

  @NonNull
  public final TextView massOneTv;

  @NonNull
  public final TextView massTwoTv;

  @NonNull
  public final TextView massVarietyTv;

  @NonNull
  public final TextView proteinOneTv;

  @NonNull
  public final TextView proteinTwoTv;

  @NonNull
  public final TextView proteinVarietyTv;

  @NonNull
  public final TextView skeletalOneTv;

  @NonNull
  public final TextView skeletalTwoTv;

  @NonNull
  public final TextView skeletalVarietyTv;

  @NonNull
  public final TextView subfatOneTv;

  @NonNull
  public final TextView subfatTwoTv;

  @NonNull
  public final TextView subfatVarietyTv;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, which is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar tb;

  /**
   * The textView fields also follow character order: textView100 through textView108 come before
   * textView92. The numbers have gaps, so a nearby number is not guaranteed to exist.
   */
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView timeOneTv;

  @NonNull
  public final TextView timeTwoTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView visfatOneTv;

  @NonNull
  public final TextView visfatTwoTv;

  @NonNull
  public final TextView visfatVarietyTv;

  @NonNull
  public final TextView weightOneTv;

  @NonNull
  public final TextView weightTwoTv;

  @NonNull
  public final TextView weightVarietyTv;

  protected ActivityComparedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bmiOneTv, TextView bmiTwoTv, TextView bmiVarietyTv,
      TextView bmrOneTv, TextView bmrTwoTv, TextView bmrVarietyTv, TextView bodyageOneTv,
      TextView bodyageTwoTv, TextView bodyageVarietyTv, TextView bodyfatOneTv,
      TextView bodyfatTwoTv, TextView bodyfatVarietyTv, TextView bodywaterOneTv,
      TextView bodywaterTwoTv, TextView bodywaterVarietyTv, TextView boneOneTv,
      TextView boneTwoTv, TextView boneVarietyTv, ConstraintLayout compareDetialResultLayout,
      ConstraintLayout comparedDetailQrCl, AppCompatImageView comparedDetailQrIv,
      AppCompatImageView comparedDetailRhIv, AppCompatImageView comparedDetailRhQrIv,
      AppCompatTextView comparedDetailRhTv, AppCompatImageView comparedDetailScaleIv,
      AppCompatTextView comparedDetailScaleTv, ConstraintLayout constraintLayout2,
      AppCompatImageView differenceBodyFatIv, TextView differenceBodyfat,
      TextView differenceBodyfatDes, TextView differenceDay, TextView differenceWeightDes,
      AppCompatImageView differenceWeightIv, TextView differenceWeightValue, View divider13,
      View divider14, View divider15, View divider16, View divider17, View divider19,
      View divider20, View divider21, View divider22, View divider23, View divider24,
      View divider25, View divider26, View divider27, View divider28, View divider29,
      View divider30, View divider8, View divider9, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      ShapeableImageView imageView25, ImageView imgBack, ImageView imgShare,
      NestedScrollView layoutRoot, TextView lbmOneTv, TextView lbmTwoTv, TextView lbmVarietyTv,
      TextView massOneTv, TextView massTwoTv, TextView massVarietyTv, TextView proteinOneTv,
      TextView proteinTwoTv, TextView proteinVarietyTv, TextView skeletalOneTv,
      TextView skeletalTwoTv, TextView skeletalVarietyTv, TextView subfatOneTv,
      TextView subfatTwoTv, TextView subfatVarietyTv, Toolbar tb, TextView textView100,
      TextView textView101, TextView textView102, TextView textView104, TextView textView105,
      TextView textView106, TextView textView107, TextView textView108, TextView textView92,
      TextView textView93, TextView textView95, TextView textView96, TextView textView97,
      TextView textView98, TextView textView99, TextView timeOneTv, TextView timeTwoTv,
      TextView userName, TextView visfatOneTv, TextView visfatTwoTv, TextView visfatVarietyTv,
      TextView weightOneTv, TextView weightTwoTv, TextView weightVarietyTv) {
    // super must run before any field is set. It receives the binding component, the root view and
    // the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class does not compile, so a new
    // field needs its own line in this block.
    this.bmiOneTv = bmiOneTv;
    this.bmiTwoTv = bmiTwoTv;
    this.bmiVarietyTv = bmiVarietyTv;
    this.bmrOneTv = bmrOneTv;
    this.bmrTwoTv = bmrTwoTv;
    this.bmrVarietyTv = bmrVarietyTv;
    this.bodyageOneTv = bodyageOneTv;
    this.bodyageTwoTv = bodyageTwoTv;
    this.bodyageVarietyTv = bodyageVarietyTv;
    this.bodyfatOneTv = bodyfatOneTv;
    this.bodyfatTwoTv = bodyfatTwoTv;
    this.bodyfatVarietyTv = bodyfatVarietyTv;
    this.bodywaterOneTv = bodywaterOneTv;
    this.bodywaterTwoTv = bodywaterTwoTv;
    this.bodywaterVarietyTv = bodywaterVarietyTv;
    this.boneOneTv = boneOneTv;
    this.boneTwoTv = boneTwoTv;
    this.boneVarietyTv = boneVarietyTv;
    this.compareDetialResultLayout = compareDetialResultLayout;
    this.comparedDetailQrCl = comparedDetailQrCl;
    this.comparedDetailQrIv = comparedDetailQrIv;
    this.comparedDetailRhIv = comparedDetailRhIv;
    this.comparedDetailRhQrIv = comparedDetailRhQrIv;
    this.comparedDetailRhTv = comparedDetailRhTv;
    this.comparedDetailScaleIv = comparedDetailScaleIv;
    this.comparedDetailScaleTv = comparedDetailScaleTv;
    this.constraintLayout2 = constraintLayout2;
    this.differenceBodyFatIv = differenceBodyFatIv;
    this.differenceBodyfat = differenceBodyfat;
    this.differenceBodyfatDes = differenceBodyfatDes;
    this.differenceDay = differenceDay;
    this.differenceWeightDes = differenceWeightDes;
    this.differenceWeightIv = differenceWeightIv;
    this.differenceWeightValue = differenceWeightValue;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider17 = divider17;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.divider23 = divider23;
    this.divider24 = divider24;
    this.divider25 = divider25;
    this.divider26 = divider26;
    this.divider27 = divider27;
    this.divider28 = divider28;
    this.divider29 = divider29;
    this.divider30 = divider30;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView25 = imageView25;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.layoutRoot = layoutRoot;
    this.lbmOneTv = lbmOneTv;
    this.lbmTwoTv = lbmTwoTv;
    this.lbmVarietyTv = lbmVarietyTv;
    this.massOneTv = massOneTv;
    this.massTwoTv = massTwoTv;
    this.massVarietyTv = massVarietyTv;
    this.proteinOneTv = proteinOneTv;
    this.proteinTwoTv = proteinTwoTv;
    this.proteinVarietyTv = proteinVarietyTv;
    this.skeletalOneTv = skeletalOneTv;
    this.skeletalTwoTv = skeletalTwoTv;
    this.skeletalVarietyTv = skeletalVarietyTv;
    this.subfatOneTv = subfatOneTv;
    this.subfatTwoTv = subfatTwoTv;
    this.subfatVarietyTv = subfatVarietyTv;
    this.tb = tb;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.timeOneTv = timeOneTv;
    this.timeTwoTv = timeTwoTv;
    this.userName = userName;
    this.visfatOneTv = visfatOneTv;
    this.visfatTwoTv = visfatTwoTv;
    this.visfatVarietyTv = visfatVarietyTv;
    this.weightOneTv = weightOneTv;
    this.weightTwoTv = weightTwoTv;
    this.weightVarietyTv = weightVarietyTv;
  }

  /**
   * Example: inflate(inflater, parent, false) reaches the four-argument overload with
   * DataBindingUtil.getDefaultComponent() as the component. That overload ends in
   * inflateInternal(inflater, R.layout.activity_compared_detail, parent, false, component).
   */
  @NonNull
  public static ActivityComparedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_compared_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityComparedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true. When it is false,
    // root is used only for layout params. Either way it returns the binding for the new view.
    return ViewDataBinding.<ActivityComparedDetailBinding>inflateInternal(inflater, R.layout.activity_compared_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComparedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This path goes through the two-argument overload, so it inflates with a null root and
    // attachToRoot false. The caller then places getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_compared_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityComparedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComparedDetailBinding>inflateInternal(inflater, R.layout.activity_compared_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component. Unlike inflate,
   * it creates no views.
   */
  public static ActivityComparedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityComparedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this type.
    return (ActivityComparedDetailBinding)bind(component, view, R.layout.activity_compared_detail);
  }
}
