/*
 * Binds the body-fat activity layout to a BodyFatViewModel through the Android data binding
 * library. The constructors gather the layout's views into a 151-slot array and pass them to the
 * abstract binding class, so other code reaches each view through a field. setModel, and updates
 * to the model's user and baby-measure-type LiveData, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the same lock, re-registers both
 * LiveData observers, and writes the account name text and the visibility of two text views. Until
 * a model is set, a pass writes a null name and hides both views.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * A binding pass writes to only three views; every other view is only exposed as a field for other
 * code to use.
 */
public class ActivityBodyFatBindingImpl extends ActivityBodyFatBinding  {

    /**
     * No included layouts carry bindings of their own, so mapBindings gets null here and builds no
     * nested binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to the slot where mapBindings stores that view; these slot
     * numbers are the indexes the private constructor reads from the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are missing from this map because mapBindings fills them from the views'
        // binding tags instead: slot 0 is the root RelativeLayout and slots 1 to 3 hold the
        // TextViews whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.csl_normal_weighing, 5);
        sViewsWithIds.put(R.id.finish_btn, 6);
        sViewsWithIds.put(R.id.img_low_battery, 7);
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.clUser, 9);
        sViewsWithIds.put(R.id.imageView56, 10);
        sViewsWithIds.put(R.id.imageView92, 11);
        sViewsWithIds.put(R.id.csl_holding_baby_weighing, 12);
        sViewsWithIds.put(R.id.tvBabyTitle, 13);
        sViewsWithIds.put(R.id.imgExitBaby, 14);
        sViewsWithIds.put(R.id.bottom_view, 15);
        sViewsWithIds.put(R.id.textView46, 16);
        sViewsWithIds.put(R.id.textView91, 17);
        sViewsWithIds.put(R.id.textView93, 18);
        sViewsWithIds.put(R.id.imageView93, 19);
        sViewsWithIds.put(R.id.textView138, 20);
        sViewsWithIds.put(R.id.tvBabyMeasureValue, 21);
        sViewsWithIds.put(R.id.imageView95, 22);
        sViewsWithIds.put(R.id.tvBabyWarmRemind, 23);
        sViewsWithIds.put(R.id.btnBabyWeight, 24);
        sViewsWithIds.put(R.id.goal_module, 25);
        sViewsWithIds.put(R.id.no_data_goal_module, 26);
        sViewsWithIds.put(R.id.goal_button_layout, 27);
        sViewsWithIds.put(R.id.weight_data_goal_module, 28);
        sViewsWithIds.put(R.id.bodyfat_data_goal_module, 29);
        sViewsWithIds.put(R.id.has_Data_Goal_Module, 30);
        sViewsWithIds.put(R.id.goal_set_time_layout, 31);
        sViewsWithIds.put(R.id.textView151, 32);
        sViewsWithIds.put(R.id.textView152, 33);
        sViewsWithIds.put(R.id.goal_weight_layout, 34);
        sViewsWithIds.put(R.id.textView147, 35);
        sViewsWithIds.put(R.id.textView145, 36);
        sViewsWithIds.put(R.id.imageView102, 37);
        sViewsWithIds.put(R.id.textView148, 38);
        sViewsWithIds.put(R.id.textView251, 39);
        sViewsWithIds.put(R.id.textView150, 40);
        sViewsWithIds.put(R.id.imageView97, 41);
        sViewsWithIds.put(R.id.goal_fat_layout, 42);
        sViewsWithIds.put(R.id.textView144, 43);
        sViewsWithIds.put(R.id.textView256, 44);
        sViewsWithIds.put(R.id.imageView101, 45);
        sViewsWithIds.put(R.id.textView148_1, 46);
        sViewsWithIds.put(R.id.textView149, 47);
        sViewsWithIds.put(R.id.textView252, 48);
        sViewsWithIds.put(R.id.imageView96, 49);
        sViewsWithIds.put(R.id.no_set_goal_line, 50);
        sViewsWithIds.put(R.id.no_set_goal, 51);
        sViewsWithIds.put(R.id.goal_complete_module, 52);
        sViewsWithIds.put(R.id.textView223, 53);
        sViewsWithIds.put(R.id.textView224, 54);
        sViewsWithIds.put(R.id.compare_module, 55);
        sViewsWithIds.put(R.id.compare_click_module, 56);
        sViewsWithIds.put(R.id.textView156, 57);
        sViewsWithIds.put(R.id.textView219, 58);
        sViewsWithIds.put(R.id.textView243, 59);
        sViewsWithIds.put(R.id.textView237, 60);
        sViewsWithIds.put(R.id.textView248, 61);
        sViewsWithIds.put(R.id.textView249, 62);
        sViewsWithIds.put(R.id.textView250, 63);
        sViewsWithIds.put(R.id.imageView98, 64);
        sViewsWithIds.put(R.id.imageView99, 65);
        sViewsWithIds.put(R.id.imageView100, 66);
        sViewsWithIds.put(R.id.csl_baby_mode, 67);
        sViewsWithIds.put(R.id.llBabyMeasure, 68);
        sViewsWithIds.put(R.id.llBabyWeightGuide, 69);
        sViewsWithIds.put(R.id.tvBabyGuide1, 70);
        sViewsWithIds.put(R.id.imageView4, 71);
        sViewsWithIds.put(R.id.flBabyShade1, 72);
        sViewsWithIds.put(R.id.tvBabyGuide2, 73);
        sViewsWithIds.put(R.id.img_guild_2, 74);
        sViewsWithIds.put(R.id.flBabyShade2, 75);
        sViewsWithIds.put(R.id.tvBabyGuide3, 76);
        sViewsWithIds.put(R.id.img_guild_3, 77);
        sViewsWithIds.put(R.id.flBabyShade3, 78);
        sViewsWithIds.put(R.id.rcy_baby_measuerData, 79);
        sViewsWithIds.put(R.id.csl_no_meaure_data, 80);
        sViewsWithIds.put(R.id.no_measure_data, 81);
        sViewsWithIds.put(R.id.llBabyMeasureData, 82);
        sViewsWithIds.put(R.id.tvBabyWeight, 83);
        sViewsWithIds.put(R.id.tvBabyHeight, 84);
        sViewsWithIds.put(R.id.tvBabyHeadLength, 85);
        sViewsWithIds.put(R.id.tvBabyAddManully, 86);
        sViewsWithIds.put(R.id.ll_normal_mode, 87);
        sViewsWithIds.put(R.id.clSeeDetail, 88);
        sViewsWithIds.put(R.id.textView253, 89);
        sViewsWithIds.put(R.id.imageView94, 90);
        sViewsWithIds.put(R.id.textView255, 91);
        sViewsWithIds.put(R.id.data_one_module, 92);
        sViewsWithIds.put(R.id.weight_module, 93);
        sViewsWithIds.put(R.id.weight_value, 94);
        sViewsWithIds.put(R.id.imgArrowWeight, 95);
        sViewsWithIds.put(R.id.bmi_module, 96);
        sViewsWithIds.put(R.id.bmi_value, 97);
        sViewsWithIds.put(R.id.imgArrowBmi, 98);
        sViewsWithIds.put(R.id.bodyfat_module, 99);
        sViewsWithIds.put(R.id.bodyfat_value, 100);
        sViewsWithIds.put(R.id.imgArrowBodyfat, 101);
        sViewsWithIds.put(R.id.module_one, 102);
        sViewsWithIds.put(R.id.one_bodyscale_view, 103);
        sViewsWithIds.put(R.id.viewLineDetailTwo, 104);
        sViewsWithIds.put(R.id.data_two_module, 105);
        sViewsWithIds.put(R.id.fatfreeweight_module, 106);
        sViewsWithIds.put(R.id.fatfreeweight_value, 107);
        sViewsWithIds.put(R.id.imgArrowDataTwo, 108);
        sViewsWithIds.put(R.id.subfat_module, 109);
        sViewsWithIds.put(R.id.subfat_value, 110);
        sViewsWithIds.put(R.id.imgArrowSubfat, 111);
        sViewsWithIds.put(R.id.visfat_module, 112);
        sViewsWithIds.put(R.id.visfat_value, 113);
        sViewsWithIds.put(R.id.imgArrowVisfat, 114);
        sViewsWithIds.put(R.id.module_two, 115);
        sViewsWithIds.put(R.id.two_bodyscale_view, 116);
        sViewsWithIds.put(R.id.viewLineDetailThree, 117);
        sViewsWithIds.put(R.id.data_three_module, 118);
        sViewsWithIds.put(R.id.water_module, 119);
        sViewsWithIds.put(R.id.water_value, 120);
        sViewsWithIds.put(R.id.imgArrowWater, 121);
        sViewsWithIds.put(R.id.muscle_module, 122);
        sViewsWithIds.put(R.id.muscle_value, 123);
        sViewsWithIds.put(R.id.imgArrowMuscle, 124);
        sViewsWithIds.put(R.id.sinew_module, 125);
        sViewsWithIds.put(R.id.sinew_value, 126);
        sViewsWithIds.put(R.id.imgArrowSinew, 127);
        sViewsWithIds.put(R.id.module_three, 128);
        sViewsWithIds.put(R.id.three_bodyscale_view, 129);
        sViewsWithIds.put(R.id.viewLineDetailFour, 130);
        sViewsWithIds.put(R.id.data_four_module, 131);
        sViewsWithIds.put(R.id.bone_module, 132);
        sViewsWithIds.put(R.id.bone_value, 133);
        sViewsWithIds.put(R.id.imgArrowBone, 134);
        sViewsWithIds.put(R.id.protein_module, 135);
        sViewsWithIds.put(R.id.protein_value, 136);
        sViewsWithIds.put(R.id.imgArrowProtein, 137);
        sViewsWithIds.put(R.id.bmr_module, 138);
        sViewsWithIds.put(R.id.bmr_value, 139);
        sViewsWithIds.put(R.id.imgArrowBmr, 140);
        sViewsWithIds.put(R.id.module_four, 141);
        sViewsWithIds.put(R.id.four_bodyscale_view, 142);
        sViewsWithIds.put(R.id.viewLineDetailFive, 143);
        sViewsWithIds.put(R.id.data_five_module, 144);
        sViewsWithIds.put(R.id.bodyage_module, 145);
        sViewsWithIds.put(R.id.bodyage_value, 146);
        sViewsWithIds.put(R.id.imgArrowBodyAge, 147);
        sViewsWithIds.put(R.id.module_five, 148);
        sViewsWithIds.put(R.id.five_bodyscale_view, 149);
        // The highest slot is 150, which is why 151 is passed as the array size below; a view
        // given a higher slot also needs that count raised.
        sViewsWithIds.put(R.id.textView43, 150);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the view tree under root once and returns the filled
     * array that the private constructor unpacks.
     */
    public ActivityBodyFatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 151, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array by fixed index, and each cast must match the view type at that slot in the
     * layout, or building the binding fails with ClassCastException.
     */
    private ActivityBodyFatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching ids 0 and 1 that executeBindings registers
        // and onFieldChange dispatches on; the view arguments follow the parameter order of the
        // abstract binding's constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.TextView) bindings[139]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.TextView) bindings[133]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[142]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[71]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.ImageView) bindings[137]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[148]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[141]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[128]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[50]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.TextView) bindings[136]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.TextView) bindings[126]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[129]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[116]
            , (android.view.View) bindings[143]
            , (android.view.View) bindings[130]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[104]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.TextView) bindings[94]
            );
        // The root from slot 0 is held privately so its tag can be cleared along with the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the layout's binding tag strings from these views once
        // mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.textView45.setTag(null);
        this.tvAthleteMode.setTag(null);
        this.tvResetWeight.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the name text and both visibilities.
        invalidateAll();
    }

    /**
     * Forces the next pass to recompute every expression, whatever changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 lies in both masks 0xd and 0xe, so on its own
                // it drives both branches of executeBindings and makes the other bits redundant.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; the field starts as all ones, so this is
            // true even before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter that the library calls by variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable exists in this layout; any other id changes nothing and returns
        // false so the caller can tell it was not applied.
        if (BR.model == variableId) {
            // The cast throws ClassCastException if the value is not a BodyFatViewModel; null
            // passes through and clears the model.
            setModel((com.tormenix.bodyscale.BodyFatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.bodyscale.BodyFatViewModel Model) {
        // The reference is written outside the lock, but executeBindings copies mModel into a
        // local once, so each pass works against a single model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model recomputes the user views and
            // the reset-weight view together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that its model property changed.
        notifyPropertyChanged(BR.model);
        // Schedules the pass that applies the new model to the views.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; returning true tells the base class a rebind is
     * due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for userLiveData and 1
        // for babyMeasureType.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with
                // model.getUserLiveData().
                return onChangeModelUserLiveData((androidx.lifecycle.MutableLiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 1 :
                return onChangeModelBabyMeasureType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeModelUserLiveData(androidx.lifecycle.MutableLiveData<com.tormenix.database.daoEntity.User> ModelUserLiveData, int fieldId) {
        // A LiveData update arrives with fieldId BR._all; any other id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0xd, so a user change rewrites the name and the
                    // athlete-mode visibility but leaves tvResetWeight alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }
    /**
     * Same pattern as the user handler, for observable slot 1.
     */
    private boolean onChangeModelBabyMeasureType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBabyMeasureType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so a measure-type change updates
                    // tvResetWeight and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    /**
     * Recomputes only the expressions whose input bits are set, then writes only the views that
     * depend on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBabyOnBabyModeIntEight2OneVi = 0;
        // Read once so the whole pass sees the same model even if setModel runs concurrently.
        com.tormenix.bodyscale.BodyFatViewModel model = mModel;
        com.tormenix.database.daoEntity.User modelUserLiveDataGetValue = null;
        int modelBabyOnVisibilityConvertUserModelIntToInt = 0;
        java.lang.String userModelAccountName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBabyMeasureType = null;
        androidx.lifecycle.MutableLiveData<com.tormenix.database.daoEntity.User> modelUserLiveData = null;
        java.lang.Integer babyMeasureTypeGetValue = null;
        // Stays 0 when there is no user, which is unequal to 1 and so hides tvAthleteMode.
        int userModelPersonType = 0;
        boolean userModelPersonTypeEqualsInt1 = false;
        boolean modelBabyOnBabyModeIntEight2 = false;
        int modelBabyOnBabyModeI = 0;

        // 0xf covers all four input bits; after setModel the flags are 0x4, which passes this test
        // and both inner masks.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is user LiveData (0x1) plus model (0x4) plus invalidate-all (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                // With no model the LiveData stays null, and passing null to the registration
                // below drops any observer left on an earlier model.
                if (model != null) {
                    // read model.userLiveData
                    modelUserLiveData = model.getUserLiveData();
                }
                // Registering on every pass keeps slot 0 tied to the current model's LiveData,
                // which is what lets onFieldChange fire for id 0.
                updateLiveDataRegistration(0, modelUserLiveData);

                if (modelUserLiveData != null) {
                    // read model.userLiveData.getValue()
                    modelUserLiveDataGetValue = modelUserLiveData.getValue();
                }


                // A LiveData with no value yet leaves personType 0 and accountName null; for
                // example personType 1 makes tvAthleteMode VISIBLE, while 0, 2 or a missing user
                // make it GONE.
                if (modelUserLiveDataGetValue != null) {
                    // read model.userLiveData.getValue().personType
                    userModelPersonType = modelUserLiveDataGetValue.personType;
                    // read model.userLiveData.getValue().accountName
                    userModelAccountName = modelUserLiveDataGetValue.accountName;
                }


                // read model.userLiveData.getValue().personType == 1
                userModelPersonTypeEqualsInt1 = (userModelPersonType) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(userModelPersonTypeEqualsInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.userLiveData.getValue().personType == 1 ? View.VISIBLE : View.GONE
                modelBabyOnVisibilityConvertUserModelIntToInt = ((userModelPersonTypeEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xe is measure type (0x2) plus model (0x4) plus invalidate-all (0x8), so a change to the
        // user alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.babyMeasureType
                    modelBabyMeasureType = model.getBabyMeasureType();
                }
            // Runs even when the model is null, which clears slot 1's observer on an earlier
            // model's babyMeasureType.
            updateLiveDataRegistration(1, modelBabyMeasureType);


            if ((dirtyFlags & 0xeL) != 0) {
                // safeUnbox below turns a missing value into 0, so an unset measure type hides
                // tvResetWeight; only the value 2 shows it.
                if (modelBabyMeasureType != null) {
                    // read model.babyMeasureType.getValue()
                    babyMeasureTypeGetValue = modelBabyMeasureType.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.babyMeasureType.getValue())
                modelBabyOnBabyModeIntEight2OneVi = androidx.databinding.ViewDataBinding.safeUnbox(babyMeasureTypeGetValue);
                // read ViewDataBinding.safeUnbox(model.babyMeasureType.getValue()) == 2
                modelBabyOnBabyModeIntEight2 = (modelBabyOnBabyModeIntEight2OneVi) == (2);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelBabyOnBabyModeIntEight2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read ViewDataBinding.safeUnbox(model.babyMeasureType.getValue()) == 2 ? View.VISIBLE : View.GONE
                modelBabyOnBabyModeI = ((modelBabyOnBabyModeIntEight2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view writes use the same masks as the computations, so each view is touched only
        // when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the account name through the data binding TextView adapter; it receives null
            // when there is no model or user.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, userModelAccountName);
            // VISIBLE only for personType 1; otherwise GONE, so the view takes no layout space.
            this.tvAthleteMode.setVisibility(modelBabyOnVisibilityConvertUserModelIntToInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // VISIBLE only when the measure type is 2; otherwise GONE.
            this.tvResetWeight.setVisibility(modelBabyOnBabyModeI);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userLiveData
        flag 1 (0x2L): model.babyMeasureType
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.userLiveData.getValue().personType == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.userLiveData.getValue().personType == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(model.babyMeasureType.getValue()) == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(model.babyMeasureType.getValue()) == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
