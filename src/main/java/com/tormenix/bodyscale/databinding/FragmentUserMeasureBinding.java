/*
 * Declares the abstract data-binding class for the fragment_user_measure layout: it keeps a final
 * reference to each listed view of that layout and five @Bindable variables of view-model,
 * click-config and adapter types. Because the class is abstract, a concrete subclass must call the
 * protected constructor with every view and implement the five setters that store those variables.
 * Instances come from the static inflate methods, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view tree already inflated from
 * that layout. Both paths go through the Data Binding library, which maps
 * R.layout.fragment_user_measure to its binding class and returns it cast to this type. Callers
 * then read the view fields directly and hand models to the setters, while the getters return the
 * stored variables.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.measure.NormalFragment;
import com.tormenix.bodyscale.ui.adapter.ControlValueAdapter;
import com.tormenix.bodyscale.ui.view.ScaleRotateImageView;
import com.tormenix.bodyscale.viewmodel.ComparedDataViewModel;
import com.tormenix.bodyscale.viewmodel.MeasureViewModel;
import com.tormenix.bodyscale.viewmodel.NormalViewModel;
import com.tormenix.common.ui.customize.AutofitTextView;

/**
 * Extends ViewDataBinding, so getRoot, executePendingBindings, setLifecycleOwner and the rebinding
 * machinery come from the library; this class adds only typed view fields, variable slots,
 * accessors and factory methods.
 */
