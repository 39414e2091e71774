/*
 * Holds typed references to the views of the activity_body_fat layout and to one BodyFatViewModel,
 * so callers reach those views through fields instead of lookups by id. Instances come only from
 * the static inflate and bind methods. Each hands the layout id R.layout.activity_body_fat and a
 * binding component to ViewDataBinding, which must construct a concrete subclass, since this class
 * is abstract, and that subclass passes every view into the constructor here. After construction
 * the view fields never change. The only mutable state is mModel, which getModel reads and whose
 * setter is left to the subclass.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.bodyscale.BodyFatViewModel;
import com.tormenix.bodyscale.R;

/**
 * Abstract, so the constructor runs only through a subclass. Every view field is public and final,
 * and is assigned exactly once before any caller can see the object.
 */
public abstract class ActivityBodyFatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bmiModule;

  @NonNull
  public final TextView bmiValue;

  @NonNull
  public final LinearLayout bmrModule;

  @NonNull
  public final TextView bmrValue;

  @NonNull
  public final LinearLayout bodyageModule;

  @NonNull
  public final TextView bodyageValue;

  /**
   * Unlike most fields ending in Module, bodyfatDataGoalModule is a TextView, as are
   * weightDataGoalModule and noDataGoalModule. Code that treats every *Module field as a
   * LinearLayout container would not compile against these three.
   */
  @NonNull
  public final TextView bodyfatDataGoalModule;

  @NonNull
  public final LinearLayout bodyfatModule;

  @NonNull
  public final TextView bodyfatValue;

  @NonNull
  public final LinearLayout boneModule;

  @NonNull
  public final TextView boneValue;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btnBabyWeight;

  @NonNull
  public final ConstraintLayout clSeeDetail;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout compareClickModule;

  @NonNull
  public final ConstraintLayout compareModule;

  @NonNull
  public final ConstraintLayout cslBabyMode;

  @NonNull
  public final ConstraintLayout cslHoldingBabyWeighing;

  @NonNull
  public final ConstraintLayout cslNoMeaureData;

  @NonNull
  public final ConstraintLayout cslNormalWeighing;

  /**
   * dataOneModule to dataFiveModule, moduleOne to moduleFive and oneBodyscaleView to
   * fiveBodyscaleView form three numbered sets of five. Their types differ: LinearLayout,
   * ConstraintLayout and LinearLayout in turn.
   */
  @NonNull
  public final LinearLayout dataFiveModule;

  @NonNull
  public final LinearLayout dataFourModule;

  @NonNull
  public final LinearLayout dataOneModule;

  @NonNull
  public final LinearLayout dataThreeModule;

  @NonNull
  public final LinearLayout dataTwoModule;

  @NonNull
  public final LinearLayout fatfreeweightModule;

  @NonNull
  public final TextView fatfreeweightValue;

  @NonNull
  public final ImageView finishBtn;

  @NonNull
  public final LinearLayout fiveBodyscaleView;

  /**
   * The three shade fields are the only FrameLayout views in the binding.
   */
  @NonNull
  public final FrameLayout flBabyShade1;

  @NonNull
  public final FrameLayout flBabyShade2;

  @NonNull
  public final FrameLayout flBabyShade3;

  @NonNull
  public final LinearLayout fourBodyscaleView;

  @NonNull
  public final ConstraintLayout goalButtonLayout;

  @NonNull
  public final LinearLayout goalCompleteModule;

  @NonNull
  public final ConstraintLayout goalFatLayout;

  @NonNull
  public final ConstraintLayout goalModule;

  @NonNull
  public final LinearLayout goalSetTimeLayout;

  @NonNull
  public final ConstraintLayout goalWeightLayout;

  @NonNull
  public final LinearLayout hasDataGoalModule;

  /**
   * The numbered imageView and textView fields are identified only by their exact names. Any code
   * that uses one must keep the same name and type.
   */
  @NonNull
  public final ImageView imageView100;

  @NonNull
  public final ImageView imageView101;

  @NonNull
  public final ImageView imageView102;

  @NonNull
  public final ImageView imageView4;

  /**
   * imageView56 is the one ShapeableImageView. The other imageView fields are plain ImageView, so
   * shape-related API is reachable only through this field.
   */
  @NonNull
  public final ShapeableImageView imageView56;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView92;

  @NonNull
  public final ImageView imageView93;

  @NonNull
  public final ImageView imageView94;

  @NonNull
  public final ImageView imageView95;

  @NonNull
  public final ImageView imageView96;

  @NonNull
  public final ImageView imageView97;

  @NonNull
  public final ImageView imageView98;

  @NonNull
  public final ImageView imageView99;

  /**
   * There are thirteen imgArrow fields. Most share a prefix with a module/value pair.
   * imgArrowDataTwo instead lines up with dataTwoModule and viewLineDetailTwo.
   */
  @NonNull
  public final ImageView imgArrowBmi;

  @NonNull
  public final ImageView imgArrowBmr;

  @NonNull
  public final ImageView imgArrowBodyAge;

  @NonNull
  public final ImageView imgArrowBodyfat;

  @NonNull
  public final ImageView imgArrowBone;

  @NonNull
  public final ImageView imgArrowDataTwo;

  @NonNull
  public final ImageView imgArrowMuscle;

  @NonNull
  public final ImageView imgArrowProtein;

  @NonNull
  public final ImageView imgArrowSinew;

  @NonNull
  public final ImageView imgArrowSubfat;

  @NonNull
  public final ImageView imgArrowVisfat;

  @NonNull
  public final ImageView imgArrowWater;

  @NonNull
  public final ImageView imgArrowWeight;

  @NonNull
  public final ImageView imgExitBaby;

  @NonNull
  public final ImageView imgGuild2;

  @NonNull
  public final ImageView imgGuild3;

  @NonNull
  public final ImageView imgLowBattery;

  @NonNull
  public final LinearLayout llBabyMeasure;

  @NonNull
  public final LinearLayout llBabyMeasureData;

  @NonNull
  public final LinearLayout llBabyWeightGuide;

  @NonNull
  public final LinearLayout llNormalMode;

  @NonNull
  public final ConstraintLayout moduleFive;

  @NonNull
  public final ConstraintLayout moduleFour;

  @NonNull
  public final ConstraintLayout moduleOne;

  @NonNull
  public final ConstraintLayout moduleThree;

  @NonNull
  public final ConstraintLayout moduleTwo;

  @NonNull
  public final LinearLayout muscleModule;

  @NonNull
  public final TextView muscleValue;

  @NonNull
  public final TextView noDataGoalModule;

  @NonNull
  public final TextView noMeasureData;

  @NonNull
  public final TextView noSetGoal;

  /**
   * noSetGoalLine and the four viewLineDetail fields are typed only as View, so only methods
   * common to every view can be called on them.
   */
  @NonNull
  public final View noSetGoalLine;

  @NonNull
  public final LinearLayout oneBodyscaleView;

  @NonNull
  public final LinearLayout proteinModule;

  @NonNull
  public final TextView proteinValue;

  /**
   * This is the only RecyclerView in the binding. Like any RecyclerView, it shows no rows until an
   * adapter is attached to it.
   */
  @NonNull
  public final RecyclerView rcyBabyMeasuerData;

  @NonNull
  public final LinearLayout sinewModule;

  @NonNull
  public final TextView sinewValue;

  @NonNull
  public final LinearLayout subfatModule;

  @NonNull
  public final TextView subfatValue;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView1481;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView219;

  @NonNull
  public final TextView textView223;

  @NonNull
  public final TextView textView224;

  @NonNull
  public final TextView textView237;

  @NonNull
  public final TextView textView243;

  @NonNull
  public final TextView textView248;

  @NonNull
  public final TextView textView249;

  @NonNull
  public final TextView textView250;

  @NonNull
  public final TextView textView251;

  @NonNull
  public final TextView textView252;

  @NonNull
  public final TextView textView253;

  @NonNull
  public final TextView textView255;

  @NonNull
  public final TextView textView256;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final LinearLayout threeBodyscaleView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAthleteMode;

  @NonNull
  public final TextView tvBabyAddManully;

  @NonNull
  public final TextView tvBabyGuide1;

  @NonNull
  public final TextView tvBabyGuide2;

  @NonNull
  public final TextView tvBabyGuide3;

  @NonNull
  public final TextView tvBabyHeadLength;

  @NonNull
  public final TextView tvBabyHeight;

  @NonNull
  public final TextView tvBabyMeasureValue;

  @NonNull
  public final TextView tvBabyTitle;

  @NonNull
  public final TextView tvBabyWarmRemind;

  @NonNull
  public final TextView tvBabyWeight;

  @NonNull
  public final TextView tvResetWeight;

  @NonNull
  public final LinearLayout twoBodyscaleView;

  @NonNull
  public final View viewLineDetailFive;

  @NonNull
  public final View viewLineDetailFour;

  @NonNull
  public final View viewLineDetailThree;

  @NonNull
  public final View viewLineDetailTwo;

  @NonNull
  public final LinearLayout visfatModule;

  @NonNull
  public final TextView visfatValue;

  @NonNull
  public final LinearLayout waterModule;

  @NonNull
  public final TextView waterValue;

  @NonNull
  public final TextView weightDataGoalModule;

  @NonNull
  public final LinearLayout weightModule;

  @NonNull
  public final TextView weightValue;

  @Bindable
  protected BodyFatViewModel mModel;

  /**
   * Arguments are matched by position only. Many neighbouring parameters share a type, such as the
   * long run of TextView, so two swapped arguments would still compile and silently store a view
   * under the wrong field name. The three leading arguments belong to ViewDataBinding, not to this
   * class.
   */
  protected ActivityBodyFatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bmiModule, TextView bmiValue, LinearLayout bmrModule, TextView bmrValue,
      LinearLayout bodyageModule, TextView bodyageValue, TextView bodyfatDataGoalModule,
      LinearLayout bodyfatModule, TextView bodyfatValue, LinearLayout boneModule,
      TextView boneValue, LinearLayout bottomView, TextView btnBabyWeight,
      ConstraintLayout clSeeDetail, ConstraintLayout clUser, ConstraintLayout compareClickModule,
      ConstraintLayout compareModule, ConstraintLayout cslBabyMode,
      ConstraintLayout cslHoldingBabyWeighing, ConstraintLayout cslNoMeaureData,
      ConstraintLayout cslNormalWeighing, LinearLayout dataFiveModule,
      LinearLayout dataFourModule, LinearLayout dataOneModule, LinearLayout dataThreeModule,
      LinearLayout dataTwoModule, LinearLayout fatfreeweightModule, TextView fatfreeweightValue,
      ImageView finishBtn, LinearLayout fiveBodyscaleView, FrameLayout flBabyShade1,
      FrameLayout flBabyShade2, FrameLayout flBabyShade3, LinearLayout fourBodyscaleView,
      ConstraintLayout goalButtonLayout, LinearLayout goalCompleteModule,
      ConstraintLayout goalFatLayout, ConstraintLayout goalModule,
      LinearLayout goalSetTimeLayout, ConstraintLayout goalWeightLayout,
      LinearLayout hasDataGoalModule, ImageView imageView100, ImageView imageView101,
      ImageView imageView102, ImageView imageView4, ShapeableImageView imageView56,
      ImageView imageView8, ImageView imageView92, ImageView imageView93, ImageView imageView94,
      ImageView imageView95, ImageView imageView96, ImageView imageView97, ImageView imageView98,
      ImageView imageView99, ImageView imgArrowBmi, ImageView imgArrowBmr,
      ImageView imgArrowBodyAge, ImageView imgArrowBodyfat, ImageView imgArrowBone,
      ImageView imgArrowDataTwo, ImageView imgArrowMuscle, ImageView imgArrowProtein,
      ImageView imgArrowSinew, ImageView imgArrowSubfat, ImageView imgArrowVisfat,
      ImageView imgArrowWater, ImageView imgArrowWeight, ImageView imgExitBaby,
      ImageView imgGuild2, ImageView imgGuild3, ImageView imgLowBattery,
      LinearLayout llBabyMeasure, LinearLayout llBabyMeasureData, LinearLayout llBabyWeightGuide,
      LinearLayout llNormalMode, ConstraintLayout moduleFive, ConstraintLayout moduleFour,
      ConstraintLayout moduleOne, ConstraintLayout moduleThree, ConstraintLayout moduleTwo,
      LinearLayout muscleModule, TextView muscleValue, TextView noDataGoalModule,
      TextView noMeasureData, TextView noSetGoal, View noSetGoalLine,
      LinearLayout oneBodyscaleView, LinearLayout proteinModule, TextView proteinValue,
      RecyclerView rcyBabyMeasuerData, LinearLayout sinewModule, TextView sinewValue,
      LinearLayout subfatModule, TextView subfatValue, TextView textView138, TextView textView144,
      TextView textView145, TextView textView147, TextView textView148, TextView textView1481,
      TextView textView149, TextView textView150, TextView textView151, TextView textView152,
      TextView textView156, TextView textView219, TextView textView223, TextView textView224,
      TextView textView237, TextView textView243, TextView textView248, TextView textView249,
      TextView textView250, TextView textView251, TextView textView252, TextView textView253,
      TextView textView255, TextView textView256, TextView textView43, TextView textView45,
      TextView textView46, TextView textView91, TextView textView93, LinearLayout threeBodyscaleView,
      ConstraintLayout topView, TextView tvAthleteMode, TextView tvBabyAddManully,
      TextView tvBabyGuide1, TextView tvBabyGuide2, TextView tvBabyGuide3,
      TextView tvBabyHeadLength, TextView tvBabyHeight, TextView tvBabyMeasureValue,
      TextView tvBabyTitle, TextView tvBabyWarmRemind, TextView tvBabyWeight,
      TextView tvResetWeight, LinearLayout twoBodyscaleView, View viewLineDetailFive,
      View viewLineDetailFour, View viewLineDetailThree, View viewLineDetailTwo,
      LinearLayout visfatModule, TextView visfatValue, LinearLayout waterModule,
      TextView waterValue, TextView weightDataGoalModule, LinearLayout weightModule,
      TextView weightValue) {
    // Java requires the superclass constructor to run first. The component, root view and local
    // field count go to ViewDataBinding unchanged, and no field here depends on them.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. Because the fields are
    // final, leaving any one out, or assigning it twice, is a compile error.
    this.bmiModule = bmiModule;
    this.bmiValue = bmiValue;
    this.bmrModule = bmrModule;
    this.bmrValue = bmrValue;
    this.bodyageModule = bodyageModule;
    this.bodyageValue = bodyageValue;
    this.bodyfatDataGoalModule = bodyfatDataGoalModule;
    this.bodyfatModule = bodyfatModule;
    this.bodyfatValue = bodyfatValue;
    this.boneModule = boneModule;
    this.boneValue = boneValue;
    this.bottomView = bottomView;
    this.btnBabyWeight = btnBabyWeight;
    this.clSeeDetail = clSeeDetail;
    this.clUser = clUser;
    this.compareClickModule = compareClickModule;
    this.compareModule = compareModule;
    this.cslBabyMode = cslBabyMode;
    this.cslHoldingBabyWeighing = cslHoldingBabyWeighing;
    this.cslNoMeaureData = cslNoMeaureData;
    this.cslNormalWeighing = cslNormalWeighing;
    this.dataFiveModule = dataFiveModule;
    this.dataFourModule = dataFourModule;
    this.dataOneModule = dataOneModule;
    this.dataThreeModule = dataThreeModule;
    this.dataTwoModule = dataTwoModule;
    this.fatfreeweightModule = fatfreeweightModule;
    this.fatfreeweightValue = fatfreeweightValue;
    this.finishBtn = finishBtn;
    this.fiveBodyscaleView = fiveBodyscaleView;
    this.flBabyShade1 = flBabyShade1;
    this.flBabyShade2 = flBabyShade2;
    this.flBabyShade3 = flBabyShade3;
    this.fourBodyscaleView = fourBodyscaleView;
    this.goalButtonLayout = goalButtonLayout;
    this.goalCompleteModule = goalCompleteModule;
    this.goalFatLayout = goalFatLayout;
    this.goalModule = goalModule;
    this.goalSetTimeLayout = goalSetTimeLayout;
    this.goalWeightLayout = goalWeightLayout;
    this.hasDataGoalModule = hasDataGoalModule;
    this.imageView100 = imageView100;
    this.imageView101 = imageView101;
    this.imageView102 = imageView102;
    this.imageView4 = imageView4;
    this.imageView56 = imageView56;
    this.imageView8 = imageView8;
    this.imageView92 = imageView92;
    this.imageView93 = imageView93;
    this.imageView94 = imageView94;
    this.imageView95 = imageView95;
    this.imageView96 = imageView96;
    this.imageView97 = imageView97;
    this.imageView98 = imageView98;
    this.imageView99 = imageView99;
    this.imgArrowBmi = imgArrowBmi;
    this.imgArrowBmr = imgArrowBmr;
    this.imgArrowBodyAge = imgArrowBodyAge;
    this.imgArrowBodyfat = imgArrowBodyfat;
    this.imgArrowBone = imgArrowBone;
    this.imgArrowDataTwo = imgArrowDataTwo;
    this.imgArrowMuscle = imgArrowMuscle;
    this.imgArrowProtein = imgArrowProtein;
    this.imgArrowSinew = imgArrowSinew;
    this.imgArrowSubfat = imgArrowSubfat;
    this.imgArrowVisfat = imgArrowVisfat;
    this.imgArrowWater = imgArrowWater;
    this.imgArrowWeight = imgArrowWeight;
    this.imgExitBaby = imgExitBaby;
    this.imgGuild2 = imgGuild2;
    this.imgGuild3 = imgGuild3;
    this.imgLowBattery = imgLowBattery;
    this.llBabyMeasure = llBabyMeasure;
    this.llBabyMeasureData = llBabyMeasureData;
    this.llBabyWeightGuide = llBabyWeightGuide;
    this.llNormalMode = llNormalMode;
    this.moduleFive = moduleFive;
    this.moduleFour = moduleFour;
    this.moduleOne = moduleOne;
    this.moduleThree = moduleThree;
    this.moduleTwo = moduleTwo;
    this.muscleModule = muscleModule;
    this.muscleValue = muscleValue;
    this.noDataGoalModule = noDataGoalModule;
    this.noMeasureData = noMeasureData;
    this.noSetGoal = noSetGoal;
    this.noSetGoalLine = noSetGoalLine;
    this.oneBodyscaleView = oneBodyscaleView;
    this.proteinModule = proteinModule;
    this.proteinValue = proteinValue;
    this.rcyBabyMeasuerData = rcyBabyMeasuerData;
    this.sinewModule = sinewModule;
    this.sinewValue = sinewValue;
    this.subfatModule = subfatModule;
    this.subfatValue = subfatValue;
    this.textView138 = textView138;
    this.textView144 = textView144;
    this.textView145 = textView145;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView1481 = textView1481;
    this.textView149 = textView149;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView156 = textView156;
    this.textView219 = textView219;
    this.textView223 = textView223;
    this.textView224 = textView224;
    this.textView237 = textView237;
    this.textView243 = textView243;
    this.textView248 = textView248;
    this.textView249 = textView249;
    this.textView250 = textView250;
    this.textView251 = textView251;
    this.textView252 = textView252;
    this.textView253 = textView253;
    this.textView255 = textView255;
    this.textView256 = textView256;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView91 = textView91;
    this.textView93 = textView93;
    this.threeBodyscaleView = threeBodyscaleView;
    this.topView = topView;
    this.tvAthleteMode = tvAthleteMode;
    this.tvBabyAddManully = tvBabyAddManully;
    this.tvBabyGuide1 = tvBabyGuide1;
    this.tvBabyGuide2 = tvBabyGuide2;
    this.tvBabyGuide3 = tvBabyGuide3;
    this.tvBabyHeadLength = tvBabyHeadLength;
    this.tvBabyHeight = tvBabyHeight;
    this.tvBabyMeasureValue = tvBabyMeasureValue;
    this.tvBabyTitle = tvBabyTitle;
    this.tvBabyWarmRemind = tvBabyWarmRemind;
    this.tvBabyWeight = tvBabyWeight;
    this.tvResetWeight = tvResetWeight;
    this.twoBodyscaleView = twoBodyscaleView;
    this.viewLineDetailFive = viewLineDetailFive;
    this.viewLineDetailFour = viewLineDetailFour;
    this.viewLineDetailThree = viewLineDetailThree;
    this.viewLineDetailTwo = viewLineDetailTwo;
    this.visfatModule = visfatModule;
    this.visfatValue = visfatValue;
    this.waterModule = waterModule;
    this.waterValue = waterValue;
    this.weightDataGoalModule = weightDataGoalModule;
    this.weightModule = weightModule;
    this.weightValue = weightValue;
  }

  /**
   * The subclass decides what setting the model does, including whether and when it updates
   * mModel. The annotation allows null to be passed.
   */
  public abstract void setModel(@Nullable BodyFatViewModel model);

  /**
   * Only reads mModel and has no side effects. It returns null before a model has been set.
   */
  @Nullable
  public BodyFatViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil and otherwise behaves like the
   * four-argument overload. With attachToRoot true, LayoutInflater adds the new view tree to root.
   * With false, root is used only to resolve layout parameters, and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static ActivityBodyFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at the moment of the call, so a component set later changes only
    // bindings created after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly. This overload is marked deprecated, while the
   * three-argument form supplies the component instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout R.layout.activity_body_fat and returns a binding
    // for its views. The type argument fixes the return type, so no cast is needed here, unlike in
    // bind.
    return ViewDataBinding.<ActivityBodyFatBinding>inflateInternal(inflater, R.layout.activity_body_fat, root, attachToRoot, component);
  }

  /**
   * Suited to callers that will set the root view themselves, for example as the content view of
   * an activity. No parent is involved, so layout parameters on the layout's root are not resolved
   * against one.
   */
  @NonNull
  public static ActivityBodyFatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so both one-argument
    // paths share one inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated like the other one that takes a component.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view belongs to no
    // parent. The caller must add getRoot() somewhere for it to be shown.
    return ViewDataBinding.<ActivityBodyFatBinding>inflateInternal(inflater, R.layout.activity_body_fat, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one. The view should be the
   * root of the activity_body_fat layout.
   */
  @NonNull
  public static ActivityBodyFatBinding bind(@NonNull View view) {
    // Uses the default component, the same as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take a component explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyFatBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast. If a binding
    // of any other class came back, the cast would throw ClassCastException here instead of
    // returning.
    return (ActivityBodyFatBinding)bind(component, view, R.layout.activity_body_fat);
  }
}
