/*
 * Binds a body-composition screen's views to three view models, a click-config object and a list
 * adapter. It pushes LiveData values into text, colors, images and visibility, and routes 34
 * numbered click sources back to the config. Setters and LiveData observers only set bits in two
 * dirty-flag words and ask for a rebind. executeBindings later snapshots and clears those words,
 * reads only the LiveData whose bits are set, re-registers observers on what it read, and writes
 * only the view groups whose masks match. Bits 0–20 stand for the observed LiveData fields, bits
 * 21–25 for the five variables and bit 26 for a full invalidation, which the constructor triggers
 * so the first pass binds everything and attaches the listeners.
 */
package com.tormenix.bodyscale.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.bean.CompareScaleBean;
import com.tormenix.bodyscale.bean.DataSection;
import com.tormenix.bodyscale.bean.GoalBean;
import com.tormenix.bodyscale.bean.ImgArrow;
import com.tormenix.bodyscale.bean.ScaleBean;
import com.tormenix.bodyscale.bean.UIShowAndClickBean;
import com.tormenix.bodyscale.measure.NormalFragment;
import com.tormenix.bodyscale.ui.CustomBindingAdapter;
import com.tormenix.bodyscale.ui.adapter.ControlValueAdapter;
import com.tormenix.bodyscale.viewmodel.ComparedDataViewModel;
import com.tormenix.bodyscale.viewmodel.MeasureViewModel;
import com.tormenix.bodyscale.viewmodel.NormalViewModel;
import com.tormenix.database.daoEntity.Device;
import com.tormenix.database.daoEntity.User;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

/**
 * Implements the callback listener interface so each of the 34 numbered click listeners can call
 * back into _internalCallbackOnClick with its sourceId. The views assigned by the constructor as
 * this.bmiModule, this.weightValue and so on are fields inherited from FragmentUserMeasureBinding,
 * while views without an id are kept in the private mboundView fields below.
 */