public abstract class FragmentUserMeasureBinding extends ViewDataBinding {
    /**
     * Each view field below gets its value exactly once, in the constructor, from the argument of
     * the same name; being final, it cannot be re-pointed later, so swapping a view means creating
     * a new binding.
     */
    public final ConstraintLayout bmiModule;
    public final TextView bmiValue;
    public final ConstraintLayout bmrModule;
    public final TextView bmrValue;
    public final ConstraintLayout bodyType;
    public final TextView bodyTypeValue;
    public final ConstraintLayout bodyageModule;
    public final TextView bodyageValue;
    public final TextView bodyfatDataGoalBtn;
    public final ConstraintLayout bodyfatModule;
    public final TextView bodyfatValue;
    public final ConstraintLayout boneModule;
    public final TextView bonePercentValue;
    public final TextView boneValue;
    public final ConstraintLayout clSeeDetail;
    public final ConstraintLayout clWifi;
    /**
     * clsOther and clsOtherModule are distinct fields with distinct constructor arguments of the
     * same type, so mixing them up at the constructor call would still compile.
     */
    public final ConstraintLayout clsOther;
    public final ConstraintLayout clsOtherModule;
    public final ConstraintLayout compareClickModule;
    public final ConstraintLayout compareModule;
    public final ConstraintLayout cslBleState;
    public final ConstraintLayout dataFiveModule;
    public final ConstraintLayout dataFourModule;
    public final ConstraintLayout dataOneModule;
    public final ConstraintLayout dataThreeModule;
    public final ConstraintLayout dataTwoModule;
    public final ConstraintLayout fatfreeweightModule;
    public final TextView fatfreeweightValue;
    public final LinearLayout fiveBodyscaleView;
    public final LinearLayout fourBodyscaleView;
    public final ConstraintLayout goalButtonLayout;
    public final LinearLayout goalCompleteModule;
    public final ConstraintLayout goalFatLayout;
    public final ConstraintLayout goalModule;
    public final ConstraintLayout goalSetTimeLayout;
    public final ConstraintLayout goalWeightLayout;
    public final LinearLayout hasDataGoalLayout;
    /**
     * The arrow ImageViews from here through imgArrowWeight are thirteen separate fields, one per
     * argument; adding another means a new field, a new constructor parameter in the matching
     * position and a new assignment.
     */
    public final ImageView imgArrowBmi;
    public final ImageView imgArrowBmr;
    public final ImageView imgArrowBodyAge;
    public final ImageView imgArrowBodyfat;
    public final ImageView imgArrowBone;
    public final ImageView imgArrowDataTwo;
    public final ImageView imgArrowMuscle;
    public final ImageView imgArrowProtein;
    public final ImageView imgArrowSinew;
    public final ImageView imgArrowSubfat;
    public final ImageView imgArrowVisfat;
    public final ImageView imgArrowWater;
    public final ImageView imgArrowWeight;
    public final ImageView imgBleState;
    public final ImageView imgBodyType;
    public final ImageView imgBuzzerSetting;
    public final ImageView imgColorSetting;
    public final ImageView imgPregnantModel;
    public final ImageView imgTftSetting;
    public final ImageView ivDetailArrow;
    public final ImageView ivFatChange;
    public final ImageView ivFatGoalSymbol;
    /**
     * Declared as AppCompatImageView rather than ImageView, so the view in the layout must be that
     * class or a subclass for the binding's field type to match.
     */
    public final AppCompatImageView ivFragmentFirmwareUpdate;
    /**
     * Typed as the app's own ScaleRotateImageView, so code reading this field can call that
     * class's methods without a cast; the layout view must be of this type.
     */
    public final ScaleRotateImageView ivNormalAnim;
    public final ImageView ivWeightGoalSymbol;
    public final LinearLayout llSingleAchieved;
    public final ConstraintLayout moduleFive;
    public final ConstraintLayout moduleFour;
    public final ConstraintLayout moduleOne;
    public final ConstraintLayout moduleThree;
    public final ConstraintLayout moduleTwo;
    public final ConstraintLayout muscleModule;
    public final TextView muscleValue;
    public final TextView noDataGoalBtn;
    /**
     * Held only as a plain View, so only View members are reachable through this field without a
     * cast.
     */
    public final View noSetGoalLine;
    public final TextView normalSettingTv;
    public final LinearLayout oneBodyscaleView;
    public final ConstraintLayout proteinModule;
    public final TextView proteinValue;
    public final TextView setSingleGoal;
    public final ConstraintLayout sinewModule;
    public final TextView sinewPercentValue;
    public final TextView sinewValue;
    public final ConstraintLayout subfatModule;
    public final TextView subfatValue;
    /**
     * textView148 and textView1481 are two separate TextView fields despite the similar names;
     * each has its own constructor argument.
     */
    public final TextView textView148;
    public final TextView textView1481;
    public final LinearLayout threeBodyscaleView;
    /**
     * The only RecyclerView held here; a caller must supply its adapter and layout manager, as
     * this class sets neither.
     */
    public final RecyclerView toTarget;
    public final TextView tvAthleteMode;
    public final TextView tvBleState;
    public final TextView tvBmiTitle;
    public final TextView tvBmrTitle;
    public final TextView tvBodyageTitle;
    public final TextView tvBodyfatTitle;
    public final TextView tvBodywaterTitle;
    public final TextView tvBoneTitle;
    public final TextView tvCompareBmi;
    public final ImageView tvCompareBmiIv;
    public final TextView tvCompareBmiValue;
    public final TextView tvCompareFat;
    public final TextView tvCompareFatValue;
    public final TextView tvCompareWeight;
    public final ImageView tvCompareWeightIv;
    public final TextView tvCompareWeightValue;
    public final TextView tvCurrentDevice;
    public final TextView tvDefferFat;
    public final TextView tvDefferValue;
    public final TextView tvDefferWeight;
    public final TextView tvDefferWeightValue;
    public final TextView tvDetail;
    public final TextView tvFat;
    public final TextView tvFatfreeweightTitle;
    public final TextView tvMuscleTitle;
    /**
     * Typed as AutofitTextView from the common UI module, so the layout's view at this position
     * must be that class.
     */
    public final AutofitTextView tvNormalScale;
    public final TextView tvProteinTitle;
    public final TextView tvRemindTime;
    public final TextView tvResidueDay;
    public final TextView tvResidueTime;
    public final TextView tvSecondTime;
    public final TextView tvSinewTitle;
    public final TextView tvSingleAchieved;
    public final TextView tvSubfatTitle;
    public final TextView tvTypeTitle;
    public final TextView tvVisfatTitle;
    public final TextView tvWeight;
    public final TextView tvWeightGoalValue;
    public final TextView tvWeightTitle;
    public final TextView tvWifiData;
    public final LinearLayout twoBodyscaleView;
    public final TextView type;
    public final View viewLineDetailFive;
    public final View viewLineDetailFour;
    public final View viewLineDetailThree;
    public final View viewLineDetailTwo;
    public final ConstraintLayout visfatModule;
    public final TextView visfatValue;
    public final ConstraintLayout waterModule;
    public final TextView waterValue;
    public final TextView weightDataGoalBtn;
    public final ConstraintLayout weightModule;
    public final TextView weightValue;
    public final ImageView wifiDataImg;
    @Bindable
    protected ComparedDataViewModel mComparedModel;
    /**
     * Typed as the nested ClickConfig of NormalFragment, so this binding depends on that fragment
     * class at compile time.
     */
    @Bindable
    protected NormalFragment.ClickConfig mConfig;
    /**
     * Holds a ControlValueAdapter instance as a binding variable; the value is null until
     * setControlAdapter stores one.
     */
    @Bindable
    protected ControlValueAdapter mControlAdapter;
    @Bindable
    protected MeasureViewModel mMeasureModel;
    @Bindable
    protected NormalViewModel mNormalModel;

