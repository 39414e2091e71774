/*
 * Keeps the add-food screen's views in step with an AddFoodViewModel, a FoodScaleAppViewModel and
 * three list adapters, and sends six view clicks to an AddFoodActivity.AddFoodConfig. Each setter
 * and each change of an observed LiveData sets a bit in the shared mDirtyFlags word and asks for a
 * rebind. executeBindings later takes that word, clears it and refreshes only the views whose mask
 * bits are set. Six LiveData slots, numbered 0 to 5, are observed through
 * updateLiveDataRegistration, and their change events arrive in onFieldChange. Each click listener
 * carries a source id, and _internalCallbackOnClick maps that id to a config method, reading
 * mConfig at click time.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Implements the Listener so the six OnClickListener objects built in the constructor can call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityAddFoodBindingImpl extends ActivityAddFoodBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings is handed null for includes.
        sIncludes = null;
        // Views 21 to 31 have no binding expression, so they are found by their android id. They
        // are stored at these fixed indexes of the bindings array, which the constructor passes on
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cls_title, 21);
        sViewsWithIds.put(R.id.csl_search, 22);
        sViewsWithIds.put(R.id.img_search, 23);
        sViewsWithIds.put(R.id.et_food_search, 24);
        sViewsWithIds.put(R.id.viewpager, 25);
        sViewsWithIds.put(R.id.viewpager_search_result, 26);
        sViewsWithIds.put(R.id.view_hover, 27);
        sViewsWithIds.put(R.id.csl_bottom_sheet, 28);
        sViewsWithIds.put(R.id.csl_drag, 29);
        sViewsWithIds.put(R.id.view_drag, 30);
        sViewsWithIds.put(R.id.csl_bottom, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have binding expressions but are not exposed by the superclass, so they are kept
     * only here. Each is taken from the bindings array by the index in its name, for example
     * mboundView11 from index 11.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * One listener per source id: mCallback40 is id 1 (back), 41 is 2 (clear search), 42 is 3 (QR
     * code), 43 is 4 (add custom food), 44 is 5 (finish adding) and 45 is 6 (show bottom sheet).
     * The number in a field's name is not its source id, so match them through the constructor.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    public ActivityAddFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 32-slot array, indexes 0 to 31, from the
        // view tags and from sViewsWithIds. The private constructor then picks views out of that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching LiveData slots 0 to 5 in
        // updateLiveDataRegistration and onFieldChange. The views follow the superclass's
        // parameter order, so each index and cast must stay in line with the layout.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.tormenix.foodscale.view.NatureScaleAddFoodDeviceBarView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );
        // Views located by their binding tag have that tag cleared so the view no longer holds the
        // marker. Views found only by id, such as cslTitle, are not touched.
        this.clearEt.setTag(null);
        this.cslAddCustom.setTag(null);
        this.cslAddMeal.setTag(null);
        this.cslFoodList.setTag(null);
        this.cslSearchList.setTag(null);
        this.deviceBar.setTag(null);
        this.imgBack.setTag(null);
        this.imgPlate.setTag(null);
        this.imgQrcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcyClassify.setTag(null);
        this.rcyCustomerMeal.setTag(null);
        this.rcySearchClassify.setTag(null);
        this.tvAddMeal.setTag(null);
        this.tvFoodCount.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which attaches the click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 13 alone rather than OR-ing it in. Every mask tested in
        // executeBindings includes 0x2000, so this one bit refreshes every view. The all-ones
        // start value of mDirtyFlags is overwritten here on the first call from the constructor.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a setter or LiveData change sets a bit until executeBindings takes
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by BR id. The cast throws ClassCastException if
        // the object has the wrong type.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.AddFoodActivity.AddFoodConfig) variable);
        }
        else if (BR.foodMealAdapter == variableId) {
            setFoodMealAdapter((com.tormenix.foodscale.adapter.FoodMealAdapter) variable);
        }
        else if (BR.sclyAdapter == variableId) {
            setSclyAdapter((com.tormenix.foodscale.adapter.SearchClassifyAdapter) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.AddFoodViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.AddFoodMealAdapter) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel) variable);
        }
        else if (BR.aAdapter == variableId) {
            setAAdapter((com.tormenix.foodscale.adapter.FoodClassifyAdapter) variable);
        }
        else {
            // An unknown id leaves every field unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.activity.AddFoodActivity.AddFoodConfig Config) {
        // Config is used only by the click handlers, which read mConfig when a click happens. Its
        // flag 0x40 therefore appears in no executeBindings mask, and no view is refreshed for it.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property observers, then schedules a rebind instead of running one. Several
        // setters called in a row can therefore be handled by a single executeBindings pass.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setFoodMealAdapter(@Nullable com.tormenix.foodscale.adapter.FoodMealAdapter FoodMealAdapter) {
        this.mFoodMealAdapter = FoodMealAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.foodMealAdapter);
        super.requestRebind();
    }
    @Override
    public void setSclyAdapter(@Nullable com.tormenix.foodscale.adapter.SearchClassifyAdapter SclyAdapter) {
        this.mSclyAdapter = SclyAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.sclyAdapter);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.AddFoodViewModel State) {
        // Flag 0x200 is in every state mask (0x2202 to 0x2220). A new state therefore makes all
        // five state LiveData be read again, with their observers moved to the new object's
        // LiveData.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.AddFoodMealAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setAvm(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel Avm) {
        // Flag 0x800 is in mask 0x2801, so the device-bar LiveData is looked up on the new view
        // model and observed again.
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }
    @Override
    public void setAAdapter(@Nullable com.tormenix.foodscale.adapter.FoodClassifyAdapter AAdapter) {
        // Flag 0x1000 makes executeBindings pass the new adapter to rcyClassify through mask
        // 0x3000.
        this.mAAdapter = AAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.aAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. The slot number picks which value bit to set,
        // and a true return makes the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvmDeviceBarState((androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.foodscale.view.NatureScaleDeviceBarState, java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeStateMealFoodSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateSelectDateTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateMealFoodCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateHasFoodSearchClassify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateInSearchModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmDeviceBarState(androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.foodscale.view.NatureScaleDeviceBarState, java.lang.Object>> AvmDeviceBarState, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other field id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1 to 5 follow the same pattern, each setting its own bit from 0x2 to 0x20 as listed in
     * the flag mapping.
     */
    private boolean onChangeStateMealFoodSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateMealFoodSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectDateTitle(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectDateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMealFoodCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateMealFoodCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHasFoodSearchClassify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasFoodSearchClassify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInSearchModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateInSearchModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set marks fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter called during the pass cannot
        // change a value halfway through.
        com.tormenix.foodscale.activity.AddFoodActivity.AddFoodConfig config = mConfig;
        com.tormenix.foodscale.adapter.FoodMealAdapter foodMealAdapter = mFoodMealAdapter;
        com.tormenix.foodscale.adapter.SearchClassifyAdapter sclyAdapter = mSclyAdapter;
        com.tormenix.foodscale.viewmodel.AddFoodViewModel state = mState;
        com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel avm = mAvm;
        com.tormenix.foodscale.adapter.FoodClassifyAdapter aAdapter = mAAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateMealFoodSize = null;
        java.lang.Integer mealFoodSizeValue = null;
        java.lang.String countString = null;
        int count = 0;
        boolean countIsZero = false;
        boolean countGreaterThanZero = false;
        // Visibility values start at 0, which is View.VISIBLE. Each is applied to a view only when
        // its own mask matched and the value was computed.
        int tvFoodCountVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectDateTitle1 = null;
        java.lang.String stateSelectDateTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateMealFoodCal1 = null;
        java.lang.String stateMealFoodCalKcal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasFoodSearchClassify = null;
        boolean hasFoodSearchClassify = false;
        int rcySearchClassifyVisibility = 0;
        int mboundView11Visibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateInSearchModel = null;
        boolean inSearchModel = false;
        int cslFoodListVisibility = 0;
        int searchListVisibility = 0;
        androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.foodscale.view.NatureScaleDeviceBarState, java.lang.Object>> avmDeviceBarState1 = null;
        kotlin.Pair<com.tormenix.foodscale.view.NatureScaleDeviceBarState, java.lang.Object> avmDeviceBarState = null;
        int iconPlateNor = 0;
        int iconPlateSel = 0;

        // 0x223e joins the bits for the five state LiveData, for state itself and for the full
        // refresh. State-derived values are computed only when one of these is dirty.
        if ((dirtyFlags & 0x223eL) != 0) {
            // Example: a value of 3 gives countString "3", countIsZero false and
            // countGreaterThanZero true, so tvFoodCount is shown and the add-meal views are
            // enabled. A null state, LiveData or value gives count 0 through safeUnbox,
            // countString null and a hidden counter.
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (state != null) {
                        // read state.mealFoodSize
                        stateMealFoodSize = state.getMealFoodSize();
                    }
                // Observes the LiveData in slot 1, replacing whatever was observed there before.
                // Passing null, as happens when state is null, drops the old observer; the same
                // holds for every updateLiveDataRegistration call below.
                updateLiveDataRegistration(1, stateMealFoodSize);


                if (stateMealFoodSize != null) {
                    // read state.mealFoodSize.getValue()
                    mealFoodSizeValue = stateMealFoodSize.getValue();
                }


                if (mealFoodSizeValue != null) {
                    // read state.mealFoodSize.getValue().toString()
                    countString = mealFoodSizeValue.toString();
                }
                // read safeUnbox(state.mealFoodSize.getValue())
                count = androidx.databinding.ViewDataBinding.safeUnbox(mealFoodSizeValue);


                    // read count == 0
                    countIsZero = (count) == (0);
                    // read count > 0
                    countGreaterThanZero = (count) > (0);
                if((dirtyFlags & 0x2202L) != 0) {
                    if(countIsZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read count == 0 ? View.GONE : View.VISIBLE
                    tvFoodCountVisibility = ((countIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            // Date title: a null state, LiveData or value leaves the title text null.
            if ((dirtyFlags & 0x2204L) != 0) {

                    if (state != null) {
                        // read state.selectDateTitle
                        stateSelectDateTitle1 = state.getSelectDateTitle();
                    }
                updateLiveDataRegistration(2, stateSelectDateTitle1);


                if (stateSelectDateTitle1 != null) {
                    // read state.selectDateTitle.getValue()
                    stateSelectDateTitle = stateSelectDateTitle1.getValue();
                }
                }
            if ((dirtyFlags & 0x2208L) != 0) {

                    if (state != null) {
                        // read state.mealFoodCal
                        stateMealFoodCal1 = state.getMealFoodCal();
                    }
                // The text is built by string concatenation, so a value of "250" gives "250 kcal".
                // A null LiveData or value gives "null kcal".
                updateLiveDataRegistration(3, stateMealFoodCal1);


                    // read state.mealFoodCal.getValue() + " kcal"
                    stateMealFoodCalKcal = ((stateMealFoodCal1 != null ? stateMealFoodCal1.getValue() : null) + " kcal");
                }
            // When hasFoodSearchClassify is true, the search classification list is shown and
            // mboundView11 is hidden. A false or null value swaps the two.
            if ((dirtyFlags & 0x2210L) != 0) {

                    if (state != null) {
                        // read state.hasFoodSearchClassify
                        stateHasFoodSearchClassify = state.getHasFoodSearchClassify();
                    }
                updateLiveDataRegistration(4, stateHasFoodSearchClassify);


                // read safeUnbox(state.hasFoodSearchClassify.getValue())
                hasFoodSearchClassify = androidx.databinding.ViewDataBinding.safeUnbox(stateHasFoodSearchClassify != null ? stateHasFoodSearchClassify.getValue() : null);
                if((dirtyFlags & 0x2210L) != 0) {
                    if(hasFoodSearchClassify) {
                            dirtyFlags |= 0x820000L;
                    }
                    else {
                            dirtyFlags |= 0x410000L;
                    }
                }
                    // read hasFoodSearchClassify ? View.VISIBLE : View.GONE
                    rcySearchClassifyVisibility = ((hasFoodSearchClassify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read hasFoodSearchClassify ? View.GONE : View.VISIBLE
                    mboundView11Visibility = ((hasFoodSearchClassify) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            // When inSearchModel is true, clearEt and cslSearchList are shown and cslFoodList is
            // hidden; false or null does the reverse. Exactly one of the two lists is therefore
            // visible.
            if ((dirtyFlags & 0x2220L) != 0) {

                    if (state != null) {
                        // read state.inSearchModel
                        stateInSearchModel = state.getInSearchModel();
                    }
                updateLiveDataRegistration(5, stateInSearchModel);


                // read safeUnbox(state.inSearchModel.getValue())
                inSearchModel = androidx.databinding.ViewDataBinding.safeUnbox(stateInSearchModel != null ? stateInSearchModel.getValue() : null);
                if((dirtyFlags & 0x2220L) != 0) {
                    if(inSearchModel) {
                            dirtyFlags |= 0x280000L;
                    }
                    else {
                            dirtyFlags |= 0x140000L;
                    }
                }
                    // read inSearchModel ? View.GONE : View.VISIBLE
                    cslFoodListVisibility = ((inSearchModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read inSearchModel ? View.VISIBLE : View.GONE
                    searchListVisibility = ((inSearchModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The device-bar state sits on the app-wide view model, in slot 0. It is refreshed when
        // avm is replaced, when its LiveData fires or on a full refresh. The Pair handed to the
        // device bar may be null.
        if ((dirtyFlags & 0x2801L) != 0) {

                if (avm != null) {
                    // read avm.deviceBarState
                    avmDeviceBarState1 = avm.getDeviceBarState();
                }
            updateLiveDataRegistration(0, avmDeviceBarState1);


            if (avmDeviceBarState1 != null) {
                // read avm.deviceBarState.getValue()
                avmDeviceBarState = avmDeviceBarState1.getValue();
            }
        }
        // The two plate icons are fixed resource ids, set whenever the count block runs so that
        // imgPlate always receives both.
        if ((dirtyFlags & 0x2202L) != 0) {
            iconPlateNor = R.mipmap.icon_plate_nor;
            iconPlateSel = R.mipmap.icon_plate_sel;
        }
        // Runs only on a full refresh after invalidateAll. The listeners and status-bar padding
        // depend on no variable, so they are attached once rather than on every change.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Five views get their listener through CommonViewBindingAdapter.setSingleClick, while
            // mboundView17 uses plain setOnClickListener.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.clearEt, this.mCallback41);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslAddCustom, this.mCallback43);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslAddMeal, this.mCallback44);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, this.mCallback40);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgQrcode, this.mCallback42);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView1, true);
            this.mboundView17.setOnClickListener(this.mCallback45);
        }
        // clearEt shares searchListVisibility, so the clear button appears only in search mode.
        if ((dirtyFlags & 0x2220L) != 0) {

            this.clearEt.setVisibility(searchListVisibility);
            this.cslFoodList.setVisibility(cslFoodListVisibility);
            this.cslSearchList.setVisibility(searchListVisibility);
        }
        // With count 0, the add-meal container, mboundView15 and tvAddMeal are disabled. imgPlate
        // receives countIsZero together with both icon ids, and CustomViewBindingAdapter picks
        // between them.
        if ((dirtyFlags & 0x2202L) != 0) {

            this.cslAddMeal.setEnabled(countGreaterThanZero);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.imgPlate, countIsZero, iconPlateSel, iconPlateNor);
            this.mboundView15.setEnabled(countGreaterThanZero);
            this.tvAddMeal.setEnabled(countGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoodCount, countString);
            this.tvFoodCount.setVisibility(tvFoodCountVisibility);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            com.tormenix.foodscale.bindadapter.NatureScaleBindAdapter.changeNatureScaleDeviceState(this.deviceBar, avmDeviceBarState);
        }
        if ((dirtyFlags & 0x2210L) != 0) {

            this.mboundView11.setVisibility(mboundView11Visibility);
            this.rcySearchClassify.setVisibility(rcySearchClassifyVisibility);
        }
        if ((dirtyFlags & 0x2208L) != 0) {

            // mboundView20 shows the kcal text built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, stateMealFoodCalKcal);
        }
        if ((dirtyFlags & 0x2204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateSelectDateTitle);
        }
        // Each list adapter is passed on only when its own setter flagged it (0x1000, 0x80 or
        // 0x100) or on a full refresh. Setting the same adapter again still passes it again.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyClassify, aAdapter);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyCustomerMeal, foodMealAdapter);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcySearchClassify, sclyAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired. Each case reads mConfig once into a
        // local and does nothing while no config is set, so clicks before setConfig are ignored.
        switch(sourceId) {
            // Source 1 comes from imgBack and calls back().
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.activity.AddFoodActivity.AddFoodConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.back();
                }
                break;
            }
            // Source 2 comes from clearEt and calls clearSearchContent().
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.activity.AddFoodActivity.AddFoodConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.clearSearchContent();
                }
                break;
            }
            // Source 3 comes from imgQrcode and calls goQrCode().
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.activity.AddFoodActivity.AddFoodConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.goQrCode();
                }
                break;
            }
            // Source 4 comes from cslAddCustom and calls addCustomerFood().
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.activity.AddFoodActivity.AddFoodConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.addCustomerFood();
                }
                break;
            }
            // Source 5 comes from cslAddMeal and calls finishAdd(). The view is disabled while the
            // meal count is 0.
            case 5: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.activity.AddFoodActivity.AddFoodConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.finishAdd();
                }
                break;
            }
            // Source 6 comes from mboundView17 and calls showBottomSheet().
            case 6: {
                // localize variables for thread safety
                // config
                com.tormenix.foodscale.activity.AddFoodActivity.AddFoodConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.showBottomSheet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm.deviceBarState
        flag 1 (0x2L): state.mealFoodSize
        flag 2 (0x4L): state.selectDateTitle
        flag 3 (0x8L): state.mealFoodCal
        flag 4 (0x10L): state.hasFoodSearchClassify
        flag 5 (0x20L): state.inSearchModel
        flag 6 (0x40L): config
        flag 7 (0x80L): foodMealAdapter
        flag 8 (0x100L): sclyAdapter
        flag 9 (0x200L): state
        flag 10 (0x400L): adapter
        flag 11 (0x800L): avm
        flag 12 (0x1000L): aAdapter
        flag 13 (0x2000L): null
flag mapping end*/
}
