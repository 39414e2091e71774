/*
 * Keeps the views of a baby-measurement screen in step with two view models and sends its clicks
 * to a click-config object. Each setter and each LiveData change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of those bits and recomputes and writes
 * only the views whose inputs changed. While it reads each LiveData it registers the binding as an
 * observer under a fixed local id from 0 to 12, and onFieldChange maps that id back to the same
 * bit. Nine numbered click listeners all lead to _internalCallbackOnClick, which reads the current
 * config at click time.
 */
package com.tormenix.bodyscale.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.BabyMeasureAdapter;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.bean.HoldScaleBean;
import com.tormenix.bodyscale.generated.callback.OnClickListener;
import com.tormenix.bodyscale.measure.BabyFragment;
import com.tormenix.bodyscale.ui.CustomBindingAdapter;
import com.tormenix.bodyscale.ui.view.BatteryValueView;
import com.tormenix.bodyscale.viewmodel.BabyViewModel;
import com.tormenix.bodyscale.viewmodel.MeasureViewModel;
import com.tormenix.common.skin.SkinViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;

/**
 * Binds the fragment layout to BabyViewModel (flags 3, 4, 8, 10 and 14) and MeasureViewModel
 * (flags 0 to 2, 5 to 7, 9, 11, 12 and 16), and acts as the listener target for its own click
 * callbacks.
 */