    /**
     * Abstract: the concrete subclass decides how the value is stored and which bound expressions
     * are refreshed; each of the five setters below follows the same contract.
     */
    public abstract void setComparedModel(ComparedDataViewModel comparedDataViewModel);

    /**
     * Stores the click configuration whose handlers the layout expressions can reach; passing null
     * is left to the subclass implementation.
     */
    public abstract void setConfig(NormalFragment.ClickConfig clickConfig);

    /**
     * Stores the adapter variable; what the layout does with it is defined by the subclass, not
     * here.
     */
    public abstract void setControlAdapter(ControlValueAdapter controlValueAdapter);

    /**
     * Stores the MeasureViewModel used by layout expressions; replacing it later should trigger
     * the subclass to re-evaluate dependent bindings.
     */
    public abstract void setMeasureModel(MeasureViewModel measureViewModel);

    /**
     * Stores the NormalViewModel variable; as with the others, only the subclass implementation
     * writes mNormalModel here.
     */
    public abstract void setNormalModel(NormalViewModel normalViewModel);

    /**
     * Returns mNormalModel as last written, or null if setNormalModel has not been called; no copy
     * is made and no notification is sent.
     */
    public NormalViewModel getNormalModel() {
        return this.mNormalModel;
    }

    /**
     * Returns mConfig directly, so it is null before setConfig runs.
     */
    public NormalFragment.ClickConfig getConfig() {
        return this.mConfig;
    }

    /**
     * Returns the stored MeasureViewModel, null until setMeasureModel has been called.
     */
    public MeasureViewModel getMeasureModel() {
        return this.mMeasureModel;
    }

    /**
     * Returns mComparedModel unchanged; reading it never triggers rebinding.
     */
    public ComparedDataViewModel getComparedModel() {
        return this.mComparedModel;
    }

    /**
     * Returns the adapter variable held in mControlAdapter, null before setControlAdapter is
     * called.
     */
    public ControlValueAdapter getControlAdapter() {
        return this.mControlAdapter;
    }