public class FragmentUserMeasureBindingImpl extends FragmentUserMeasureBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts; it is passed unchanged to
     * mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table from layout id to array slot for views that have an id but no bound expression. Slots
     * 98 to 149 are filled from it, and the constructor reads them back by those same indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Must stay in step with the sIncludes argument of the mapBindings call, which receives
        // exactly this value.
        sIncludes = null;
        // Each put pairs a view id with the array index at which the constructor later casts the
        // view. Changing an index here without changing the matching bindings[n] cast yields a
        // ClassCastException or hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tv_current_device lands in slot 98, and the constructor casts bindings[98] to
        // TextView when passing it to the superclass.
        sViewsWithIds.put(R.id.tv_current_device, 98);
        sViewsWithIds.put(R.id.iv_fragment_firmware_update, 99);
        sViewsWithIds.put(R.id.goal_module, 100);
        sViewsWithIds.put(R.id.tv_residue_day, 101);
        sViewsWithIds.put(R.id.tv_weight, 102);
        sViewsWithIds.put(R.id.textView148, 103);
        sViewsWithIds.put(R.id.tv_deffer_weight, 104);
        sViewsWithIds.put(R.id.tv_fat, 105);
        sViewsWithIds.put(R.id.textView148_1, 106);
        sViewsWithIds.put(R.id.tv_deffer_fat, 107);
        sViewsWithIds.put(R.id.compare_module, 108);
        sViewsWithIds.put(R.id.tv_compare_weight, 109);
        sViewsWithIds.put(R.id.tv_compare_bmi, 110);
        sViewsWithIds.put(R.id.tv_compare_fat, 111);
        sViewsWithIds.put(R.id.wifi_data_img, 112);
        sViewsWithIds.put(R.id.tv_wifi_data, 113);
        sViewsWithIds.put(R.id.iv_detail_arrow, 114);
        sViewsWithIds.put(R.id.tv_detail, 115);
        sViewsWithIds.put(R.id.data_one_module, 116);
        sViewsWithIds.put(R.id.tv_weight_title, 117);
        sViewsWithIds.put(R.id.tv_bodyfat_title, 118);
        sViewsWithIds.put(R.id.tv_bmi_title, 119);
        sViewsWithIds.put(R.id.module_one, 120);
        sViewsWithIds.put(R.id.one_bodyscale_view, 121);
        sViewsWithIds.put(R.id.viewLineDetailTwo, 122);
        sViewsWithIds.put(R.id.tv_fatfreeweight_title, 123);
        sViewsWithIds.put(R.id.tv_subfat_title, 124);
        sViewsWithIds.put(R.id.tv_visfat_title, 125);
        sViewsWithIds.put(R.id.module_two, 126);
        sViewsWithIds.put(R.id.two_bodyscale_view, 127);
        sViewsWithIds.put(R.id.viewLineDetailThree, 128);
        sViewsWithIds.put(R.id.data_three_module, 129);
        sViewsWithIds.put(R.id.tv_bodywater_title, 130);
        sViewsWithIds.put(R.id.tv_muscle_title, 131);
        sViewsWithIds.put(R.id.tv_sinew_title, 132);
        sViewsWithIds.put(R.id.module_three, 133);
        sViewsWithIds.put(R.id.three_bodyscale_view, 134);
        sViewsWithIds.put(R.id.viewLineDetailFour, 135);
        sViewsWithIds.put(R.id.data_four_module, 136);
        sViewsWithIds.put(R.id.tv_bone_title, 137);
        sViewsWithIds.put(R.id.tv_protein_title, 138);
        sViewsWithIds.put(R.id.tv_bmr_title, 139);
        sViewsWithIds.put(R.id.module_four, 140);
        sViewsWithIds.put(R.id.four_bodyscale_view, 141);
        sViewsWithIds.put(R.id.viewLineDetailFive, 142);
        sViewsWithIds.put(R.id.data_five_module, 143);
        sViewsWithIds.put(R.id.tv_bodyage_title, 144);
        sViewsWithIds.put(R.id.type, 145);
        sViewsWithIds.put(R.id.tv_type_title, 146);
        sViewsWithIds.put(R.id.cls_other_module, 147);
        sViewsWithIds.put(R.id.module_five, 148);
        // Slot 149 is the highest index used, which is why mapBindings is asked for an array of
        // 150 entries.
        sViewsWithIds.put(R.id.five_bodyscale_view, 149);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * BatteryValueView without an id; executeBindings passes it batteryValue and lowBattery
     * together through CustomBindingAdapter.setBatteryValue whenever either of them, the model or
     * the invalidation bit is dirty.
     */
    @NonNull
    private final com.tormenix.bodyscale.ui.view.BatteryValueView mboundView12;
    /**
     * Container whose visibility follows showNewFirmwareTab; its clicks go through
     * CommonViewBindingAdapter.setAllSingleClick and arrive as sourceId 6, which calls
     * startDeviceFirmwareUpdate.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Image whose clicks, wired through setAllSingleClick, arrive as sourceId 7 and call
     * closeDeviceFirmwareTab on the config.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    /**
     * Text that receives goalBodyFat from the goal bean through setHtmlString whenever the goal
     * block runs.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Row whose click arrives as sourceId 15 and calls jumpGoalAct with 0, the same call
     * weightDataGoalBtn makes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    /**
     * Row whose click arrives as sourceId 16 and calls jumpGoalAct with 1, the same call
     * bodyfatDataGoalBtn makes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    /**
     * Hint image that becomes GONE only in a pass where the connection status was re-read and
     * equals 2; every other written value is VISIBLE.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows the scale bean's createTime as plain text, tinted with the bean's timeColor.
     */
    @NonNull
    private final android.widget.TextView mboundView49;
    /**
     * Group hidden unless the scale bean's weight value is above zero; a null bean counts as 0.0
     * and hides it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView50;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * Listener for sourceId 34. It is attached to bodyType through setOnClick with a clickable
     * flag taken from isShowTarget, and calls clickSectionShow with the shape text and 14. Like
     * every listener field, it is created once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * sourceId 23, on bmiModule: calls clickSectionShow with the current bmi text and section
     * number 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    /**
     * sourceId 32, on bmrModule: calls clickSectionShow with the bmr text and 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    /**
     * sourceId 33, on bodyageModule: calls clickSectionShow with the bodyage text and 13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    /**
     * sourceId 1, attached to cslBleState through setSingleClick: calls clickOnDisconnect on the
     * config and reads no model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    /**
     * sourceId 26, on visfatModule: calls clickSectionShow with the visfat text and 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    /**
     * sourceId 2, on imgPregnantModel: reads the measure model's connectDevice LiveData at click
     * time and hands its value to jumpDeviceInfoAct.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * sourceId 14, on setSingleGoal: calls singleAchievedOrSet with the goal bean's
     * weightOrFatSetStr and three flags from the UI-state bean.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    /**
     * sourceId 15, on mboundView36: calls jumpGoalAct with 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    /**
     * sourceId 27, on waterModule: calls clickSectionShow with the water text and 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    /**
     * sourceId 3, on imgColorSetting: calls clickColorIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    /**
     * sourceId 24, on fatfreeweightModule: calls clickSectionShow with the lbm text and 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    /**
     * sourceId 12, on llSingleAchieved: calls singleAchievedOrSet with the goal bean's
     * weightOrFatStr.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    /**
     * sourceId 13, on goalFatLayout: calls goalDetailBtn with 1 as its last argument.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    /**
     * sourceId 25, on subfatModule: calls clickSectionShow with the subfat text and 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    /**
     * sourceId 30, on boneModule: calls clickSectionShow with the bone text and 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * sourceId 6, on mboundView13 through setAllSingleClick: calls startDeviceFirmwareUpdate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * sourceId 18, on normalSettingTv through setSingleClick: calls startSelectDataActivity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * sourceId 19, on clWifi: calls jumpClaimAct.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    /**
     * sourceId 31, on proteinModule: calls clickSectionShow with the protein text and 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    /**
     * sourceId 7, on mboundView14 through setAllSingleClick: calls closeDeviceFirmwareTab.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    /**
     * sourceId 28, on muscleModule: calls clickSectionShow with the muscle text and 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    /**
     * sourceId 4, on imgTftSetting: calls clickTftIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * sourceId 16, on mboundView37: calls jumpGoalAct with 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * sourceId 17, on compareClickModule through setSingleClick: calls compareBtn with haveTwo and
     * both scale ids from the compare bean.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    /**
     * sourceId 29, on sinewModule: calls clickSectionShow with the sinew text and 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    /**
     * sourceId 5, on imgBuzzerSetting: calls clickBuzzerIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    /**
     * sourceId 10, on bodyfatDataGoalBtn: calls jumpGoalAct with 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * sourceId 11, on goalWeightLayout: calls goalDetailBtn with 0 as its last argument.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    /**
     * sourceId 8, on noDataGoalBtn: calls noDataBtn with isHaveData, isHaveScaleWeight and
     * isHaveFatWeight from the UI-state bean.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    /**
     * sourceId 20, on clSeeDetail: calls seeDetail with the scale bean's haveData and dataId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    /**
     * sourceId 21, on weightModule: calls clickSectionShow with the weight text and 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    /**
     * sourceId 9, on weightDataGoalBtn: calls jumpGoalAct with 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    /**
     * mapBindings walks the inflated root and fills a 150-slot array: views carrying binding tags
     * go to their tagged slots, and id-only views go to the slots listed in sViewsWithIds. The
     * private constructor then casts each slot to its field.
     */
    public FragmentUserMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 150, sIncludes, sViewsWithIds));
    }
    /**
     * Relies on each array slot holding the exact view type cast below. Any layout change that
     * moves or retypes a view must be mirrored here and in sViewsWithIds, or construction fails at
     * the cast.
     */
    private FragmentUserMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the count of observed local fields. It matches localFieldId 0 to 20 in
        // onFieldChange and the ids passed to updateLiveDataRegistration in executeBindings, so
        // adding a new observed LiveData means raising this number and adding a case together.
        super(bindingComponent, root, 21
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[147]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[143]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[136]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[129]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.LinearLayout) bindings[141]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (com.tormenix.bodyscale.ui.view.ScaleRotateImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[148]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[140]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[133]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[134]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[110]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[109]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[131]
            , (com.tormenix.common.ui.customize.AutofitTextView) bindings[11]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[113]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.TextView) bindings[145]
            , (android.view.View) bindings[142]
            , (android.view.View) bindings[135]
            , (android.view.View) bindings[128]
            , (android.view.View) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[112]
            );
        // Bound views have the tags that mapBindings used to locate them cleared, so those tags do
        // not remain on the views after construction.
        this.bmiModule.setTag(null);
        this.bmiValue.setTag(null);
        this.bmrModule.setTag(null);
        this.bmrValue.setTag(null);
        this.bodyType.setTag(null);
        this.bodyTypeValue.setTag(null);
        this.bodyageModule.setTag(null);
        this.bodyageValue.setTag(null);
        this.bodyfatDataGoalBtn.setTag(null);
        this.bodyfatModule.setTag(null);
        this.bodyfatValue.setTag(null);
        this.boneModule.setTag(null);
        this.bonePercentValue.setTag(null);
        this.boneValue.setTag(null);
        this.clSeeDetail.setTag(null);
        this.clWifi.setTag(null);
        this.clsOther.setTag(null);
        this.compareClickModule.setTag(null);
        this.cslBleState.setTag(null);
        this.dataTwoModule.setTag(null);
        this.fatfreeweightModule.setTag(null);
        this.fatfreeweightValue.setTag(null);
        this.goalButtonLayout.setTag(null);
        this.goalCompleteModule.setTag(null);
        this.goalFatLayout.setTag(null);
        this.goalSetTimeLayout.setTag(null);
        this.goalWeightLayout.setTag(null);
        this.hasDataGoalLayout.setTag(null);
        this.imgArrowBmi.setTag(null);
        this.imgArrowBmr.setTag(null);
        this.imgArrowBodyAge.setTag(null);
        this.imgArrowBodyfat.setTag(null);
        this.imgArrowBone.setTag(null);
        this.imgArrowDataTwo.setTag(null);
        this.imgArrowMuscle.setTag(null);
        this.imgArrowProtein.setTag(null);
        this.imgArrowSinew.setTag(null);
        this.imgArrowSubfat.setTag(null);
        this.imgArrowVisfat.setTag(null);
        this.imgArrowWater.setTag(null);
        this.imgArrowWeight.setTag(null);
        this.imgBleState.setTag(null);
        this.imgBodyType.setTag(null);
        this.imgBuzzerSetting.setTag(null);
        this.imgColorSetting.setTag(null);
        this.imgPregnantModel.setTag(null);
        this.imgTftSetting.setTag(null);
        this.ivFatChange.setTag(null);
        this.ivFatGoalSymbol.setTag(null);
        this.ivNormalAnim.setTag(null);
        this.ivWeightGoalSymbol.setTag(null);
        this.llSingleAchieved.setTag(null);
        // Slot 0 is the NestedScrollView at the root of the layout; like the other mboundView
        // fields, it is reachable only through this class.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.tormenix.bodyscale.ui.view.BatteryValueView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (androidx.constraintlayout.widget.Group) bindings[50];
        this.mboundView50.setTag(null);
        this.muscleModule.setTag(null);
        this.muscleValue.setTag(null);
        this.noDataGoalBtn.setTag(null);
        this.noSetGoalLine.setTag(null);
        this.normalSettingTv.setTag(null);
        this.proteinModule.setTag(null);
        this.proteinValue.setTag(null);
        this.setSingleGoal.setTag(null);
        this.sinewModule.setTag(null);
        this.sinewPercentValue.setTag(null);
        this.sinewValue.setTag(null);
        this.subfatModule.setTag(null);
        this.subfatValue.setTag(null);
        this.toTarget.setTag(null);
        this.tvAthleteMode.setTag(null);
        this.tvBleState.setTag(null);
        this.tvCompareBmiIv.setTag(null);
        this.tvCompareBmiValue.setTag(null);
        this.tvCompareFatValue.setTag(null);
        this.tvCompareWeightIv.setTag(null);
        this.tvCompareWeightValue.setTag(null);
        this.tvDefferValue.setTag(null);
        this.tvDefferWeightValue.setTag(null);
        // tvNormalScale gets the string tag instead of null, so it can still be found by that tag
        // after binding.
        this.tvNormalScale.setTag("tv_normal_scale");
        this.tvRemindTime.setTag(null);
        this.tvResidueTime.setTag(null);
        this.tvSecondTime.setTag(null);
        this.tvSingleAchieved.setTag(null);
        this.tvWeightGoalValue.setTag(null);
        this.visfatModule.setTag(null);
        this.visfatValue.setTag(null);
        this.waterModule.setTag(null);
        this.waterValue.setTag(null);
        this.weightDataGoalBtn.setTag(null);
        this.weightModule.setTag(null);
        this.weightValue.setTag(null);
        // Links the root view to this binding. It is done after all fields are assigned and before
        // the listeners and the first invalidation.
        setRootTag(root);
        // listeners
        mCallback140 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 22);
        // Each listener wraps this binding and a sourceId from 1 to 34 and forwards clicks to
        // _internalCallbackOnClick. The number in the field name is the sourceId plus 118, so
        // mCallback140 just above carries 22 and mCallback119 carries 1.
        mCallback152 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 34);
        mCallback141 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 23);
        mCallback150 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 32);
        mCallback151 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 33);
        mCallback119 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback144 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 26);
        mCallback120 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback132 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 14);
        mCallback133 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 15);
        mCallback145 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 27);
        mCallback121 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback142 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 24);
        mCallback130 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 12);
        mCallback131 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 13);
        mCallback143 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 25);
        mCallback148 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 30);
        mCallback124 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 6);
        mCallback136 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 18);
        mCallback137 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 19);
        mCallback149 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 31);
        mCallback125 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 7);
        mCallback146 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 28);
        mCallback122 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        mCallback134 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 16);
        mCallback135 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 17);
        mCallback147 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 29);
        mCallback123 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 5);
        mCallback128 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 10);
        mCallback129 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 11);
        mCallback126 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 8);
        mCallback138 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 20);
        mCallback139 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 21);
        mCallback127 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 9);
        // Sets only the full-invalidation bit and schedules the first pass. Every view-writing
        // mask in executeBindings includes that bit, so the first pass writes all views and is
        // also the only time the click listeners get attached.
        invalidateAll();
    }

    /**
     * Overwrites both words instead of or-ing into them, so earlier pending bits are dropped. This
     * loses nothing, because the invalidation bit alone opens every block. No method here sets
     * mDirtyFlags_1 again; executeBindings adds its branch bits only to its local copy.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while either word holds any bit. It reads them under the same lock the
     * setters and onChange handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter. Unknown ids change nothing and return
     * false. A wrong object type for a known id fails at the cast with ClassCastException, while
     * null is accepted and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.measure.NormalFragment.ClickConfig) variable);
        }
        else if (BR.controlAdapter == variableId) {
            setControlAdapter((com.tormenix.bodyscale.ui.adapter.ControlValueAdapter) variable);
        }
        else if (BR.measureModel == variableId) {
            setMeasureModel((com.tormenix.bodyscale.viewmodel.MeasureViewModel) variable);
        }
        else if (BR.normalModel == variableId) {
            setNormalModel((com.tormenix.bodyscale.viewmodel.NormalViewModel) variable);
        }
        else if (BR.comparedModel == variableId) {
            setComparedModel((com.tormenix.bodyscale.viewmodel.ComparedDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click handler and marks bit 21. No view mask contains that bit, because config is
     * read only when a click arrives, so later clicks simply see the new value. In every setter
     * the flag is set under the lock before requestRebind, so the scheduled pass cannot miss it.
     */
    public void setConfig(@Nullable com.tormenix.bodyscale.measure.NormalFragment.ClickConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 22 appears only in mask 0x4400000, which hands the adapter to toTarget through
     * setQuickAdapter. Setting null passes null to that call.
     */
    public void setControlAdapter(@Nullable com.tormenix.bodyscale.ui.adapter.ControlValueAdapter ControlAdapter) {
        this.mControlAdapter = ControlAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.controlAdapter);
        super.requestRebind();
    }
    /**
     * Bit 23 is in every measureModel mask, so replacing the model re-reads each of its LiveData.
     * Each updateLiveDataRegistration call then moves the observer from the old instance to the
     * new one.
     */
    public void setMeasureModel(@Nullable com.tormenix.bodyscale.viewmodel.MeasureViewModel MeasureModel) {
        this.mMeasureModel = MeasureModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.measureModel);
        super.requestRebind();
    }
    /**
     * Bit 24 is in every normalModel mask. Replacing the model re-reads scaleData, isShowTarget,
     * arrowShowData, goalData, uiShowAndClickData, scaleAnimStatus and scaleMeasureValue.
     */
    public void setNormalModel(@Nullable com.tormenix.bodyscale.viewmodel.NormalViewModel NormalModel) {
        this.mNormalModel = NormalModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.normalModel);
        super.requestRebind();
    }
    /**
     * Bit 25 appears only in the compare mask 0x6000008, so swapping this model touches only the
     * compare views.
     */
    public void setComparedModel(@Nullable com.tormenix.bodyscale.viewmodel.ComparedDataViewModel ComparedModel) {
        this.mComparedModel = ComparedModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.comparedModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id that executeBindings passed
     * to updateLiveDataRegistration, so case n must call the handler for the LiveData registered
     * under n. A true result asks for a rebind, and ids outside 0 to 20 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeasureModelShowColorIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNormalModelScaleData((androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.ScaleBean>) object, fieldId);
            case 2 :
                return onChangeMeasureModelIsRA0016((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeComparedModelCompareScaleData((androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.CompareScaleBean>) object, fieldId);
            case 4 :
                return onChangeMeasureModelLowBattery((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNormalModelIsShowTarget((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMeasureModelHasBindDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMeasureModelIsOpenBuzzer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMeasureModelShowBuzzerIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMeasureModelBatteryValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeNormalModelArrowShowData((androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.DataSection>) object, fieldId);
            case 11 :
                return onChangeMeasureModelIsTFT((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeNormalModelGoalData((androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.GoalBean>) object, fieldId);
            case 13 :
                return onChangeMeasureModelIsOpenPregnant((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeMeasureModelConnectStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeNormalModelUiShowAndClickData((androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.UIShowAndClickBean>) object, fieldId);
            case 16 :
                return onChangeMeasureModelShowNewFirmwareTab((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeNormalModelScaleAnimStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeNormalModelScaleMeasureValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeMeasureModelShowTftIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeMeasureModelUserInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler sets bit 1<<localFieldId only when the field id is BR._all and
     * returns true then; any other field id is ignored. Here bit 0 feeds mask 0x4800001, which
     * re-reads showColorIcon and toggles imgColorSetting.
     */
    private boolean onChangeMeasureModelShowColorIcon(androidx.lifecycle.LiveData<java.lang.Boolean> MeasureModelShowColorIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1, scaleData: drives mask 0x5000002, which rewrites every body-measure text and color,
     * the weight group and the clsOther and dataTwoModule visibility.
     */
    private boolean onChangeNormalModelScaleData(androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.ScaleBean> NormalModelScaleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2, isR_A0016: part of mask 0x4804804. A change re-reads the connection status first, and
     * isR_A0016 itself is re-read only when the status equals 2.
     */
    private boolean onChangeMeasureModelIsRA0016(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MeasureModelIsRA0016, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3, compareScaleData: feeds only the compare mask 0x6000008, which rewrites the compare
     * texts, images and visibilities.
     */
    private boolean onChangeComparedModelCompareScaleData(androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.CompareScaleBean> ComparedModelCompareScaleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4, lowBattery: shares mask 0x4800210 with batteryValue, because both go into one
     * setBatteryValue call.
     */
    private boolean onChangeMeasureModelLowBattery(androidx.lifecycle.LiveData<java.lang.Boolean> MeasureModelLowBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5, isShowTarget: mask 0x5000020 updates bodyType's visibility and clickability and
     * toTarget's visibility.
     */
    private boolean onChangeNormalModelIsShowTarget(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NormalModelIsShowTarget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6, hasBindDevice: mask 0x4800040 shows cslBleState when true and sets it GONE for false
     * or null.
     */
    private boolean onChangeMeasureModelHasBindDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MeasureModelHasBindDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7, isOpenBuzzer: mask 0x4800080 chooses the on or off image for imgBuzzerSetting.
     */
    private boolean onChangeMeasureModelIsOpenBuzzer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MeasureModelIsOpenBuzzer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8, showBuzzerIcon: toggles imgBuzzerSetting's visibility, separately from the image
     * chosen for bit 7.
     */
    private boolean onChangeMeasureModelShowBuzzerIcon(androidx.lifecycle.LiveData<java.lang.Boolean> MeasureModelShowBuzzerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9, batteryValue: paired with bit 4 in mask 0x4800210, so both battery inputs are re-read
     * together.
     */
    private boolean onChangeMeasureModelBatteryValue(androidx.lifecycle.LiveData<java.lang.Integer> MeasureModelBatteryValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10, arrowShowData: mask 0x5000400 re-reads all five sections and sets the fourteen arrow
     * and icon visibilities.
     */
    private boolean onChangeNormalModelArrowShowData(androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.DataSection> NormalModelArrowShowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11, isTFT: part of 0x4804804, so the connection and pregnant-icon chain is recomputed.
     * isTFT itself is re-read only when connected and isR_A0016 is false.
     */
    private boolean onChangeMeasureModelIsTFT(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MeasureModelIsTFT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12, goalData: mask 0x5001000 rewrites the goal texts, the change symbols and the four
     * goal-state visibilities.
     */
    private boolean onChangeNormalModelGoalData(androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.GoalBean> NormalModelGoalData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13, isOpenPregnant: mask 0x4802000 chooses ic_pregnant_on or ic_pregnant_off for
     * imgPregnantModel.
     */
    private boolean onChangeMeasureModelIsOpenPregnant(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MeasureModelIsOpenPregnant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14, connectStatus: appears in both 0x4804000 (BLE text, color, drawable and hint) and
     * 0x4804804 (pregnant icon visibility).
     */
    private boolean onChangeMeasureModelConnectStatus(androidx.lifecycle.LiveData<java.lang.Integer> MeasureModelConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15, uiShowAndClickData: mask 0x5008000 chooses which of the four goal panels is visible.
     */
    private boolean onChangeNormalModelUiShowAndClickData(androidx.lifecycle.MutableLiveData<com.tormenix.bodyscale.bean.UIShowAndClickBean> NormalModelUiShowAndClickData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16, showNewFirmwareTab: toggles mboundView13 through setViewVisible.
     */
    private boolean onChangeMeasureModelShowNewFirmwareTab(androidx.lifecycle.LiveData<java.lang.Boolean> MeasureModelShowNewFirmwareTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17, scaleAnimStatus: the nullable value is passed to CustomBindingAdapter.setAnimStatus
     * on ivNormalAnim.
     */
    private boolean onChangeNormalModelScaleAnimStatus(androidx.lifecycle.LiveData<java.lang.Boolean> NormalModelScaleAnimStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18, scaleMeasureValue: written into tvNormalScale through setHtmlString.
     */
    private boolean onChangeNormalModelScaleMeasureValue(androidx.lifecycle.LiveData<java.lang.String> NormalModelScaleMeasureValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19, showTftIcon: toggles imgTftSetting through setViewVisible.
     */
    private boolean onChangeMeasureModelShowTftIcon(androidx.lifecycle.LiveData<java.lang.Boolean> MeasureModelShowTftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20, userInfo: mask 0x4900000 shows tvAthleteMode when the user's personType equals 1.
     */
    private boolean onChangeMeasureModelUserInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> MeasureModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: read the LiveData whose bits are set and compute values, add branch
     * bits to the local flag copies where a choice decides a resource id, then write each view
     * group whose mask matches the copies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both words under the lock, then works only on the locals. A change that
        // arrives mid-pass therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read into locals once, so a setter running during the pass cannot
        // switch models halfway through it.
        NormalFragment.ClickConfig config = mConfig;
        ControlValueAdapter controlAdapter = mControlAdapter;
        MeasureViewModel measureModel = mMeasureModel;
        NormalViewModel normalModel = mNormalModel;
        ComparedDataViewModel comparedModel = mComparedModel;

        // Defaults for null models or values: nullable Booleans stay null for the visibility
        // adapters, while plain booleans and ints come from safeUnbox as false and 0.
        Boolean showColorIcon = null;
        boolean lowBattery = false;
        int batteryValue = 0;
        int cslBleStateVisibility = 0;
        boolean openBuzzer = false;
        Boolean showBuzzerIcon = null;
        boolean openPregnant = false;
        boolean connected = false;
        int bleHintVisibility = 0;
        Boolean showNewFirmwareTab = null;
        Boolean showTftIcon = null;
        int athleteModeVisibility = 0;

        // Combined mask of bit 26, bit 23 and the thirteen measureModel LiveData bits (0, 2, 4, 6
        // to 9, 11, 13, 14, 16, 19, 20). If none is set, the whole measureModel stage is skipped.
        if ((dirtyFlags & 0x4996bd5L) != 0) {
            if ((dirtyFlags & 0x4800001L) != 0) {
                LiveData<Boolean> measureModelShowColorIcon = null;
                if (measureModel != null) {
                    // read measureModel.showColorIcon
                    measureModelShowColorIcon = measureModel.getShowColorIcon();
                }
                // Registers the current LiveData under id 0 and replaces whatever was registered
                // there. Passing null drops the old observer, so a null model stops updates from
                // the previous one. Each later read uses the same pattern with its own id.
                updateLiveDataRegistration(0, measureModelShowColorIcon);
                if (measureModelShowColorIcon != null) {
                    showColorIcon = measureModelShowColorIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x4800210L) != 0) {
                LiveData<Boolean> measureModelLowBattery = null;
                LiveData<Integer> measureModelBatteryValue = null;
                if (measureModel != null) {
                    // read measureModel.lowBattery and measureModel.batteryValue
                    measureModelLowBattery = measureModel.getLowBattery();
                    measureModelBatteryValue = measureModel.getBatteryValue();
                }
                updateLiveDataRegistration(4, measureModelLowBattery);
                updateLiveDataRegistration(9, measureModelBatteryValue);
                // safeUnbox turns a null Boolean into false and a null Integer into 0, so a
                // missing model or unset value reads as battery 0 without the low flag.
                lowBattery = ViewDataBinding.safeUnbox(measureModelLowBattery != null ? measureModelLowBattery.getValue() : null);
                batteryValue = ViewDataBinding.safeUnbox(measureModelBatteryValue != null ? measureModelBatteryValue.getValue() : null);
            }
            if ((dirtyFlags & 0x4800040L) != 0) {
                MutableLiveData<Boolean> measureModelHasBindDevice = null;
                if (measureModel != null) {
                    // read measureModel.hasBindDevice
                    measureModelHasBindDevice = measureModel.getHasBindDevice();
                }
                updateLiveDataRegistration(6, measureModelHasBindDevice);
                // null counts as no bound device, so cslBleState is GONE until the LiveData holds
                // true.
                boolean hasBindDevice = ViewDataBinding.safeUnbox(measureModelHasBindDevice != null ? measureModelHasBindDevice.getValue() : null);
                dirtyFlags |= hasBindDevice ? 0x1000000000L : 0x800000000L;
                cslBleStateVisibility = hasBindDevice ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4800080L) != 0) {
                MutableLiveData<Boolean> measureModelIsOpenBuzzer = null;
                if (measureModel != null) {
                    // read measureModel.isOpenBuzzer
                    measureModelIsOpenBuzzer = measureModel.isOpenBuzzer();
                }
                updateLiveDataRegistration(7, measureModelIsOpenBuzzer);
                openBuzzer = ViewDataBinding.safeUnbox(measureModelIsOpenBuzzer != null ? measureModelIsOpenBuzzer.getValue() : null);
                // 0x4000000000L records buzzer on and 0x2000000000L off; the resource step below
                // maps them to icon_buzzer_on and icon_buzzer_off.
                dirtyFlags |= openBuzzer ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x4800100L) != 0) {
                LiveData<Boolean> measureModelShowBuzzerIcon = null;
                if (measureModel != null) {
                    // read measureModel.showBuzzerIcon
                    measureModelShowBuzzerIcon = measureModel.getShowBuzzerIcon();
                }
                updateLiveDataRegistration(8, measureModelShowBuzzerIcon);
                if (measureModelShowBuzzerIcon != null) {
                    showBuzzerIcon = measureModelShowBuzzerIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x4802000L) != 0) {
                MutableLiveData<Boolean> measureModelIsOpenPregnant = null;
                if (measureModel != null) {
                    // read measureModel.isOpenPregnant
                    measureModelIsOpenPregnant = measureModel.isOpenPregnant();
                }
                updateLiveDataRegistration(13, measureModelIsOpenPregnant);
                openPregnant = ViewDataBinding.safeUnbox(measureModelIsOpenPregnant != null ? measureModelIsOpenPregnant.getValue() : null);
                // Pregnant branch bits go into the second word: 0x10 selects ic_pregnant_on and
                // 0x8 selects ic_pregnant_off.
                dirtyFlags_1 |= openPregnant ? 0x10L : 0x8L;
            }
            // Mask 0x4804804 also reacts to isTFT (0x800) and isR_A0016 (0x4), because the
            // pregnant icon's visibility depends on the connection state and on both of those
            // values.
            if ((dirtyFlags & 0x4804804L) != 0) {
                LiveData<Integer> measureModelConnectStatus = null;
                if (measureModel != null) {
                    // read measureModel.connectStatus
                    measureModelConnectStatus = measureModel.getConnectStatus();
                }
                updateLiveDataRegistration(14, measureModelConnectStatus);
                // connect status 2 means connected
                connected = ViewDataBinding.safeUnbox(measureModelConnectStatus != null ? measureModelConnectStatus.getValue() : null) == 2;
                // Text, color and drawable choices are recorded only when the status, the model or
                // a full invalidation is dirty, which matches the block that writes them.
                // Connected sets 0x100000000L (key_connected), 0x10000000000L (white) and 0x1 in
                // the second word (icon_ble_on). Disconnected sets 0x80000000L (key_disconnect),
                // 0x8000000000L (the dim color) and the top bit (icon_ble_close).
                if ((dirtyFlags & 0x4804000L) != 0) {
                    if (connected) {
                        dirtyFlags |= 0x4010100000000L;
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8002008080000000L;
                    }
                }
                if ((dirtyFlags & 0x4804804L) != 0) {
                    // Connected sets 0x400 in the second word, which is the only trigger for
                    // reading isR_A0016. Disconnected sets 0x200, so neither isR_A0016 nor isTFT
                    // is read while disconnected.
                    dirtyFlags_1 |= connected ? 0x400L : 0x200L;
                }
                // Example: status 2 with the status bit dirty gives GONE. Status 1, null, or a
                // pass started only by isTFT gives VISIBLE, but in that last case the value is not
                // applied, because the hint's write block needs 0x4804000.
                bleHintVisibility = ((dirtyFlags & 0x4804000L) != 0 && connected) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4810000L) != 0) {
                LiveData<Boolean> measureModelShowNewFirmwareTab = null;
                if (measureModel != null) {
                    // read measureModel.showNewFirmwareTab
                    measureModelShowNewFirmwareTab = measureModel.getShowNewFirmwareTab();
                }
                updateLiveDataRegistration(16, measureModelShowNewFirmwareTab);
                if (measureModelShowNewFirmwareTab != null) {
                    showNewFirmwareTab = measureModelShowNewFirmwareTab.getValue();
                }
            }
            if ((dirtyFlags & 0x4880000L) != 0) {
                LiveData<Boolean> measureModelShowTftIcon = null;
                if (measureModel != null) {
                    // read measureModel.showTftIcon
                    measureModelShowTftIcon = measureModel.getShowTftIcon();
                }
                updateLiveDataRegistration(19, measureModelShowTftIcon);
                if (measureModelShowTftIcon != null) {
                    showTftIcon = measureModelShowTftIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x4900000L) != 0) {
                LiveData<User> measureModelUserInfo = null;
                if (measureModel != null) {
                    // read measureModel.userInfo
                    measureModelUserInfo = measureModel.getUserInfo();
                }
                updateLiveDataRegistration(20, measureModelUserInfo);
                User userInfo = null;
                if (measureModelUserInfo != null) {
                    userInfo = measureModelUserInfo.getValue();
                }
                // A null user counts as personType 0, so tvAthleteMode stays GONE until a user
                // with personType 1 is present.
                boolean athlete = (userInfo != null ? userInfo.personType : 0) == 1;
                dirtyFlags |= athlete ? 0x400000000000L : 0x200000000000L;
                athleteModeVisibility = athlete ? View.VISIBLE : View.GONE;
            }
        }

        String sinewPercent = null;
        String subfat = null;
        String visfat = null;
        String water = null;
        String bondPercent = null;
        String bone = null;
        String bodyage = null;
        String lbm = null;
        String bmr = null;
        String muscle = null;
        String shape = null;
        String bmi = null;
        String weight = null;
        String bodyfat = null;
        String createTime = null;
        String protein = null;
        String sinew = null;
        int lbmColor = 0;
        int bmiColor = 0;
        int ageColor = 0;
        int weightColor = 0;
        int waterColor = 0;
        int muscleColor = 0;
        int proteinColor = 0;
        int subFatColor = 0;
        int sinewColor = 0;
        int bodyFatColor = 0;
        int bmrColor = 0;
        int boneColor = 0;
        int timeColor = 0;
        int visFatColor = 0;
        int weightGroupVisibility = 0;
        int exceptOneVisibility = 0;
        Boolean showTarget = null;
        boolean showTargetUnboxed = false;
        boolean section1Arrow1 = false;
        boolean section1Arrow2 = false;
        boolean section1Arrow3 = false;
        boolean section2Arrow1 = false;
        boolean section2Arrow2 = false;
        boolean section2Arrow3 = false;
        boolean section3Arrow1 = false;
        boolean section3Arrow2 = false;
        boolean section3Arrow3 = false;
        boolean section4Arrow1 = false;
        boolean section4Arrow2 = false;
        boolean section4Arrow3 = false;
        boolean section5Arrow1 = false;
        boolean section5Arrow2 = false;
        String reduceBodyFat = null;
        String weightOrFatSetStr = null;
        String weightOrFatStr = null;
        String goalSurplusTime = null;
        String goalBodyFat = null;
        String surplusTimeStr = null;
        String goalWeight = null;
        String reduceWeight = null;
        boolean showTime = false;
        int weightChangeSymbol = 0;
        int bodyFatChangeSymbol = 0;
        int setSingleGoalVisibility = 0;
        int goalWeightVisibility = 0;
        int singleAchievedVisibility = 0;
        int goalFatVisibility = 0;
        int noDataGoalVisibility = 0;
        int goalCompleteVisibility = 0;
        int hasDataGoalVisibility = 0;
        int goalButtonVisibility = 0;
        Boolean scaleAnimStatus = null;
        String scaleMeasureValue = null;

        // normalModel stage: bit 26, bit 24 and the seven normalModel LiveData bits 1, 5, 10, 12,
        // 15, 17 and 18.
        if ((dirtyFlags & 0x5069422L) != 0) {
            if ((dirtyFlags & 0x5000002L) != 0) {
                MutableLiveData<ScaleBean> normalModelScaleData = null;
                if (normalModel != null) {
                    // read normalModel.scaleData
                    normalModelScaleData = normalModel.getScaleData();
                }
                updateLiveDataRegistration(1, normalModelScaleData);
                ScaleBean scaleBean = null;
                if (normalModelScaleData != null) {
                    scaleBean = normalModelScaleData.getValue();
                }
                float scaleWeightValue = 0.0F;
                int showExceptOne = 0;
                // Without a bean every text stays null, every color 0 and the weight value 0.0;
                // the next lines turn this into hidden groups.
                if (scaleBean != null) {
                    sinewPercent = scaleBean.getSinewPercent();
                    subfat = scaleBean.getSubfat();
                    lbmColor = scaleBean.getLbmColor();
                    visfat = scaleBean.getVisfat();
                    water = scaleBean.getWater();
                    bmiColor = scaleBean.getBmiColor();
                    bondPercent = scaleBean.getBondPercent();
                    ageColor = scaleBean.getAgeColor();
                    weightColor = scaleBean.getWeightColor();
                    bone = scaleBean.getBone();
                    scaleWeightValue = scaleBean.getWeightValue();
                    showExceptOne = scaleBean.getShowExceptOne();
                    bodyage = scaleBean.getBodyage();
                    lbm = scaleBean.getLbm();
                    muscleColor = scaleBean.getMuscleColor();
                    proteinColor = scaleBean.getProteinColor();
                    bmr = scaleBean.getBmr();
                    muscle = scaleBean.getMuscle();
                    shape = scaleBean.getShape();
                    bmi = scaleBean.getBmi();
                    weight = scaleBean.getWeight();
                    subFatColor = scaleBean.getSubFatColor();
                    bodyfat = scaleBean.getBodyfat();
                    sinewColor = scaleBean.getSinewColor();
                    createTime = scaleBean.getCreateTime();
                    bodyFatColor = scaleBean.getBodyFatColor();
                    bmrColor = scaleBean.getBmrColor();
                    protein = scaleBean.getProtein();
                    boneColor = scaleBean.getBoneColor();
                    timeColor = scaleBean.getTimeColor();
                    sinew = scaleBean.getSinew();
                    visFatColor = scaleBean.getVisFatColor();
                    waterColor = scaleBean.getWaterColor();
                }
                // Example: a weight value of 0.0 or a null bean hides mboundView50, while 62.5
                // shows it. showExceptOne must be exactly 1 to show clsOther and dataTwoModule; 0,
                // 2 or a null bean hide both.
                boolean hasWeight = scaleWeightValue > 0.0F;
                boolean showExceptOneEquals1 = showExceptOne == 1;
                dirtyFlags |= hasWeight ? 0x1000000000000000L : 0x800000000000000L;
                if ((dirtyFlags & 0x5000002L) != 0) {
                    dirtyFlags |= showExceptOneEquals1 ? 0x4000000000000000L : 0x2000000000000000L;
                }
                weightGroupVisibility = hasWeight ? View.VISIBLE : View.GONE;
                exceptOneVisibility = showExceptOneEquals1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x5000020L) != 0) {
                MutableLiveData<Boolean> normalModelIsShowTarget = null;
                if (normalModel != null) {
                    // read normalModel.isShowTarget
                    normalModelIsShowTarget = normalModel.isShowTarget();
                }
                updateLiveDataRegistration(5, normalModelIsShowTarget);
                if (normalModelIsShowTarget != null) {
                    showTarget = normalModelIsShowTarget.getValue();
                }
                // showTarget stays nullable for the visibility adapters, while the unboxed copy,
                // false for null, decides whether bodyType is clickable.
                showTargetUnboxed = ViewDataBinding.safeUnbox(showTarget);
            }
            if ((dirtyFlags & 0x5000400L) != 0) {
                MutableLiveData<DataSection> normalModelArrowShowData = null;
                if (normalModel != null) {
                    // read normalModel.arrowShowData
                    normalModelArrowShowData = normalModel.getArrowShowData();
                }
                updateLiveDataRegistration(10, normalModelArrowShowData);
                DataSection dataSection = null;
                if (normalModelArrowShowData != null) {
                    dataSection = normalModelArrowShowData.getValue();
                }
                ImgArrow section1 = null;
                ImgArrow section2 = null;
                ImgArrow section3 = null;
                ImgArrow section4 = null;
                ImgArrow section5 = null;
                // Each missing section leaves its arrows false and their views hidden. section5
                // supplies only two flags, for imgArrowBodyAge and imgBodyType.
                if (dataSection != null) {
                    section2 = dataSection.getSection2();
                    section1 = dataSection.getSection1();
                    section4 = dataSection.getSection4();
                    section3 = dataSection.getSection3();
                    section5 = dataSection.getSection5();
                }
                if (section2 != null) {
                    section2Arrow3 = section2.getArrow3();
                    section2Arrow1 = section2.getArrow1();
                    section2Arrow2 = section2.getArrow2();
                }
                if (section1 != null) {
                    section1Arrow3 = section1.getArrow3();
                    section1Arrow2 = section1.getArrow2();
                    section1Arrow1 = section1.getArrow1();
                }
                if (section4 != null) {
                    section4Arrow1 = section4.getArrow1();
                    section4Arrow3 = section4.getArrow3();
                    section4Arrow2 = section4.getArrow2();
                }
                if (section3 != null) {
                    section3Arrow2 = section3.getArrow2();
                    section3Arrow1 = section3.getArrow1();
                    section3Arrow3 = section3.getArrow3();
                }
                if (section5 != null) {
                    section5Arrow2 = section5.getArrow2();
                    section5Arrow1 = section5.getArrow1();
                }
            }
            if ((dirtyFlags & 0x5001000L) != 0) {
                MutableLiveData<GoalBean> normalModelGoalData = null;
                if (normalModel != null) {
                    // read normalModel.goalData
                    normalModelGoalData = normalModel.getGoalData();
                }
                updateLiveDataRegistration(12, normalModelGoalData);
                GoalBean goalBean = null;
                if (normalModelGoalData != null) {
                    goalBean = normalModelGoalData.getValue();
                }
                int weightOrFatSet = 0;
                int fatGoalStates = 0;
                int weightGoalStates = 0;
                int weightOrFatFinish = 0;
                // With no goal bean all strings stay null and all states 0. That shows
                // goalWeightLayout and goalFatLayout, because their states equal 0, and hides
                // setSingleGoal, noSetGoalLine and llSingleAchieved.
                if (goalBean != null) {
                    weightOrFatSet = goalBean.getWeightOrFatSet();
                    reduceBodyFat = goalBean.getReduceBodyFat();
                    weightOrFatSetStr = goalBean.getWeightOrFatSetStr();
                    weightOrFatStr = goalBean.getWeightOrFatStr();
                    goalSurplusTime = goalBean.getGoalSurplusTime();
                    showTime = goalBean.getShowTime();
                    goalBodyFat = goalBean.getGoalBodyFat();
                    surplusTimeStr = goalBean.getSurplusTimeStr();
                    goalWeight = goalBean.getGoalWeight();
                    weightChangeSymbol = goalBean.getWeightChangeSymbol();
                    bodyFatChangeSymbol = goalBean.getBodyFatChangeSymbol();
                    weightGoalStates = goalBean.getWeightGoalStates();
                    weightOrFatFinish = goalBean.getWeightOrFatFinish();
                    reduceWeight = goalBean.getReduceWeight();
                    fatGoalStates = goalBean.getFatGoalStates();
                }
                boolean weightOrFatSetEquals1 = weightOrFatSet == 1;
                boolean weightGoalStatesEquals0 = weightGoalStates == 0;
                boolean weightOrFatFinishEquals1 = weightOrFatFinish == 1;
                boolean fatGoalStatesEquals0 = fatGoalStates == 0;
                dirtyFlags |= weightOrFatSetEquals1 ? 0x10000000L : 0x8000000L;
                if ((dirtyFlags & 0x5001000L) != 0) {
                    dirtyFlags |= weightGoalStatesEquals0 ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x5001000L) != 0) {
                    dirtyFlags |= weightOrFatFinishEquals1 ? 0x400000000000000L : 0x200000000000000L;
                }
                if ((dirtyFlags & 0x5001000L) != 0) {
                    dirtyFlags_1 |= fatGoalStatesEquals0 ? 0x1000L : 0x800L;
                }
                // Example: weightOrFatSet 1 shows both setSingleGoal and noSetGoalLine,
                // weightGoalStates 2 hides goalWeightLayout, and any fatGoalStates other than 0
                // hides goalFatLayout.
                setSingleGoalVisibility = weightOrFatSetEquals1 ? View.VISIBLE : View.GONE;
                goalWeightVisibility = weightGoalStatesEquals0 ? View.VISIBLE : View.GONE;
                singleAchievedVisibility = weightOrFatFinishEquals1 ? View.VISIBLE : View.GONE;
                goalFatVisibility = fatGoalStatesEquals0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x5008000L) != 0) {
                MutableLiveData<UIShowAndClickBean> normalModelUiShowAndClickData = null;
                if (normalModel != null) {
                    // read normalModel.uiShowAndClickData
                    normalModelUiShowAndClickData = normalModel.getUiShowAndClickData();
                }
                updateLiveDataRegistration(15, normalModelUiShowAndClickData);
                UIShowAndClickBean uiShowAndClickBean = null;
                if (normalModelUiShowAndClickData != null) {
                    uiShowAndClickBean = normalModelUiShowAndClickData.getValue();
                }
                // showUI is 0 when the bean is null. The four equality tests exclude each other,
                // so values 1 to 4 show exactly one of goalButtonLayout, noDataGoalBtn,
                // goalCompleteModule and hasDataGoalLayout, and any other value hides all four.
                int showUI = 0;
                if (uiShowAndClickBean != null) {
                    showUI = uiShowAndClickBean.getShowUI();
                }
                boolean showUIEquals2 = showUI == 2;
                boolean showUIEquals3 = showUI == 3;
                boolean showUIEquals4 = showUI == 4;
                boolean showUIEquals1 = showUI == 1;
                dirtyFlags |= showUIEquals2 ? 0x100000000000000L : 0x80000000000000L;
                if ((dirtyFlags & 0x5008000L) != 0) {
                    dirtyFlags |= showUIEquals3 ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x5008000L) != 0) {
                    dirtyFlags_1 |= showUIEquals4 ? 0x100L : 0x80L;
                    dirtyFlags |= showUIEquals1 ? 0x1000000000000L : 0x800000000000L;
                }
                noDataGoalVisibility = showUIEquals2 ? View.VISIBLE : View.GONE;
                goalCompleteVisibility = showUIEquals3 ? View.VISIBLE : View.GONE;
                hasDataGoalVisibility = showUIEquals4 ? View.VISIBLE : View.GONE;
                goalButtonVisibility = showUIEquals1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x5020000L) != 0) {
                LiveData<Boolean> normalModelScaleAnimStatus = null;
                if (normalModel != null) {
                    // read normalModel.scaleAnimStatus
                    normalModelScaleAnimStatus = normalModel.getScaleAnimStatus();
                }
                updateLiveDataRegistration(17, normalModelScaleAnimStatus);
                if (normalModelScaleAnimStatus != null) {
                    scaleAnimStatus = normalModelScaleAnimStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x5040000L) != 0) {
                LiveData<String> normalModelScaleMeasureValue = null;
                if (normalModel != null) {
                    // read normalModel.scaleMeasureValue
                    normalModelScaleMeasureValue = normalModel.getScaleMeasureValue();
                }
                updateLiveDataRegistration(18, normalModelScaleMeasureValue);
                if (normalModelScaleMeasureValue != null) {
                    scaleMeasureValue = normalModelScaleMeasureValue.getValue();
                }
            }
        }

        int bmiSrc = 0;
        int fatSrc = 0;
        int weightSrc = 0;
        String priorCreateTime = null;
        String compareWeight = null;
        String compareBodyfat = null;
        String compareBmi = null;
        int compareWeightIvVisibility = 0;
        int compareBmiIvVisibility = 0;
        int fatChangeVisibility = 0;
        int compareClickVisibility = 0;
        // Compare stage mask: bit 26, bit 25 or the compareScaleData bit 3.
        long compareDirty = dirtyFlags & 0x6000008L;
        if (compareDirty != 0) {
            MutableLiveData<CompareScaleBean> comparedModelCompareScaleData = null;
            if (comparedModel != null) {
                // read comparedModel.compareScaleData
                comparedModelCompareScaleData = comparedModel.getCompareScaleData();
            }
            updateLiveDataRegistration(3, comparedModelCompareScaleData);
            CompareScaleBean compareScaleBean = null;
            if (comparedModelCompareScaleData != null) {
                compareScaleBean = comparedModelCompareScaleData.getValue();
            }
            int weightSrcIsShow = 0;
            boolean haveTwo = false;
            int bmiSrcIsShow = 0;
            int compareBodyFatChangeSymbol = 0;
            // A null bean leaves haveTwo false and both show flags 0. compareClickModule is then
            // hidden, while both compare arrow images stay visible with resource id 0 passed to
            // setImgSrc.
            if (compareScaleBean != null) {
                compareBodyfat = compareScaleBean.getCompareBodyfat();
                weightSrcIsShow = compareScaleBean.getWeightSrcIsShow();
                bmiSrc = compareScaleBean.getBmiSrc();
                fatSrc = compareScaleBean.getFatSrc();
                priorCreateTime = compareScaleBean.getPriorCreateTime();
                haveTwo = compareScaleBean.isHaveTwo();
                weightSrc = compareScaleBean.getWeightSrc();
                compareBmi = compareScaleBean.getCompareBmi();
                compareWeight = compareScaleBean.getCompareWeight();
                bmiSrcIsShow = compareScaleBean.getBmiSrcIsShow();
                compareBodyFatChangeSymbol = compareScaleBean.getBodyFatChangeSymbol();
            }
            dirtyFlags_1 |= haveTwo ? 0x40L : 0x20L;
            boolean weightSrcIsShowEquals0 = weightSrcIsShow == 0;
            compareClickVisibility = haveTwo ? View.VISIBLE : View.GONE;
            boolean bmiSrcIsShowEquals0 = bmiSrcIsShow == 0;
            // ivFatChange is hidden only when the bean's body-fat change symbol equals -1; 0, 1 or
            // any other value keep it visible.
            boolean bodyFatUnchanged = compareBodyFatChangeSymbol == -1;
            dirtyFlags_1 |= weightSrcIsShowEquals0 ? 0x4L : 0x2L;
            dirtyFlags |= bmiSrcIsShowEquals0 ? 0x40000000L : 0x20000000L;
            if ((dirtyFlags & 0x6000008L) != 0) {
                dirtyFlags |= bodyFatUnchanged ? 0x400000000L : 0x200000000L;
            }
            compareWeightIvVisibility = weightSrcIsShowEquals0 ? View.VISIBLE : View.GONE;
            compareBmiIvVisibility = bmiSrcIsShowEquals0 ? View.VISIBLE : View.GONE;
            fatChangeVisibility = bodyFatUnchanged ? View.GONE : View.VISIBLE;
        }

        // These resource ids come from the branch bits set above, and a bit that was not set
        // yields 0. A 0 is never looked up, because the matching write block is skipped or the
        // other branch's id is used.
        int connectTextRes = (dirtyFlags & 0x100000000L) != 0 ? R.string.key_connected : 0;
        int bleCloseRes = (dirtyFlags & 0x8000000000000000L) != 0 ? R.drawable.icon_ble_close : 0;
        int buzzerRes = (dirtyFlags & 0x2000000000L) != 0 ? R.mipmap.icon_buzzer_off : 0;
        int whiteColorRes = (dirtyFlags & 0x10000000000L) != 0 ? R.color.white : 0;
        // isR_A0016 is read only when the connection stage recorded connected through 0x400 in the
        // second word.
        long ra0016Dirty = dirtyFlags_1 & 0x400L;
        boolean isRA0016 = false;
        if (ra0016Dirty != 0) {
            MutableLiveData<Boolean> measureModelIsRA0016 = null;
            if (measureModel != null) {
                // read measureModel.isR_A0016
                measureModelIsRA0016 = measureModel.isR_A0016();
            }
            updateLiveDataRegistration(2, measureModelIsRA0016);
            isRA0016 = ViewDataBinding.safeUnbox(measureModelIsRA0016 != null ? measureModelIsRA0016.getValue() : null);
            // isR_A0016 false sets 0x20000000000000L, which is the only thing that lets isTFT be
            // read below; true skips that read.
            dirtyFlags |= isRA0016 ? 0x40000000000000L : 0x20000000000000L;
        }
        int dimColorRes = (dirtyFlags & 0x8000000000L) != 0 ? R.color.color_80ffffff : 0;
        int buzzerOnRes = (dirtyFlags & 0x4000000000L) != 0 ? R.mipmap.icon_buzzer_on : 0;
        int bleOnRes = (dirtyFlags_1 & 0x1L) != 0 ? R.drawable.icon_ble_on : 0;
        int pregnantRes = (dirtyFlags_1 & 0x8L) != 0 ? R.mipmap.ic_pregnant_off : 0;
        int pregnantOnRes = (dirtyFlags_1 & 0x10L) != 0 ? R.mipmap.ic_pregnant_on : 0;
        int disconnectTextRes = (dirtyFlags & 0x80000000L) != 0 ? R.string.key_disconnect : 0;
        String bleStateText = null;
        int bleStateColor = 0;
        Drawable bleStateDrawable = null;
        // Runs only when the BLE state views will be written. Disconnected swaps in the
        // key_disconnect string, and the color and drawable come from the pair chosen by the
        // connection state. The needed branch bits were set under this same mask, so no lookup
        // receives id 0.
        if ((dirtyFlags & 0x4804000L) != 0) {
            if (!connected) {
                connectTextRes = disconnectTextRes;
            }
            int colorRes = connected ? whiteColorRes : dimColorRes;
            int drawableRes = connected ? bleOnRes : bleCloseRes;
            bleStateText = getRoot().getContext().getString(connectTextRes);
            bleStateColor = getRoot().getContext().getColor(colorRes);
            bleStateDrawable = getRoot().getContext().getDrawable(drawableRes);
        }
        // buzzerRes already holds icon_buzzer_off when the off bit was set, and a true
        // isOpenBuzzer swaps in icon_buzzer_on. When the block is not dirty the value is zeroed
        // and never written.
        if ((dirtyFlags & 0x4800080L) != 0) {
            if (openBuzzer) {
                buzzerRes = buzzerOnRes;
            }
        } else {
            buzzerRes = 0;
        }
        // Same scheme as the buzzer: ic_pregnant_off by default, ic_pregnant_on when
        // isOpenPregnant is true, and 0 when the block is not dirty.
        if ((dirtyFlags & 0x4802000L) != 0) {
            if (openPregnant) {
                pregnantRes = pregnantOnRes;
            }
        } else {
            pregnantRes = 0;
        }
        boolean isTFT = false;
        // isTFT is re-read only in connected passes where isR_A0016 was false; otherwise the local
        // stays false.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            MutableLiveData<Boolean> measureModelIsTFT = null;
            if (measureModel != null) {
                // read measureModel.isTFT
                measureModelIsTFT = measureModel.isTFT();
            }
            updateLiveDataRegistration(11, measureModelIsTFT);
            isTFT = ViewDataBinding.safeUnbox(measureModelIsTFT != null ? measureModelIsTFT.getValue() : null);
        }
        // pregnant mode is offered for RA0016 or TFT scales
        int pregnantSupportVisibility = 0;
        // Example: connected with isR_A0016 true forces support on; connected with isR_A0016 false
        // and isTFT true also shows it; connected with both false gives GONE.
        if (ra0016Dirty != 0) {
            if (isRA0016) {
                isTFT = true;
            }
            dirtyFlags |= isTFT ? 0x40000000000L : 0x20000000000L;
            pregnantSupportVisibility = isTFT ? View.VISIBLE : View.GONE;
        }
        long pregnantVisibilityDirty = dirtyFlags & 0x4804804L;
        // Disconnected always hides imgPregnantModel, whatever the scale type, and connected uses
        // the support result. When the mask is clear the value is 0, but the write block is
        // skipped.
        int pregnantModelVisibility = pregnantVisibilityDirty != 0 ? (connected ? pregnantSupportVisibility : View.GONE) : 0;

        // Runs only on the invalidation bit, so listeners are attached after construction and
        // after each invalidateAll. bodyType is left out here because its listener and
        // clickability are set together with showTarget.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.bmiModule.setOnClickListener(mCallback141);
            this.bmrModule.setOnClickListener(mCallback150);
            this.bodyageModule.setOnClickListener(mCallback151);
            this.bodyfatDataGoalBtn.setOnClickListener(mCallback128);
            this.bodyfatModule.setOnClickListener(mCallback140);
            this.boneModule.setOnClickListener(mCallback148);
            this.clSeeDetail.setOnClickListener(mCallback138);
            this.clWifi.setOnClickListener(mCallback137);
            // compareClickModule, cslBleState and normalSettingTv use setSingleClick, and
            // mboundView13 and mboundView14 use setAllSingleClick, instead of a plain
            // setOnClickListener.
            CommonViewBindingAdapter.setSingleClick(this.compareClickModule, mCallback135);
            CommonViewBindingAdapter.setSingleClick(this.cslBleState, mCallback119);
            this.fatfreeweightModule.setOnClickListener(mCallback142);
            this.goalFatLayout.setOnClickListener(mCallback131);
            this.goalWeightLayout.setOnClickListener(mCallback129);
            this.imgBuzzerSetting.setOnClickListener(mCallback123);
            this.imgColorSetting.setOnClickListener(mCallback121);
            this.imgPregnantModel.setOnClickListener(mCallback120);
            this.imgTftSetting.setOnClickListener(mCallback122);
            this.llSingleAchieved.setOnClickListener(mCallback130);
            CommonViewBindingAdapter.setAllSingleClick(this.mboundView13, mCallback124);
            CommonViewBindingAdapter.setAllSingleClick(this.mboundView14, mCallback125);
            this.mboundView36.setOnClickListener(mCallback133);
            this.mboundView37.setOnClickListener(mCallback134);
            this.muscleModule.setOnClickListener(mCallback146);
            this.noDataGoalBtn.setOnClickListener(mCallback126);
            CommonViewBindingAdapter.setSingleClick(this.normalSettingTv, mCallback136);
            this.proteinModule.setOnClickListener(mCallback149);
            this.setSingleGoal.setOnClickListener(mCallback132);
            this.sinewModule.setOnClickListener(mCallback147);
            this.subfatModule.setOnClickListener(mCallback143);
            this.visfatModule.setOnClickListener(mCallback144);
            this.waterModule.setOnClickListener(mCallback145);
            this.weightDataGoalBtn.setOnClickListener(mCallback127);
            this.weightModule.setOnClickListener(mCallback139);
        }
        // Writes every body-measure value with its bean color; bone and sinew each share one color
        // between the value and percent texts. bmi, bmr, bodyage, visfat and createTime use plain
        // setText, while the rest go through setHtmlString.
        if ((dirtyFlags & 0x5000002L) != 0) {
            TextViewBindingAdapter.setText(this.bmiValue, bmi);
            this.bmiValue.setTextColor(bmiColor);
            TextViewBindingAdapter.setText(this.bmrValue, bmr);
            this.bmrValue.setTextColor(bmrColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.bodyTypeValue, shape);
            TextViewBindingAdapter.setText(this.bodyageValue, bodyage);
            this.bodyageValue.setTextColor(ageColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.bodyfatValue, bodyfat);
            this.bodyfatValue.setTextColor(bodyFatColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.bonePercentValue, bondPercent);
            this.bonePercentValue.setTextColor(boneColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.boneValue, bone);
            this.boneValue.setTextColor(boneColor);
            this.clsOther.setVisibility(exceptOneVisibility);
            this.dataTwoModule.setVisibility(exceptOneVisibility);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.fatfreeweightValue, lbm);
            this.fatfreeweightValue.setTextColor(lbmColor);
            TextViewBindingAdapter.setText(this.mboundView49, createTime);
            this.mboundView49.setTextColor(timeColor);
            this.mboundView50.setVisibility(weightGroupVisibility);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.muscleValue, muscle);
            this.muscleValue.setTextColor(muscleColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.proteinValue, protein);
            this.proteinValue.setTextColor(proteinColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.sinewPercentValue, sinewPercent);
            this.sinewPercentValue.setTextColor(sinewColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.sinewValue, sinew);
            this.sinewValue.setTextColor(sinewColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.subfatValue, subfat);
            this.subfatValue.setTextColor(subFatColor);
            TextViewBindingAdapter.setText(this.visfatValue, visfat);
            this.visfatValue.setTextColor(visFatColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.waterValue, water);
            this.waterValue.setTextColor(waterColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.weightValue, weight);
            this.weightValue.setTextColor(weightColor);
        }
        if ((dirtyFlags & 0x5000020L) != 0) {
            // The androidx setOnClick adapter attaches mCallback152 and sets clickability from the
            // unboxed flag, so a null or false isShowTarget leaves bodyType unclickable.
            CommonViewBindingAdapter.setViewShow(this.bodyType, showTarget);
            ViewBindingAdapter.setOnClick(this.bodyType, mCallback152, showTargetUnboxed);
            CommonViewBindingAdapter.setViewVisible(this.toTarget, showTarget);
        }
        // Compare images take their resource ids straight from the bean's weightSrc, bmiSrc and
        // fatSrc through setImgSrc.
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.compareClickModule.setVisibility(compareClickVisibility);
            ImageViewBindingAdapter.setImgSrc(this.ivFatChange, fatSrc);
            this.ivFatChange.setVisibility(fatChangeVisibility);
            ImageViewBindingAdapter.setImgSrc(this.tvCompareBmiIv, bmiSrc);
            this.tvCompareBmiIv.setVisibility(compareBmiIvVisibility);
            TextViewBindingAdapter.setText(this.tvCompareBmiValue, compareBmi);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.tvCompareFatValue, compareBodyfat);
            ImageViewBindingAdapter.setImgSrc(this.tvCompareWeightIv, weightSrc);
            this.tvCompareWeightIv.setVisibility(compareWeightIvVisibility);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.tvCompareWeightValue, compareWeight);
            TextViewBindingAdapter.setText(this.tvSecondTime, priorCreateTime);
        }
        if ((dirtyFlags & 0x4800040L) != 0) {
            this.cslBleState.setVisibility(cslBleStateVisibility);
        }
        if ((dirtyFlags & 0x5008000L) != 0) {
            this.goalButtonLayout.setVisibility(goalButtonVisibility);
            this.goalCompleteModule.setVisibility(goalCompleteVisibility);
            this.hasDataGoalLayout.setVisibility(hasDataGoalVisibility);
            this.noDataGoalBtn.setVisibility(noDataGoalVisibility);
        }
        // Goal change symbols are ints from the bean handed straight to setImgSrc; noSetGoalLine
        // and setSingleGoal always share one visibility.
        if ((dirtyFlags & 0x5001000L) != 0) {
            this.goalFatLayout.setVisibility(goalFatVisibility);
            CommonViewBindingAdapter.setViewVisible(this.goalSetTimeLayout, showTime);
            this.goalWeightLayout.setVisibility(goalWeightVisibility);
            ImageViewBindingAdapter.setImgSrc(this.ivFatGoalSymbol, bodyFatChangeSymbol);
            ImageViewBindingAdapter.setImgSrc(this.ivWeightGoalSymbol, weightChangeSymbol);
            this.llSingleAchieved.setVisibility(singleAchievedVisibility);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.mboundView30, goalBodyFat);
            this.noSetGoalLine.setVisibility(setSingleGoalVisibility);
            TextViewBindingAdapter.setText(this.setSingleGoal, weightOrFatSetStr);
            this.setSingleGoal.setVisibility(setSingleGoalVisibility);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.tvDefferValue, reduceBodyFat);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.tvDefferWeightValue, reduceWeight);
            TextViewBindingAdapter.setText(this.tvRemindTime, goalSurplusTime);
            TextViewBindingAdapter.setText(this.tvResidueTime, surplusTimeStr);
            TextViewBindingAdapter.setText(this.tvSingleAchieved, weightOrFatStr);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.tvWeightGoalValue, goalWeight);
        }
        // Arrow mapping: section1 feeds weight, bmi and bodyfat; section2 dataTwo, subfat and
        // visfat; section3 water, muscle and sinew; section4 bone, protein and bmr; section5 body
        // age and imgBodyType.
        if ((dirtyFlags & 0x5000400L) != 0) {
            CommonViewBindingAdapter.setViewShow(this.imgArrowBmi, section1Arrow2);
            CommonViewBindingAdapter.setViewShow(this.imgArrowBmr, section4Arrow3);
            CommonViewBindingAdapter.setViewShow(this.imgArrowBodyAge, section5Arrow1);
            CommonViewBindingAdapter.setViewShow(this.imgArrowBodyfat, section1Arrow3);
            CommonViewBindingAdapter.setViewShow(this.imgArrowBone, section4Arrow1);
            CommonViewBindingAdapter.setViewShow(this.imgArrowDataTwo, section2Arrow1);
            CommonViewBindingAdapter.setViewShow(this.imgArrowMuscle, section3Arrow2);
            CommonViewBindingAdapter.setViewShow(this.imgArrowProtein, section4Arrow2);
            CommonViewBindingAdapter.setViewShow(this.imgArrowSinew, section3Arrow3);
            CommonViewBindingAdapter.setViewShow(this.imgArrowSubfat, section2Arrow2);
            CommonViewBindingAdapter.setViewShow(this.imgArrowVisfat, section2Arrow3);
            CommonViewBindingAdapter.setViewShow(this.imgArrowWater, section3Arrow1);
            CommonViewBindingAdapter.setViewShow(this.imgArrowWeight, section1Arrow1);
            CommonViewBindingAdapter.setViewShow(this.imgBodyType, section5Arrow2);
        }
        // The BLE drawable goes through the androidx setImageDrawable adapter, unlike the
        // resource-id setImgSrc used for the other images.
        if ((dirtyFlags & 0x4804000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBleState, bleStateDrawable);
            this.mboundView4.setVisibility(bleHintVisibility);
            TextViewBindingAdapter.setText(this.tvBleState, bleStateText);
            this.tvBleState.setTextColor(bleStateColor);
        }
        // imgBuzzerSetting gets its image here and its visibility in the next block from
        // showBuzzerIcon; either block can run without the other.
        if ((dirtyFlags & 0x4800080L) != 0) {
            ImageViewBindingAdapter.setImgSrc(this.imgBuzzerSetting, buzzerRes);
        }
        if ((dirtyFlags & 0x4800100L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.imgBuzzerSetting, showBuzzerIcon);
        }
        if ((dirtyFlags & 0x4800001L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.imgColorSetting, showColorIcon);
        }
        if ((dirtyFlags & 0x4802000L) != 0) {
            ImageViewBindingAdapter.setImgSrc(this.imgPregnantModel, pregnantRes);
        }
        // imgPregnantModel's visibility also updates when only isTFT or isR_A0016 changed, since
        // its mask includes their bits.
        if (pregnantVisibilityDirty != 0) {
            this.imgPregnantModel.setVisibility(pregnantModelVisibility);
        }
        if ((dirtyFlags & 0x4880000L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.imgTftSetting, showTftIcon);
        }
        if ((dirtyFlags & 0x5020000L) != 0) {
            CustomBindingAdapter.setAnimStatus(this.ivNormalAnim, scaleAnimStatus);
        }
        // Value and low flag are always passed together, so a change to either one rewrites both
        // on mboundView12.
        if ((dirtyFlags & 0x4800210L) != 0) {
            CustomBindingAdapter.setBatteryValue(this.mboundView12, batteryValue, lowBattery);
        }
        if ((dirtyFlags & 0x4810000L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.mboundView13, showNewFirmwareTab);
        }
        // toTarget receives the adapter whenever controlAdapter is set, even when it is set to
        // null.
        if ((dirtyFlags & 0x4400000L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.toTarget, controlAdapter);
        }
        if ((dirtyFlags & 0x4900000L) != 0) {
            this.tvAthleteMode.setVisibility(athleteModeVisibility);
        }
        // The measure value string is written with setHtmlString onto tvNormalScale, the view that
        // keeps its string tag.
        if ((dirtyFlags & 0x5040000L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.tvNormalScale, scaleMeasureValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them
     * before any pass, leaving only bit 26 in the first word and nothing in this one.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the sourceId given to each listener. Each case copies the fields it needs
        // into locals and does nothing when config or a needed model, LiveData or bean is null, so
        // a click before the variables are set is dropped. Values come from the LiveData at click
        // time, not from the last bound pass.
        switch(sourceId) {
            case 1: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.clickOnDisconnect();
                }
                break;
            }
            case 2: {
                MeasureViewModel measureModel = mMeasureModel;
                NormalFragment.ClickConfig config = mConfig;
                // Passes connectDevice's current value even when it is null; only a null model,
                // config or LiveData skips the call.
                if (config != null && measureModel != null) {
                    MutableLiveData<Device> measureModelGetConnectDevice = measureModel.getConnectDevice();
                    if (measureModelGetConnectDevice != null) {
                        config.jumpDeviceInfoAct(measureModelGetConnectDevice.getValue());
                    }
                }
                break;
            }
            case 3: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.clickColorIcon();
                }
                break;
            }
            case 4: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.clickTftIcon();
                }
                break;
            }
            case 5: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.clickBuzzerIcon();
                }
                break;
            }
            case 6: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.startDeviceFirmwareUpdate();
                }
                break;
            }
            case 7: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.closeDeviceFirmwareTab();
                }
                break;
            }
            case 8: {
                NormalViewModel normalModel = mNormalModel;
                NormalFragment.ClickConfig config = mConfig;
                // Calls noDataBtn with the three flags from the current UI-state bean; without a
                // bean the click is ignored.
                if (config != null && normalModel != null) {
                    MutableLiveData<UIShowAndClickBean> normalModelGetUiShowAndClickData = normalModel.getUiShowAndClickData();
                    if (normalModelGetUiShowAndClickData != null) {
                        UIShowAndClickBean uiShowAndClickBean = normalModelGetUiShowAndClickData.getValue();
                        if (uiShowAndClickBean != null) {
                            config.noDataBtn(uiShowAndClickBean.isHaveData(), uiShowAndClickBean.isHaveScaleWeight(), uiShowAndClickBean.isHaveFatWeight());
                        }
                    }
                }
                break;
            }
            case 9: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    // Same jumpGoalAct call as case 15; the variant with 1 appears in cases 10 and
                    // 16.
                    config.jumpGoalAct(((java.lang.Integer) (0)));
                }
                break;
            }
            case 10: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.jumpGoalAct(((java.lang.Integer) (1)));
                }
                break;
            }
            case 11: {
                NormalViewModel normalModel = mNormalModel;
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && normalModel != null) {
                    MutableLiveData<UIShowAndClickBean> normalModelGetUiShowAndClickData = normalModel.getUiShowAndClickData();
                    if (normalModelGetUiShowAndClickData != null) {
                        UIShowAndClickBean uiShowAndClickBean = normalModelGetUiShowAndClickData.getValue();
                        if (uiShowAndClickBean != null) {
                            // goalDetailBtn gets 0 here, from goalWeightLayout, and 1 in case 13,
                            // from goalFatLayout; the first flag is isHaveFat, whereas noDataBtn
                            // receives isHaveData.
                            config.goalDetailBtn(uiShowAndClickBean.isHaveFat(), uiShowAndClickBean.isHaveScaleWeight(), uiShowAndClickBean.isHaveFatWeight(), 0);
                        }
                    }
                }
                break;
            }
            case 12: {
                NormalViewModel normalModel = mNormalModel;
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && normalModel != null) {
                    MutableLiveData<GoalBean> normalModelGetGoalData = normalModel.getGoalData();
                    if (normalModelGetGoalData != null) {
                        GoalBean goalBean = normalModelGetGoalData.getValue();
                        if (goalBean != null) {
                            // Needs both the goal bean and the UI-state bean, and missing either
                            // skips the call. Case 14 makes the same call with weightOrFatSetStr
                            // in place of weightOrFatStr.
                            String weightOrFatStr = goalBean.getWeightOrFatStr();
                            MutableLiveData<UIShowAndClickBean> normalModelGetUiShowAndClickData = normalModel.getUiShowAndClickData();
                            if (normalModelGetUiShowAndClickData != null) {
                                UIShowAndClickBean uiShowAndClickBean = normalModelGetUiShowAndClickData.getValue();
                                if (uiShowAndClickBean != null) {
                                    config.singleAchievedOrSet(weightOrFatStr, uiShowAndClickBean.isHaveFat(), uiShowAndClickBean.isHaveScaleWeight(), uiShowAndClickBean.isHaveFatWeight());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 13: {
                NormalViewModel normalModel = mNormalModel;
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && normalModel != null) {
                    MutableLiveData<UIShowAndClickBean> normalModelGetUiShowAndClickData = normalModel.getUiShowAndClickData();
                    if (normalModelGetUiShowAndClickData != null) {
                        UIShowAndClickBean uiShowAndClickBean = normalModelGetUiShowAndClickData.getValue();
                        if (uiShowAndClickBean != null) {
                            config.goalDetailBtn(uiShowAndClickBean.isHaveFat(), uiShowAndClickBean.isHaveScaleWeight(), uiShowAndClickBean.isHaveFatWeight(), 1);
                        }
                    }
                }
                break;
            }
            case 14: {
                NormalViewModel normalModel = mNormalModel;
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && normalModel != null) {
                    MutableLiveData<GoalBean> normalModelGetGoalData = normalModel.getGoalData();
                    if (normalModelGetGoalData != null) {
                        GoalBean goalBean = normalModelGetGoalData.getValue();
                        if (goalBean != null) {
                            String weightOrFatSetStr = goalBean.getWeightOrFatSetStr();
                            MutableLiveData<UIShowAndClickBean> normalModelGetUiShowAndClickData = normalModel.getUiShowAndClickData();
                            if (normalModelGetUiShowAndClickData != null) {
                                UIShowAndClickBean uiShowAndClickBean = normalModelGetUiShowAndClickData.getValue();
                                if (uiShowAndClickBean != null) {
                                    config.singleAchievedOrSet(weightOrFatSetStr, uiShowAndClickBean.isHaveFat(), uiShowAndClickBean.isHaveScaleWeight(), uiShowAndClickBean.isHaveFatWeight());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 15: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.jumpGoalAct(((java.lang.Integer) (0)));
                }
                break;
            }
            case 16: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.jumpGoalAct(((java.lang.Integer) (1)));
                }
                break;
            }
            case 17: {
                ComparedDataViewModel comparedModel = mComparedModel;
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && comparedModel != null) {
                    MutableLiveData<CompareScaleBean> comparedModelGetCompareScaleData = comparedModel.getCompareScaleData();
                    if (comparedModelGetCompareScaleData != null) {
                        CompareScaleBean compareScaleBean = comparedModelGetCompareScaleData.getValue();
                        if (compareScaleBean != null) {
                            // Passes haveTwo and both scale ids even when haveTwo is false,
                            // leaving that decision to compareBtn.
                            config.compareBtn(compareScaleBean.isHaveTwo(), compareScaleBean.getScaleOneId(), compareScaleBean.getScaleTwoId());
                        }
                    }
                }
                break;
            }
            case 18: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.startSelectDataActivity();
                }
                break;
            }
            case 19: {
                NormalFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.jumpClaimAct();
                }
                break;
            }
            case 20: {
                // Cases 20 to 34 share currentScaleBean, which already returns null when config or
                // normalModel is missing. The later config check only gives the compiler a
                // non-null local.
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.seeDetail(scaleBean.getHaveData(), scaleBean.getDataId());
                }
                break;
            }
            case 21: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    // Section numbers follow the module order: 1 weight, 2 bmi, 3 bodyfat, 4 lbm,
                    // 5 subfat, 6 visfat, 7 water, 8 muscle, 9 sinew, 10 bone, 11 protein, 12 bmr,
                    // 13 bodyage, 14 shape. The sourceIds run in a different order, for example
                    // bodyfat is 22 and bmi is 23.
                    config.clickSectionShow(scaleBean.getWeight(), 1);
                }
                break;
            }
            case 22: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getBodyfat(), 3);
                }
                break;
            }
            case 23: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getBmi(), 2);
                }
                break;
            }
            case 24: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getLbm(), 4);
                }
                break;
            }
            case 25: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getSubfat(), 5);
                }
                break;
            }
            case 26: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getVisfat(), 6);
                }
                break;
            }
            case 27: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getWater(), 7);
                }
                break;
            }
            case 28: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getMuscle(), 8);
                }
                break;
            }
            case 29: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getSinew(), 9);
                }
                break;
            }
            case 30: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getBone(), 10);
                }
                break;
            }
            case 31: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getProtein(), 11);
                }
                break;
            }
            case 32: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getBmr(), 12);
                }
                break;
            }
            case 33: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getBodyage(), 13);
                }
                break;
            }
            case 34: {
                ScaleBean scaleBean = currentScaleBean();
                NormalFragment.ClickConfig config = mConfig;
                if (config != null && scaleBean != null) {
                    config.clickSectionShow(scaleBean.getShape(), 14);
                }
                break;
            }
        }
    }

    // current normalModel.scaleData value; only read when a click config is set
    private ScaleBean currentScaleBean() {
        // Checks config and model before touching scaleData, so a missing model, a null LiveData
        // and a LiveData with no value all come back as null and the caller skips the click.
        NormalViewModel normalModel = mNormalModel;
        if (mConfig == null || normalModel == null) {
            return null;
        }
        MutableLiveData<ScaleBean> normalModelGetScaleData = normalModel.getScaleData();
        if (normalModelGetScaleData == null) {
            return null;
        }
        return normalModelGetScaleData.getValue();
    }
}
