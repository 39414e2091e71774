/*
 * Binds a baby manual-entry screen to two variables: a config object that receives user actions
 * and a state object whose LiveData supplies the date, time, three unit labels and an Stlb flag.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Eight click listeners, each built with a source id, route clicks into _internalCallbackOnClick,
 * which calls the config method for that id. The included title bar binding is invalidated,
 * rebound and given the lifecycle owner together with this one.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class FragmentBabyUserManualInputBindingImpl extends FragmentBabyUserManualInputBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * One include at root index 0: the page_title_second_level layout goes into slot 15 of the
     * 34-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 34 must equal the count passed to mapBindings in the public constructor. Slot
        // 15 is the include, and slots 16 to 33 come from the ids mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {15},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Maps view ids to slots for views that are only referenced and carry no expressions or
        // listeners. That is why none of them gets setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgUpload, 16);
        sViewsWithIds.put(R.id.imgAddPic, 17);
        sViewsWithIds.put(R.id.tvUploadBaby, 18);
        sViewsWithIds.put(R.id.baby_user_manual_data_iv, 19);
        sViewsWithIds.put(R.id.baby_user_manual_data_title_tv, 20);
        sViewsWithIds.put(R.id.vDateTimeLine, 21);
        sViewsWithIds.put(R.id.baby_user_manual_time_iv, 22);
        sViewsWithIds.put(R.id.baby_user_manual_data_time_tv, 23);
        sViewsWithIds.put(R.id.baby_user_manual_weight_iv, 24);
        sViewsWithIds.put(R.id.baby_user_manual_data_weight_tv, 25);
        sViewsWithIds.put(R.id.star_tv, 26);
        sViewsWithIds.put(R.id.vBelowOfWeight, 27);
        sViewsWithIds.put(R.id.baby_user_manual_height_iv, 28);
        sViewsWithIds.put(R.id.etHeight, 29);
        sViewsWithIds.put(R.id.vBelowOfHeight, 30);
        sViewsWithIds.put(R.id.baby_user_manual_head_iv, 31);
        sViewsWithIds.put(R.id.etHeadLength, 32);
        sViewsWithIds.put(R.id.clBottom, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener is built with a source id in the constructor, and the id is its field number
     * minus 18. For example, mCallback19 gets id 1, which reaches choosePic, and mCallback26 gets
     * id 8, which reaches save.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated root and fills a 34-slot array with views and the include
     * binding, then hands the array to the private constructor.
     */
    public FragmentBabyUserManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentBabyUserManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 covers ids 0 to 6, which onFieldChange dispatches on. The
        // casts pull each view from its slot, so the slot numbers must agree with sIncludes,
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[6]
            , (com.tormenix.common.view.GeneralStateButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            );
        // Clears the tags on views that carry bindings or listeners once their slots are resolved,
        // so the tags are not read again as binding markers.
        this.babyUserManualDataTv.setTag(null);
        this.babyUserManualDataView.setTag(null);
        this.babyUserManualHeadUnitTv.setTag(null);
        this.babyUserManualHeadView.setTag(null);
        this.babyUserManualHeightUnitTv.setTag(null);
        this.babyUserManualHeightView.setTag(null);
        // Attaches the title bar as a contained binding so that it takes part in this binding's
        // rebind cycle.
        setContainedBinding(this.babyUserManualInputTitleBar);
        this.babyUserManualTimeTv.setTag(null);
        this.babyUserManualTimeView.setTag(null);
        this.babyUserManualWeightUnitTv.setTag(null);
        this.babyUserManualWeightView.setTag(null);
        this.btnSave.setTag(null);
        this.etWeight.setTag(null);
        this.imgBigPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWeight.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 8);
        mCallback22 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        // Runs last, after all eight listeners exist, because the full pass it schedules (bit
        // 0x200) hands those listeners to the click adapters.
        invalidateAll();
    }

    /**
     * Sets only bit 9 (0x200), yet every mask tested in executeBindings includes that bit, so the
     * next pass refreshes every view and re-registers every LiveData. The title bar is invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, so any bits set earlier are replaced by the single
        // full-refresh bit.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        babyUserManualInputTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included title bar still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (babyUserManualInputTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than config and state and leaves both fields untouched. A
     * value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserManualInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80). Only the title update (mask 0x280) reads config during a pass. Click
     * handlers read mConfig when a click happens, so they use a new config even before the rebind
     * runs.
     */
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 8 (0x100), which every state mask from 0x301 to 0x340 contains. A new state
     * therefore re-reads all six LiveData and moves each observer to the new object.
     */
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserManualInputViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the include's LiveData are observed under the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.babyUserManualInputTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the first argument given to updateLiveDataRegistration. For example, the
     * date LiveData is registered as 1, so its change goes to onChangeStateDate and sets 0x2. A
     * true result means a rebind is needed, and ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsStlb((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBabyUserManualInputTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 3 :
                return onChangeStateTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateHeadLengthUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateHeightUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateWeightUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with the _all field id sets bit 0 (0x1). Any other field id returns
     * false and schedules nothing.
     */
    private boolean onChangeStateIsStlb(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsStlb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the date LiveData: bit 1 (0x2) drives the date text.
     */
    private boolean onChangeStateDate(androidx.lifecycle.LiveData<java.lang.String> StateDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) matches no mask in executeBindings, so the title bar itself is refreshed only
     * through executeBindingsOn.
     */
    private boolean onChangeBabyUserManualInputTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding BabyUserManualInputTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives the time text.
     */
    private boolean onChangeStateTime(androidx.lifecycle.LiveData<java.lang.String> StateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives the head-length unit label.
     */
    private boolean onChangeStateHeadLengthUnit(androidx.lifecycle.LiveData<java.lang.String> StateHeadLengthUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the height unit label.
     */
    private boolean onChangeStateHeightUnit(androidx.lifecycle.LiveData<java.lang.String> StateHeightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the weight unit label.
     */
    private boolean onChangeStateWeightUnit(androidx.lifecycle.LiveData<java.lang.String> StateWeightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserManualInputViewModel state = mState;
        boolean notStateIsStlb = false;
        java.lang.String stateDateGetValue = null;
        java.lang.String stateWeightUnitGetValue = null;
        java.lang.String stateHeadLengthUnitGetValue = null;
        java.lang.Boolean javaLangBooleanStateIsStlb = null;
        java.lang.String stateTimeGetValue = null;
        java.lang.String stateHeightUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsStlb = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDate = null;
        androidx.lifecycle.LiveData<java.lang.String> stateWeightUnit = null;
        androidx.lifecycle.LiveData<java.lang.String> stateHeadLengthUnit = null;
        androidx.lifecycle.LiveData<java.lang.String> stateHeightUnit = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTime = null;

        // Runs when config changed (0x80) or on a full refresh (0x200). A null config leaves
        // configTitleEntity null, and that null is passed to setTitle.
        if ((dirtyFlags & 0x280L) != 0) {
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }

        // 0x37b is the union of every state-related bit. It leaves out 0x4 and 0x80, so a
        // config-only change skips all LiveData reads.
        if ((dirtyFlags & 0x37bL) != 0) {

            // Each inner block runs only for its own bit, for state or for a full refresh. For
            // example, a date change alone gives dirty 0x2, and 0x2 & 0x301 is 0, so the Stlb
            // block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (state != null) {
                        // read state.isStlb()
                        stateIsStlb = state.isStlb();
                    }
                    // Called even when stateIsStlb is null, so the observer on the previous
                    // state's LiveData is dropped when state is replaced or cleared.
                    updateLiveDataRegistration(0, stateIsStlb);


                    // safeUnbox turns a null Boolean into false. notStateIsStlb is therefore true
                    // when state, the LiveData or its value is null.
                    if (stateIsStlb != null) {
                        // read state.isStlb().getValue()
                        javaLangBooleanStateIsStlb = stateIsStlb.getValue();
                    }


                    // read !(state.isStlb().getValue())
                    notStateIsStlb = !androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanStateIsStlb);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (state != null) {
                        // read state.date
                        stateDate = state.getDate();
                    }
                    // Id 1 must match the case in onFieldChange that sets bit 0x2.
                    updateLiveDataRegistration(1, stateDate);


                    if (stateDate != null) {
                        // read state.date.getValue()
                        stateDateGetValue = stateDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (state != null) {
                        // read state.time
                        stateTime = state.getTime();
                    }
                    // Id 3 is the time LiveData, which sets bit 0x8 when it changes.
                    updateLiveDataRegistration(3, stateTime);


                    if (stateTime != null) {
                        // read state.time.getValue()
                        stateTimeGetValue = stateTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (state != null) {
                        // read state.headLengthUnit
                        stateHeadLengthUnit = state.getHeadLengthUnit();
                    }
                    // Id 4 is the head-length unit LiveData, which sets bit 0x10.
                    updateLiveDataRegistration(4, stateHeadLengthUnit);


                    if (stateHeadLengthUnit != null) {
                        // read state.headLengthUnit.getValue()
                        stateHeadLengthUnitGetValue = stateHeadLengthUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (state != null) {
                        // read state.heightUnit
                        stateHeightUnit = state.getHeightUnit();
                    }
                    // Id 5 is the height unit LiveData, which sets bit 0x20.
                    updateLiveDataRegistration(5, stateHeightUnit);


                    if (stateHeightUnit != null) {
                        // read state.heightUnit.getValue()
                        stateHeightUnitGetValue = stateHeightUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (state != null) {
                        // read state.weightUnit
                        stateWeightUnit = state.getWeightUnit();
                    }
                    // Id 6 is the weight unit LiveData, which sets bit 0x40.
                    updateLiveDataRegistration(6, stateWeightUnit);


                    if (stateWeightUnit != null) {
                        // read state.weightUnit.getValue()
                        stateWeightUnitGetValue = stateWeightUnit.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Passes the date value, which can be null when state or its value is missing.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyUserManualDataTv, stateDateGetValue);
        }
        // Listeners are attached only on a full refresh, not on data changes. The mapping is:
        // imgBigPic to id 1, the date row to 2, the time row to 3, the weight row to 4, tvWeight
        // to 5, the height row to 6, the head row to 7 and btnSave to 8.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualDataView, mCallback20);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualHeadView, mCallback25);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualHeightView, mCallback24);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualTimeView, mCallback21);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualWeightView, mCallback22);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.btnSave, mCallback26);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBigPic, mCallback19);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvWeight, mCallback23);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.babyUserManualHeadUnitTv, stateHeadLengthUnitGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.babyUserManualHeightUnitTv, stateHeightUnitGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Runs before executeBindingsOn below, so the include's own pass sees the new title.
            this.babyUserManualInputTitleBar.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyUserManualTimeTv, stateTimeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.babyUserManualWeightUnitTv, stateWeightUnitGetValue);
        }
        // Both visibility calls share the Stlb value. With true, etWeight gets false and tvWeight
        // gets true. With a null value, etWeight gets true and tvWeight receives null.
        if ((dirtyFlags & 0x301L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.etWeight, notStateIsStlb);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvWeight, javaLangBooleanStateIsStlb);
        }
        // Executes the title bar's pending bindings as part of this pass.
        executeBindingsOn(babyUserManualInputTitleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mConfig into a local once, so the null check and the call use the
            // same reference. When config is null, the click does nothing.
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Id 1 comes from imgBigPic through mCallback19.
                    config.choosePic();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Id 2 comes from the date row through mCallback20.
                    config.showDataPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Id 3 comes from the time row through mCallback21.
                    config.showTimePicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.focusWeightView();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Id 5 comes from tvWeight, which is shown only while Stlb is true.
                    config.showStlbDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.focusHeightView();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.focusHeadView();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.BabyUserManualInputFragment.BayUserManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Id 8 comes from btnSave through mCallback26.
                    config.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isStlb()
        flag 1 (0x2L): state.date
        flag 2 (0x4L): babyUserManualInputTitleBar
        flag 3 (0x8L): state.time
        flag 4 (0x10L): state.headLengthUnit
        flag 5 (0x20L): state.heightUnit
        flag 6 (0x40L): state.weightUnit
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