    /**
     * obj is the DataBindingComponent, view is the layout root and i is the count of observable
     * local fields the library tracks for this binding; the remaining parameters follow the field
     * declaration order. Many adjacent parameters share a type, for example the long run of
     * TextViews, so a subclass that passes two of them in swapped order compiles but wires the
     * wrong views. Changing the layout's views means changing this list, the fields and the
     * assignments together.
     */
    protected FragmentUserMeasureBinding(Object obj, View view, int i, ConstraintLayout bmiModule, TextView bmiValue, ConstraintLayout bmrModule, TextView bmrValue, ConstraintLayout bodyType, TextView bodyTypeValue, ConstraintLayout bodyageModule, TextView bodyageValue, TextView bodyfatDataGoalBtn, ConstraintLayout bodyfatModule, TextView bodyfatValue, ConstraintLayout boneModule, TextView bonePercentValue, TextView boneValue, ConstraintLayout clSeeDetail, ConstraintLayout clWifi, ConstraintLayout clsOther, ConstraintLayout clsOtherModule, ConstraintLayout compareClickModule, ConstraintLayout compareModule, ConstraintLayout cslBleState, ConstraintLayout dataFiveModule, ConstraintLayout dataFourModule, ConstraintLayout dataOneModule, ConstraintLayout dataThreeModule, ConstraintLayout dataTwoModule, ConstraintLayout fatfreeweightModule, TextView fatfreeweightValue, LinearLayout fiveBodyscaleView, LinearLayout fourBodyscaleView, ConstraintLayout goalButtonLayout, LinearLayout goalCompleteModule, ConstraintLayout goalFatLayout, ConstraintLayout goalModule, ConstraintLayout goalSetTimeLayout, ConstraintLayout goalWeightLayout, LinearLayout hasDataGoalLayout, ImageView imgArrowBmi, ImageView imgArrowBmr, ImageView imgArrowBodyAge, ImageView imgArrowBodyfat, ImageView imgArrowBone, ImageView imgArrowDataTwo, ImageView imgArrowMuscle, ImageView imgArrowProtein, ImageView imgArrowSinew, ImageView imgArrowSubfat, ImageView imgArrowVisfat, ImageView imgArrowWater, ImageView imgArrowWeight, ImageView imgBleState, ImageView imgBodyType, ImageView imgBuzzerSetting, ImageView imgColorSetting, ImageView imgPregnantModel, ImageView imgTftSetting, ImageView ivDetailArrow, ImageView ivFatChange, ImageView ivFatGoalSymbol, AppCompatImageView ivFragmentFirmwareUpdate, ScaleRotateImageView ivNormalAnim, ImageView ivWeightGoalSymbol, LinearLayout llSingleAchieved, ConstraintLayout moduleFive, ConstraintLayout moduleFour, ConstraintLayout moduleOne, ConstraintLayout moduleThree, ConstraintLayout moduleTwo, ConstraintLayout muscleModule, TextView muscleValue, TextView noDataGoalBtn, View noSetGoalLine, TextView normalSettingTv, LinearLayout oneBodyscaleView, ConstraintLayout proteinModule, TextView proteinValue, TextView setSingleGoal, ConstraintLayout sinewModule, TextView sinewPercentValue, TextView sinewValue, ConstraintLayout subfatModule, TextView subfatValue, TextView textView148, TextView textView1481, LinearLayout threeBodyscaleView, RecyclerView toTarget, TextView tvAthleteMode, TextView tvBleState, TextView tvBmiTitle, TextView tvBmrTitle, TextView tvBodyageTitle, TextView tvBodyfatTitle, TextView tvBodywaterTitle, TextView tvBoneTitle, TextView tvCompareBmi, ImageView tvCompareBmiIv, TextView tvCompareBmiValue, TextView tvCompareFat, TextView tvCompareFatValue, TextView tvCompareWeight, ImageView tvCompareWeightIv, TextView tvCompareWeightValue, TextView tvCurrentDevice, TextView tvDefferFat, TextView tvDefferValue, TextView tvDefferWeight, TextView tvDefferWeightValue, TextView tvDetail, TextView tvFat, TextView tvFatfreeweightTitle, TextView tvMuscleTitle, AutofitTextView tvNormalScale, TextView tvProteinTitle, TextView tvRemindTime, TextView tvResidueDay, TextView tvResidueTime, TextView tvSecondTime, TextView tvSinewTitle, TextView tvSingleAchieved, TextView tvSubfatTitle, TextView tvTypeTitle, TextView tvVisfatTitle, TextView tvWeight, TextView tvWeightGoalValue, TextView tvWeightTitle, TextView tvWifiData, LinearLayout twoBodyscaleView, TextView type, View viewLineDetailFive, View viewLineDetailFour, View viewLineDetailThree, View viewLineDetailTwo, ConstraintLayout visfatModule, TextView visfatValue, ConstraintLayout waterModule, TextView waterValue, TextView weightDataGoalBtn, ConstraintLayout weightModule, TextView weightValue, ImageView wifiDataImg) {
        // Java requires the superclass constructor first; it records the component, root view and
        // local field count before any view field is set.
        super(obj, view, i);
        // Plain one-to-one copies from arguments to same-named fields; no argument is checked for
        // null, so whatever the subclass passes is stored as given.
        this.bmiModule = bmiModule;
        this.bmiValue = bmiValue;
        this.bmrModule = bmrModule;
        this.bmrValue = bmrValue;
        this.bodyType = bodyType;
        this.bodyTypeValue = bodyTypeValue;
        this.bodyageModule = bodyageModule;
        this.bodyageValue = bodyageValue;
        this.bodyfatDataGoalBtn = bodyfatDataGoalBtn;
        this.bodyfatModule = bodyfatModule;
        this.bodyfatValue = bodyfatValue;
        this.boneModule = boneModule;
        this.bonePercentValue = bonePercentValue;
        this.boneValue = boneValue;
        this.clSeeDetail = clSeeDetail;
        this.clWifi = clWifi;
        this.clsOther = clsOther;
        this.clsOtherModule = clsOtherModule;
        this.compareClickModule = compareClickModule;
        this.compareModule = compareModule;
        this.cslBleState = cslBleState;
        this.dataFiveModule = dataFiveModule;
        this.dataFourModule = dataFourModule;
        this.dataOneModule = dataOneModule;
        this.dataThreeModule = dataThreeModule;
        this.dataTwoModule = dataTwoModule;
        this.fatfreeweightModule = fatfreeweightModule;
        this.fatfreeweightValue = fatfreeweightValue;
        this.fiveBodyscaleView = fiveBodyscaleView;
        this.fourBodyscaleView = fourBodyscaleView;
        this.goalButtonLayout = goalButtonLayout;
        this.goalCompleteModule = goalCompleteModule;
        this.goalFatLayout = goalFatLayout;
        this.goalModule = goalModule;
        this.goalSetTimeLayout = goalSetTimeLayout;
        this.goalWeightLayout = goalWeightLayout;
        this.hasDataGoalLayout = hasDataGoalLayout;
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
        this.imgBleState = imgBleState;
        this.imgBodyType = imgBodyType;
        this.imgBuzzerSetting = imgBuzzerSetting;
        this.imgColorSetting = imgColorSetting;
        this.imgPregnantModel = imgPregnantModel;
        this.imgTftSetting = imgTftSetting;
        this.ivDetailArrow = ivDetailArrow;
        this.ivFatChange = ivFatChange;
        this.ivFatGoalSymbol = ivFatGoalSymbol;
        this.ivFragmentFirmwareUpdate = ivFragmentFirmwareUpdate;
        this.ivNormalAnim = ivNormalAnim;
        this.ivWeightGoalSymbol = ivWeightGoalSymbol;
        this.llSingleAchieved = llSingleAchieved;
        this.moduleFive = moduleFive;
        this.moduleFour = moduleFour;
        this.moduleOne = moduleOne;
        this.moduleThree = moduleThree;
        this.moduleTwo = moduleTwo;
        this.muscleModule = muscleModule;
        this.muscleValue = muscleValue;
        this.noDataGoalBtn = noDataGoalBtn;
        this.noSetGoalLine = noSetGoalLine;
        this.normalSettingTv = normalSettingTv;
        this.oneBodyscaleView = oneBodyscaleView;
        this.proteinModule = proteinModule;
        this.proteinValue = proteinValue;
        this.setSingleGoal = setSingleGoal;
        this.sinewModule = sinewModule;
        this.sinewPercentValue = sinewPercentValue;
        this.sinewValue = sinewValue;
        this.subfatModule = subfatModule;
        this.subfatValue = subfatValue;
        // These two assignments keep the same pairing as their fields, textView148 first and
        // textView1481 second.
        this.textView148 = textView148;
        this.textView1481 = textView1481;
        this.threeBodyscaleView = threeBodyscaleView;
        this.toTarget = toTarget;
        this.tvAthleteMode = tvAthleteMode;
        this.tvBleState = tvBleState;
        this.tvBmiTitle = tvBmiTitle;
        this.tvBmrTitle = tvBmrTitle;
        this.tvBodyageTitle = tvBodyageTitle;
        this.tvBodyfatTitle = tvBodyfatTitle;
        this.tvBodywaterTitle = tvBodywaterTitle;
        this.tvBoneTitle = tvBoneTitle;
        this.tvCompareBmi = tvCompareBmi;
        this.tvCompareBmiIv = tvCompareBmiIv;
        this.tvCompareBmiValue = tvCompareBmiValue;
        this.tvCompareFat = tvCompareFat;
        this.tvCompareFatValue = tvCompareFatValue;
        this.tvCompareWeight = tvCompareWeight;
        this.tvCompareWeightIv = tvCompareWeightIv;
        this.tvCompareWeightValue = tvCompareWeightValue;
        this.tvCurrentDevice = tvCurrentDevice;
        this.tvDefferFat = tvDefferFat;
        this.tvDefferValue = tvDefferValue;
        this.tvDefferWeight = tvDefferWeight;
        this.tvDefferWeightValue = tvDefferWeightValue;
        this.tvDetail = tvDetail;
        this.tvFat = tvFat;
        this.tvFatfreeweightTitle = tvFatfreeweightTitle;
        this.tvMuscleTitle = tvMuscleTitle;
        this.tvNormalScale = tvNormalScale;
        this.tvProteinTitle = tvProteinTitle;
        this.tvRemindTime = tvRemindTime;
        this.tvResidueDay = tvResidueDay;
        this.tvResidueTime = tvResidueTime;
        this.tvSecondTime = tvSecondTime;
        this.tvSinewTitle = tvSinewTitle;
        this.tvSingleAchieved = tvSingleAchieved;
        this.tvSubfatTitle = tvSubfatTitle;
        this.tvTypeTitle = tvTypeTitle;
        this.tvVisfatTitle = tvVisfatTitle;
        this.tvWeight = tvWeight;
        this.tvWeightGoalValue = tvWeightGoalValue;
        this.tvWeightTitle = tvWeightTitle;
        this.tvWifiData = tvWifiData;
        this.twoBodyscaleView = twoBodyscaleView;
        this.type = type;
        this.viewLineDetailFive = viewLineDetailFive;
        this.viewLineDetailFour = viewLineDetailFour;
        this.viewLineDetailThree = viewLineDetailThree;
        this.viewLineDetailTwo = viewLineDetailTwo;
        this.visfatModule = visfatModule;
        this.visfatValue = visfatValue;
        this.waterModule = waterModule;
        this.waterValue = waterValue;
        this.weightDataGoalBtn = weightDataGoalBtn;
        this.weightModule = weightModule;
        this.weightValue = weightValue;
        // Last assignment; after it every final field is set, as the compiler requires before the
        // constructor ends.
        this.wifiDataImg = wifiDataImg;
    }