public class FragmentBabyMeasureBindingImpl extends FragmentBabyMeasureBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by resource id and stored at
        // the slot given here. These slots run from 25 to 37, above the tagged views in slots 0 to
        // 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_baby_anim, 25);
        sViewsWithIds.put(R.id.iv_fragment_firmware_update, 26);
        sViewsWithIds.put(R.id.csl_baby_mode, 27);
        sViewsWithIds.put(R.id.llBabyMeasure, 28);
        sViewsWithIds.put(R.id.imageView4, 29);
        sViewsWithIds.put(R.id.img_guild_2, 30);
        sViewsWithIds.put(R.id.img_guild_3, 31);
        sViewsWithIds.put(R.id.rcy_baby_measuerData, 32);
        sViewsWithIds.put(R.id.no_measure_data, 33);
        sViewsWithIds.put(R.id.llBabyMeasureData, 34);
        sViewsWithIds.put(R.id.tvBabyWeight, 35);
        sViewsWithIds.put(R.id.tvBabyHeight, 36);
        sViewsWithIds.put(R.id.tvBabyHeadLength, 37);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The private mboundView fields hold views that are bound or clicked but have no id, so they
     * are reached only through the slot numbers read in the constructor.
     */
    @NonNull
    private final BatteryValueView mboundView10;
    @NonNull
    private final ConstraintLayout mboundView11;
    @NonNull
    private final AppCompatImageView mboundView12;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final ImageView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback174;
    @Nullable
    private final View.OnClickListener mCallback175;
    @Nullable
    private final View.OnClickListener mCallback168;
    @Nullable
    private final View.OnClickListener mCallback172;
    @Nullable
    private final View.OnClickListener mCallback169;
    @Nullable
    private final View.OnClickListener mCallback173;
    @Nullable
    private final View.OnClickListener mCallback170;
    /**
     * The number given to each listener in the constructor, not the number in its field name,
     * selects the branch in _internalCallbackOnClick. mCallback167 is source 1 and mCallback175 is
     * source 9.
     */
    @Nullable
    private final View.OnClickListener mCallback167;
    @Nullable
    private final View.OnClickListener mCallback171;

    /**
     * Public entry point that collects the layout's views into a 38-slot array before delegating
     * to the private constructor.
     */
    public FragmentBabyMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 must be one more than the highest slot used, which is 37 for
        // tvBabyHeadLength. Otherwise the casts in the private constructor would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to its view type in the order the base class expects, caches the
     * views that have no id, and builds the click listeners.
     */
    private FragmentBabyMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable field ids. It has to match the registration ids
        // 0 to 12 used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 13
            , (TextView) bindings[14]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[23]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[21]
            , (ImageView) bindings[29]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[7]
            , (ImageView) bindings[25]
            , (AppCompatImageView) bindings[26]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[33]
            , (RecyclerView) bindings[32]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[35]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clearing each bound view's tag removes the marker used to find it during mapBindings, so
        // a later lookup does not treat it as unbound.
        this.btnBabyWeight.setTag(null);
        this.buzzerSetting.setTag(null);
        this.cslBleState.setTag(null);
        this.cslNoMeaureData.setTag(null);
        this.flBabyShade1.setTag(null);
        this.flBabyShade2.setTag(null);
        this.flBabyShade3.setTag(null);
        this.imgBleState.setTag(null);
        this.imgColorSetting.setTag(null);
        this.imgTftSetting.setTag(null);
        this.llBabyWeightGuide.setTag(null);
        // Slot 0 is the NestedScrollView at the root of the layout.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (BatteryValueView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBabyAddManully.setTag(null);
        this.tvBabyGuide1.setTag(null);
        this.tvBabyGuide2.setTag(null);
        this.tvBabyGuide3.setTag(null);
        this.tvBabyScale.setTag(null);
        this.tvBabyWarmRemind.setTag(null);
        this.tvBleState.setTag(null);
        this.tvResetWeight.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback174 = new OnClickListener(this, 8);
        // The second argument is the source id that _internalCallbackOnClick switches on. For
        // example, source 8 goes to holdBabyScale and source 9 goes to manualInput.
        mCallback175 = new OnClickListener(this, 9);
        mCallback168 = new OnClickListener(this, 2);
        mCallback172 = new OnClickListener(this, 6);
        mCallback169 = new OnClickListener(this, 3);
        mCallback173 = new OnClickListener(this, 7);
        mCallback170 = new OnClickListener(this, 4);
        mCallback167 = new OnClickListener(this, 1);
        mCallback171 = new OnClickListener(this, 5);
        // Overwrites the all-ones starting value of mDirtyFlags with only the invalidateAll bit.
        // That bit alone still drives a full first bind, because every dirty mask in
        // executeBindings includes 0x20000.
        invalidateAll();
    }

    /**
     * Assigns flag 17 (0x20000) instead of OR-ing it in. Nothing is lost, because each branch of
     * executeBindings also tests that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports a pending bind while any flag is set. Flags are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((BabyFragment.ClickConfig) variable);
        }
        else if (BR.model == variableId) {
            setModel((BabyViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BabyMeasureAdapter) variable);
        }
        else if (BR.measureModel == variableId) {
            setMeasureModel((MeasureViewModel) variable);
        }
        else {
            // An unknown id leaves everything unchanged and returns false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config and schedules a rebind. The click callbacks read mConfig each time they
     * fire, so a new config takes effect on the next click.
     */
    @Override
    public void setConfig(@Nullable BabyFragment.ClickConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Sets flag 13. No dirty mask in executeBindings contains 0x2000, so this flag by
            // itself rebinds no view.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable BabyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the adapter. It sets no dirty flag and requests no rebind.
     */
    @Override
    public void setAdapter(@Nullable BabyMeasureAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Sets flag 16. Every branch that reads MeasureViewModel LiveData tests 0x10000, so swapping
     * the model re-reads and re-registers all of its fields.
     */
    @Override
    public void setMeasureModel(@Nullable MeasureViewModel MeasureModel) {
        this.mMeasureModel = MeasureModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.measureModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration for that LiveData. The matching
     * handler sets dirty bit 1 << localFieldId, and returning true tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeasureModelIsOpenBuzzer((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMeasureModelShowBuzzerIcon((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeMeasureModelShowColorIcon((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelBabyMeasureType((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeModelScaleMeasure((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeMeasureModelBatteryValue((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeMeasureModelConnectStatus((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeMeasureModelLowBattery((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeModelHoldScaleData((MutableLiveData<HoldScaleBean>) object, fieldId);
            case 9 :
                return onChangeMeasureModelShowNewFirmwareTab((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeModelIsHaveBabyData((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeMeasureModelShowTftIcon((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeMeasureModelHasBindDevice((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the whole-value change that a LiveData update
     * reports. Any other field id returns false and triggers no rebind.
     */
    private boolean onChangeMeasureModelIsOpenBuzzer(MutableLiveData<Boolean> MeasureModelIsOpenBuzzer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeasureModelShowBuzzerIcon(LiveData<Boolean> MeasureModelShowBuzzerIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeasureModelShowColorIcon(LiveData<Boolean> MeasureModelShowColorIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelBabyMeasureType(MutableLiveData<Integer> ModelBabyMeasureType, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelScaleMeasure(MutableLiveData<String> ModelScaleMeasure, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeasureModelBatteryValue(LiveData<Integer> MeasureModelBatteryValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeasureModelConnectStatus(LiveData<Integer> MeasureModelConnectStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeasureModelLowBattery(LiveData<Boolean> MeasureModelLowBattery, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelHoldScaleData(MutableLiveData<HoldScaleBean> ModelHoldScaleData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeasureModelShowNewFirmwareTab(LiveData<Boolean> MeasureModelShowNewFirmwareTab, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsHaveBabyData(MutableLiveData<Boolean> ModelIsHaveBabyData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeasureModelShowTftIcon(LiveData<Boolean> MeasureModelShowTftIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMeasureModelHasBindDevice(MutableLiveData<Boolean> MeasureModelHasBindDevice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works on a local copy of the dirty bits. It adds bits above 17 to that copy to record which
     * branch a value took, and later resolves resources and writes views only for the set bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BabyViewModel model = mModel;
        MeasureViewModel measureModel = mMeasureModel;
        // These defaults stay in place when a branch is skipped. The matching view writes are
        // guarded by the same masks, so a default is never written over a view whose inputs did
        // not change.
        MutableLiveData<Integer> modelBabyMeasureType = null;
        Integer modelBabyMeasureTypeGetValue = null;
        boolean weightGuideMode = false;
        String warmRemindText = null;
        int babyOnlyVisibility = 0;
        int weightGuideVisibility = 0;
        String modelScaleMeasureGetValue = null;
        boolean shade1 = false;
        boolean shade2 = false;
        boolean shade3 = false;
        int noMeasureDataVisibility = 0;
        boolean buzzerOpen = false;
        boolean showBuzzerIcon = false;
        boolean showColorIcon = false;
        int batteryValue = 0;
        boolean lowBattery = false;
        boolean connected = false;
        int bleIconVisibility = 0;
        Boolean showNewFirmwareTab = null;
        boolean showTftIcon = false;
        int bleStateVisibility = 0;

        // The mask 0x24518 combines invalidateAll, model, isHaveBabyData, holdScaleData,
        // scaleMeasure and babyMeasureType, which are all inputs that come from BabyViewModel.
        if ((dirtyFlags & 0x24518L) != 0) {
            // The measure type is re-read when the model, the measure type LiveData or a full
            // invalidation is flagged.
            if ((dirtyFlags & 0x24008L) != 0) {
                if (model != null) {
                    // read model.getBabyMeasureType()
                    modelBabyMeasureType = model.getBabyMeasureType();
                }
                // Registering under id 3 makes later changes to this LiveData arrive in
                // onFieldChange as case 3. Passing null drops any earlier observer for that id.
                updateLiveDataRegistration(3, modelBabyMeasureType);

                if (modelBabyMeasureType != null) {
                    // read model.getBabyMeasureType().getValue()
                    modelBabyMeasureTypeGetValue = modelBabyMeasureType.getValue();
                }

                // safeUnbox turns a null Integer into 0. A missing model or value therefore counts
                // as type 0, which is neither baby-only (1) nor weight-guide (2), and both
                // dependent views become GONE.
                int measureType = ViewDataBinding.safeUnbox(modelBabyMeasureTypeGetValue);
                boolean babyOnly = measureType == 1;
                weightGuideMode = measureType == 2;
                // These branch bits are added only to the local copy, recording which case the
                // measure type took during this pass.
                if ((dirtyFlags & 0x24008L) != 0) {
                    if (babyOnly) {
                            dirtyFlags |= 0xA000000000L;
                    }
                    else {
                            dirtyFlags |= 0x5000000000L;
                    }
                }
                if ((dirtyFlags & 0x24008L) != 0) {
                    if (weightGuideMode) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Type 1 shows the baby-only reminder string, and every other type, including 0
                // from a null value, shows the general description text.
                warmRemindText = tvBabyWarmRemind.getResources().getString(babyOnly ? R.string.key_mode_babyonly : R.string.key_babymode_descrip3);
                babyOnlyVisibility = babyOnly ? View.VISIBLE : View.GONE;
                weightGuideVisibility = weightGuideMode ? View.VISIBLE : View.GONE;
            }
            // Reads the scale text that is later given to setHtmlStr. A null model leaves the text
            // null.
            if ((dirtyFlags & 0x24010L) != 0) {
                MutableLiveData<String> modelScaleMeasure = null;
                if (model != null) {
                    // read model.getScaleMeasure()
                    modelScaleMeasure = model.getScaleMeasure();
                }
                updateLiveDataRegistration(4, modelScaleMeasure);

                if (modelScaleMeasure != null) {
                    // read model.getScaleMeasure().getValue()
                    modelScaleMeasureGetValue = modelScaleMeasure.getValue();
                }
            }
            // The three shade flags come from one HoldScaleBean value, so any change to that
            // LiveData rebinds all three overlays together.
            if ((dirtyFlags & 0x24100L) != 0) {
                MutableLiveData<HoldScaleBean> modelHoldScaleData = null;
                if (model != null) {
                    // read model.getHoldScaleData()
                    modelHoldScaleData = model.getHoldScaleData();
                }
                updateLiveDataRegistration(8, modelHoldScaleData);

                HoldScaleBean modelHoldScaleDataGetValue = null;
                if (modelHoldScaleData != null) {
                    // read model.getHoldScaleData().getValue()
                    modelHoldScaleDataGetValue = modelHoldScaleData.getValue();
                }
                // A null bean leaves all three shades false, which hides every shade overlay.
                if (modelHoldScaleDataGetValue != null) {
                    shade3 = modelHoldScaleDataGetValue.getShade3();
                    shade1 = modelHoldScaleDataGetValue.getShade1();
                    shade2 = modelHoldScaleDataGetValue.getShade2();
                }
            }
            // A null model or value unboxes to false.
            if ((dirtyFlags & 0x24400L) != 0) {
                MutableLiveData<Boolean> modelIsHaveBabyData = null;
                if (model != null) {
                    // read model.isHaveBabyData()
                    modelIsHaveBabyData = model.isHaveBabyData();
                }
                updateLiveDataRegistration(10, modelIsHaveBabyData);

                boolean haveBabyData = ViewDataBinding.safeUnbox((modelIsHaveBabyData != null) ? (modelIsHaveBabyData.getValue()) : (null));
                if ((dirtyFlags & 0x24400L) != 0) {
                    if (haveBabyData) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // The empty-state view is the inverse of the data flag. For example, haveBabyData
                // true makes it GONE, and false or null makes it VISIBLE.
                noMeasureDataVisibility = haveBabyData ? View.GONE : View.VISIBLE;
            }
        }
        // The mask 0x35aef covers every MeasureViewModel input plus model and babyMeasureType.
        // Those last two are included because the setting icons also depend on the measure type.
        if ((dirtyFlags & 0x35aefL) != 0) {
            // Buzzer state is re-read on a full invalidation (0x20000), a new measureModel
            // (0x10000) or a change to isOpenBuzzer (0x1).
            if ((dirtyFlags & 0x30001L) != 0) {
                MutableLiveData<Boolean> measureModelIsOpenBuzzer = null;
                if (measureModel != null) {
                    // read measureModel.isOpenBuzzer()
                    measureModelIsOpenBuzzer = measureModel.isOpenBuzzer();
                }
                updateLiveDataRegistration(0, measureModelIsOpenBuzzer);

                // A missing view model or value counts as a closed buzzer, which selects the off
                // icon later.
                buzzerOpen = ViewDataBinding.safeUnbox((measureModelIsOpenBuzzer != null) ? (measureModelIsOpenBuzzer.getValue()) : (null));
                if ((dirtyFlags & 0x30001L) != 0) {
                    if (buzzerOpen) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // The mask 0x3400a also holds the model and measure type bits, because
            // buzzerIconVisible is combined with notWeightGuideMode below.
            if ((dirtyFlags & 0x3400aL) != 0) {
                LiveData<Boolean> measureModelShowBuzzerIcon = null;
                if (measureModel != null) {
                    // read measureModel.getShowBuzzerIcon()
                    measureModelShowBuzzerIcon = measureModel.getShowBuzzerIcon();
                }
                updateLiveDataRegistration(1, measureModelShowBuzzerIcon);

                showBuzzerIcon = ViewDataBinding.safeUnbox((measureModelShowBuzzerIcon != null) ? (measureModelShowBuzzerIcon.getValue()) : (null));
                if ((dirtyFlags & 0x3400aL) != 0) {
                    if (showBuzzerIcon) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            // Works like the buzzer-icon branch. Bit 0x80000000 marks showColorIcon as true, and
            // that bit later makes the code read the measure type for notWeightGuideMode.
            if ((dirtyFlags & 0x3400cL) != 0) {
                LiveData<Boolean> measureModelShowColorIcon = null;
                if (measureModel != null) {
                    // read measureModel.getShowColorIcon()
                    measureModelShowColorIcon = measureModel.getShowColorIcon();
                }
                updateLiveDataRegistration(2, measureModelShowColorIcon);

                showColorIcon = ViewDataBinding.safeUnbox((measureModelShowColorIcon != null) ? (measureModelShowColorIcon.getValue()) : (null));
                if ((dirtyFlags & 0x3400cL) != 0) {
                    if (showColorIcon) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // Battery value and low-battery flag share one branch because both go to a single
            // setBatteryValue call. A change to either (0x20 or 0x80) re-reads both.
            if ((dirtyFlags & 0x300a0L) != 0) {
                LiveData<Integer> measureModelBatteryValue = null;
                LiveData<Boolean> measureModelLowBattery = null;
                if (measureModel != null) {
                    // read measureModel.getBatteryValue()
                    measureModelBatteryValue = measureModel.getBatteryValue();
                    // read measureModel.getLowBattery()
                    measureModelLowBattery = measureModel.getLowBattery();
                }
                updateLiveDataRegistration(5, measureModelBatteryValue);
                updateLiveDataRegistration(7, measureModelLowBattery);

                Integer measureModelBatteryValueGetValue = (measureModelBatteryValue != null) ? (measureModelBatteryValue.getValue()) : (null);
                Boolean measureModelLowBatteryGetValue = (measureModelLowBattery != null) ? (measureModelLowBattery.getValue()) : (null);
                // Null values become 0 and false before they reach the battery view.
                batteryValue = ViewDataBinding.safeUnbox(measureModelBatteryValueGetValue);
                lowBattery = ViewDataBinding.safeUnbox(measureModelLowBatteryGetValue);
            }
            // Connection state picks the text, the text colour and the Bluetooth icon together in
            // the block guarded by 0x30040.
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData<Integer> measureModelConnectStatus = null;
                if (measureModel != null) {
                    // read measureModel.getConnectStatus()
                    measureModelConnectStatus = measureModel.getConnectStatus();
                }
                updateLiveDataRegistration(6, measureModelConnectStatus);

                // connect status 2 means connected
                connected = ViewDataBinding.safeUnbox((measureModelConnectStatus != null) ? (measureModelConnectStatus.getValue()) : (null)) == 2;
                // Each outcome sets one bit for each resource it needs. Connected sets 0x80000 for
                // the text, 0x20000000 for the colour and 0x200000000 for the on icon.
                // Disconnected sets 0x40000, 0x10000000 and 0x100000000 for their counterparts.
                if ((dirtyFlags & 0x30040L) != 0) {
                    if (connected) {
                            dirtyFlags |= 0x20220080000L;
                    }
                    else {
                            dirtyFlags |= 0x10110040000L;
                    }
                }
                // The separate connect icon is shown only when the status is not 2. A null status
                // unboxes to 0 and shows it.
                bleIconVisibility = connected ? View.GONE : View.VISIBLE;
            }
            // The value is kept as a nullable Boolean and passed unboxed to setViewVisible.
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<Boolean> measureModelShowNewFirmwareTab = null;
                if (measureModel != null) {
                    // read measureModel.getShowNewFirmwareTab()
                    measureModelShowNewFirmwareTab = measureModel.getShowNewFirmwareTab();
                }
                updateLiveDataRegistration(9, measureModelShowNewFirmwareTab);

                if (measureModelShowNewFirmwareTab != null) {
                    // read measureModel.getShowNewFirmwareTab().getValue()
                    showNewFirmwareTab = measureModelShowNewFirmwareTab.getValue();
                }
            }
            // The mask 0x34808 includes the measure type, because tftIconVisible is also gated by
            // notWeightGuideMode.
            if ((dirtyFlags & 0x34808L) != 0) {
                LiveData<Boolean> measureModelShowTftIcon = null;
                if (measureModel != null) {
                    // read measureModel.getShowTftIcon()
                    measureModelShowTftIcon = measureModel.getShowTftIcon();
                }
                updateLiveDataRegistration(11, measureModelShowTftIcon);

                showTftIcon = ViewDataBinding.safeUnbox((measureModelShowTftIcon != null) ? (measureModelShowTftIcon.getValue()) : (null));
                if ((dirtyFlags & 0x34808L) != 0) {
                    if (showTftIcon) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // With no view model or no value, hasBindDevice is false and the connection-state
            // group is GONE.
            if ((dirtyFlags & 0x31000L) != 0) {
                MutableLiveData<Boolean> measureModelHasBindDevice = null;
                if (measureModel != null) {
                    // read measureModel.getHasBindDevice()
                    measureModelHasBindDevice = measureModel.getHasBindDevice();
                }
                updateLiveDataRegistration(12, measureModelHasBindDevice);

                boolean hasBindDevice = ViewDataBinding.safeUnbox((measureModelHasBindDevice != null) ? (measureModelHasBindDevice.getValue()) : (null));
                if ((dirtyFlags & 0x31000L) != 0) {
                    if (hasBindDevice) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The connection-state container is shown only once a device is bound.
                bleStateVisibility = hasBindDevice ? View.VISIBLE : View.GONE;
            }
        }
        // Each resource id is resolved only when its branch bit was set during this pass, and is 0
        // otherwise. For example, a disconnected pass sets 0x10000000, so only
        // disconnectedTextColor becomes color_80ffffff.
        int disconnectedTextColor = ((dirtyFlags & 0x10000000L) != 0) ? R.color.color_80ffffff : 0;
        int connectedText = ((dirtyFlags & 0x80000L) != 0) ? R.string.key_connected : 0;
        int buzzerOnIcon = ((dirtyFlags & 0x8000000L) != 0) ? R.mipmap.icon_buzzer_on : 0;
        int bleOnIcon = ((dirtyFlags & 0x200000000L) != 0) ? R.drawable.icon_ble_on : 0;
        int bleCloseIcon = ((dirtyFlags & 0x100000000L) != 0) ? R.drawable.icon_ble_close : 0;
        int buzzerOffIcon = ((dirtyFlags & 0x4000000L) != 0) ? R.mipmap.icon_buzzer_off : 0;
        // the setting icons are hidden in measure type 2
        boolean notWeightGuideMode = false;
        // Bits 0x80000000000, 0x80000000 and 0x2000000 mean the buzzer, colour or TFT icon was to
        // be shown. The measure type is read again only when at least one of those icons might
        // appear.
        if ((dirtyFlags & 0x80082000000L) != 0) {
            if (model != null) {
                // read model.getBabyMeasureType()
                modelBabyMeasureType = model.getBabyMeasureType();
            }
            updateLiveDataRegistration(3, modelBabyMeasureType);

            // If modelBabyMeasureType is null, the fallback value is also null, so the type
            // unboxes to 0 and the icons are allowed. Only type 2 hides them, for example type 2
            // gives false.
            notWeightGuideMode = ViewDataBinding.safeUnbox((modelBabyMeasureType != null) ? (modelBabyMeasureType.getValue()) : (modelBabyMeasureTypeGetValue)) != 2;
        }
        int connectedTextColor = ((dirtyFlags & 0x20000000L) != 0) ? R.color.white : 0;
        int disconnectedText = ((dirtyFlags & 0x40000L) != 0) ? R.string.key_disconnect : 0;
        String bleStateText = null;
        int bleStateTextColor = 0;
        Drawable bleStateDrawable = null;
        // These three lookups run only when connection state was recomputed. The ternaries pick
        // the id resolved for the branch taken, so a 0 id from the other branch is never looked
        // up.
        if ((dirtyFlags & 0x30040L) != 0) {
            // Example: status 2 makes connected true, so connectedText holds key_connected and is
            // looked up, while disconnectedText stays 0 and is ignored.
            bleStateText = getRoot().getContext().getString(connected ? connectedText : disconnectedText);
            bleStateTextColor = getRoot().getContext().getColor(connected ? connectedTextColor : disconnectedTextColor);
            bleStateDrawable = getRoot().getContext().getDrawable(connected ? bleOnIcon : bleCloseIcon);
        }
        // The TFT icon is visible only if it is enabled and the type is not 2. For example,
        // showTftIcon true with type 2 gives false, and showTftIcon false gives false for any
        // type.
        boolean tftIconVisible = ((dirtyFlags & 0x34808L) != 0 && showTftIcon) ? notWeightGuideMode : false;
        int buzzerIcon = 0;
        // buzzerOnIcon and buzzerOffIcon were resolved from bits 0x8000000 and 0x4000000, set when
        // buzzerOpen was computed, so the selected id is a real resource.
        if ((dirtyFlags & 0x30001L) != 0) {
            buzzerIcon = buzzerOpen ? buzzerOnIcon : buzzerOffIcon;
        }
        boolean colorIconVisible = ((dirtyFlags & 0x3400cL) != 0 && showColorIcon) ? notWeightGuideMode : false;
        // Both the colour and buzzer icons follow the same rule as the TFT icon: enabled and not
        // in measure type 2.
        boolean buzzerIconVisible = ((dirtyFlags & 0x3400aL) != 0 && showBuzzerIcon) ? notWeightGuideMode : false;
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // Click listeners and the corner backgrounds are set only when flag 17 is on, which is
            // the first bind or any invalidateAll. Setter calls do not reattach them.
            this.btnBabyWeight.setOnClickListener(mCallback174);
            this.buzzerSetting.setOnClickListener(mCallback171);
            // The connection-state container and the two firmware-tab views use the single-click
            // adapters, while the other buttons use plain setOnClickListener.
            CommonViewBindingAdapter.setSingleClick(this.cslBleState, mCallback167);
            this.imgColorSetting.setOnClickListener(mCallback169);
            this.imgTftSetting.setOnClickListener(mCallback170);
            CommonViewBindingAdapter.setAllSingleClick(this.mboundView11, mCallback172);
            CommonViewBindingAdapter.setAllSingleClick(this.mboundView12, mCallback173);
            this.tvBabyAddManully.setOnClickListener(mCallback175);
            // The three guide labels get the same 13.0f corner radius, and it is applied only on a
            // full bind.
            SkinViewBindingAdapter.setRightCornersDarkBackground(this.tvBabyGuide1, 13.0f);
            SkinViewBindingAdapter.setRightCornersDarkBackground(this.tvBabyGuide2, 13.0f);
            SkinViewBindingAdapter.setRightCornersDarkBackground(this.tvBabyGuide3, 13.0f);
            this.tvResetWeight.setOnClickListener(mCallback168);
        }
        // The weight button and mboundView22 follow type 1. The guide layout, its keep-screen-on
        // flag and the reset button follow type 2.
        if ((dirtyFlags & 0x24008L) != 0) {
            this.btnBabyWeight.setVisibility(babyOnlyVisibility);
            // Keeps the screen on while in weight-guide mode, which is measure type 2.
            CommonViewBindingAdapter.setScreenOn(this.llBabyWeightGuide, weightGuideMode);
            this.llBabyWeightGuide.setVisibility(weightGuideVisibility);
            this.mboundView22.setVisibility(babyOnlyVisibility);
            TextViewBindingAdapter.setText(this.tvBabyWarmRemind, warmRemindText);
            this.tvResetWeight.setVisibility(weightGuideVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // The buzzer image changes only when the buzzer state changed. Its visibility is
            // handled separately under 0x3400a.
            ImageViewBindingAdapter.setImgSrc(this.buzzerSetting, buzzerIcon);
        }
        if ((dirtyFlags & 0x3400aL) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.buzzerSetting, buzzerIconVisible);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.cslBleState.setVisibility(bleStateVisibility);
        }
        if ((dirtyFlags & 0x24400L) != 0) {
            this.cslNoMeaureData.setVisibility(noMeasureDataVisibility);
        }
        if ((dirtyFlags & 0x24100L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.flBabyShade1, shade1);
            CommonViewBindingAdapter.setViewVisible(this.flBabyShade2, shade2);
            CommonViewBindingAdapter.setViewVisible(this.flBabyShade3, shade3);
        }
        // The Bluetooth drawable, the label text, the label colour and the separate icon's
        // visibility are all written from one connection-status read.
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBleState, bleStateDrawable);
            this.mboundView4.setVisibility(bleIconVisibility);
            TextViewBindingAdapter.setText(this.tvBleState, bleStateText);
            this.tvBleState.setTextColor(bleStateTextColor);
        }
        if ((dirtyFlags & 0x3400cL) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.imgColorSetting, colorIconVisible);
        }
        if ((dirtyFlags & 0x34808L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.imgTftSetting, tftIconVisible);
        }
        if ((dirtyFlags & 0x300a0L) != 0) {
            // Passes the unboxed value and flag, so a missing LiveData shows level 0 and not low.
            CustomBindingAdapter.setBatteryValue(this.mboundView10, batteryValue, lowBattery);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // mboundView11 is the firmware-update tab, and its click starts an update (source 6).
            CommonViewBindingAdapter.setViewVisible(this.mboundView11, showNewFirmwareTab);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            // Uses the module's own setHtmlStr adapter instead of the library
            // TextViewBindingAdapter, so the scale text is handled as HTML.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlStr(this.tvBabyScale, modelScaleMeasureGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Sources 1 to 9
        // map to disconnect, reset, colour, TFT, buzzer, firmware update, firmware tab close, hold
        // scale and manual input.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BabyFragment.ClickConfig config = mConfig;
                // Reading mConfig once into a local and checking it for null means a click that
                // happens before setConfig, or after the config is set to null, does nothing.
                if (config != null) {
                    config.clickOnDisconnect();
                }
                break;
            }
            case 2: {
                BabyFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.resetScale();
                }
                break;
            }
            case 3: {
                BabyFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.clickColorIcon();
                }
                break;
            }
            case 4: {
                BabyFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.clickTftIcon();
                }
                break;
            }
            case 5: {
                BabyFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.clickBuzzerIcon();
                }
                break;
            }
            case 6: {
                BabyFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.startDeviceFirmwareUpdate();
                }
                break;
            }
            case 7: {
                BabyFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.closeDeviceFirmwareTab();
                }
                break;
            }
            case 8: {
                BabyFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.holdBabyScale();
                }
                break;
            }
            case 9: {
                BabyFragment.ClickConfig config = mConfig;
                if (config != null) {
                    config.manualInput();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measureModel.isOpenBuzzer()
        flag 1 (0x2L): measureModel.getShowBuzzerIcon()
        flag 2 (0x4L): measureModel.getShowColorIcon()
        flag 3 (0x8L): model.getBabyMeasureType()
        flag 4 (0x10L): model.getScaleMeasure()
        flag 5 (0x20L): measureModel.getBatteryValue()
        flag 6 (0x40L): measureModel.getConnectStatus()
        flag 7 (0x80L): measureModel.getLowBattery()
        flag 8 (0x100L): model.getHoldScaleData()
        flag 9 (0x200L): measureModel.getShowNewFirmwareTab()
        flag 10 (0x400L): model.isHaveBabyData()
        flag 11 (0x800L): measureModel.getShowTftIcon()
        flag 12 (0x1000L): measureModel.getHasBindDevice()
        flag 13 (0x2000L): config
        flag 14 (0x4000L): model
        flag 16 (0x10000L): measureModel
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