    /**
     * Convenience overload that supplies DataBindingUtil.getDefaultComponent(), which is null
     * unless one was registered with setDefaultComponent. The boolean is attachToParent: true adds
     * the inflated root to viewGroup, while false with a non-null viewGroup only uses it to build
     * the root's LayoutParams.
     */
    public static FragmentUserMeasureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates to the component-taking overload below so both share one inflation path.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because callers are meant to use the overload without a component, which fills in
     * the default one.
     */
    @Deprecated
    public static FragmentUserMeasureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates R.layout.fragment_user_measure through DataBindingUtil and
        // returns the binding the library created for it; the cast holds because that layout id
        // maps to this binding class.
        return (FragmentUserMeasureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_measure, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the result is not attached to any view group and must be added
     * by the caller.
     */
    public static FragmentUserMeasureBinding inflate(LayoutInflater layoutInflater) {
        // Passes the default component, exactly like the three-argument overload does.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated component-taking form kept alongside the preferred overload; it behaves like that
     * overload with an explicit component.
     */
    @Deprecated
    public static FragmentUserMeasureBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToParent false, LayoutInflater has no parent to build
        // LayoutParams from, so layout_ attributes on the root are not applied until the caller
        // adds the view to a container.
        return (FragmentUserMeasureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_measure, null, false, obj);
    }

    /**
     * Wraps a view tree already inflated from fragment_user_measure instead of inflating a new
     * one; use it when the view exists but no binding was created yet.
     */
    public static FragmentUserMeasureBinding bind(View view) {
        // Same default-component rule as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated counterpart of bind(View) that lets the caller choose the component.
     */
    @Deprecated
    public static FragmentUserMeasureBinding bind(View view, Object obj) {
        // Calls the inherited static ViewDataBinding.bind with the layout id, which looks up the
        // binding for that layout and builds it over the given view; the view must be the root of
        // that layout for the lookup and cast to succeed.
        return (FragmentUserMeasureBinding) bind(obj, view, R.layout.fragment_user_measure);
    }
}
