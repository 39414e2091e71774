/*
 * Binds the baby manual-input form layout to a BayUserManualInputConfig, which supplies the title
 * and the click actions, and to a ManualInputBabyViewModel, which supplies the date, time, unit
 * labels and the isStlb flag. The form includes a nested PageTitleSecondLevelBinding for its title
 * bar. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads only the values whose bits are set,
 * re-registers the LiveData it observes and writes the results into the views. Eight click
 * listeners, built once in the constructor, all lead into _internalCallbackOnClick, which calls
 * the matching action on whichever config is set at the moment of the click.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

/**
 * Also acts as the click Listener for its own callbacks, so the source id given to each callback
 * decides which config action runs.
 */
public class FragmentManualInputBabyBindingImpl extends FragmentManualInputBabyBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    /**
     * Describes layouts pulled in by include, keyed by the index of the view that contains them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still locate them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the bindings array: slot 0 is the root, slots 1–14 hold the bound
        // views, slot 15 holds the included title bar and slots 16–33 hold the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The include sits inside the root (index 0) and is placed at slot 15, which the
        // constructor casts to PageTitleSecondLevelBinding.
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {15},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Slots 16 to 33 follow straight on from the include slot; the constructor must read each
        // view from the same index it is given here.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // one bit per observed field and variable; 0x200 marks a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point; mapBindings walks the inflated root once and fills a 34-element array,
     * which the private constructor then distributes to the fields.
     */
    public FragmentManualInputBabyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable local field ids, 0 to 6, which matches the
     * cases handled in onFieldChange.
     */
    private FragmentManualInputBabyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing these tags removes the markers used while mapping the bound views, so the tags
        // are free for other use afterwards.
        this.babyUserManualDataTv.setTag(null);
        this.babyUserManualDataView.setTag(null);
        this.babyUserManualHeadUnitTv.setTag(null);
        this.babyUserManualHeadView.setTag(null);
        this.babyUserManualHeightUnitTv.setTag(null);
        this.babyUserManualHeightView.setTag(null);
        // Registers the included title bar as a child binding so that its changes can reach
        // onFieldChange case 2.
        setContainedBinding(this.babyUserManualInputTitleBar);
        this.babyUserManualTimeTv.setTag(null);
        this.babyUserManualTimeView.setTag(null);
        this.babyUserManualWeightUnitTv.setTag(null);
        this.babyUserManualWeightView.setTag(null);
        this.btnSave.setTag(null);
        this.etWeight.setTag(null);
        this.imgBigPic.setTag(null);
        // The root is kept in its own field because the base class takes no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWeight.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback74 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 4);
        // The second argument is the sourceId that _internalCallbackOnClick switches on; 1 to 8
        // map to choosePic, date picker, time picker, weight focus, stlb dialog, height focus,
        // head focus and save.
        mCallback76 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 6);
        mCallback75 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 8);
        mCallback73 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 3);
        // Called last so that the first executeBindings pass sees the full-rebind bit and sets
        // every view, including the click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-rebind bit rather than adding to them, since 0x200
     * already satisfies every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        babyUserManualInputTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included title bar still has dirty bits.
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
     * Returns false for any variable id this layout does not declare, leaving the variable unset,
     * so a caller can tell that the layout ignored it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.ManualInputBabyFragment.BayUserManualInputConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputBabyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80 only, so the next pass re-reads the title and skips all the state LiveData.
     * The click listeners need no re-wiring because they read mConfig only when clicked.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.ManualInputBabyFragment.BayUserManualInputConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Marks bit 0x100. Every state mask in executeBindings includes it, so swapping the view model
     * re-reads and re-registers all six LiveData values.
     */
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputBabyViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on, so LiveData observed by the included title bar follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        babyUserManualInputTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 isStlb, 1 date, 3 time, 4 head
     * unit, 5 height unit, 6 weight unit, plus 2 for the title bar. Any other id returns false.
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
     * Sets a bit only when the whole observable changed (BR._all); any other fieldId leaves the
     * flags alone and returns false. The handlers below follow the same pattern with their own
     * bit.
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
     * Bit 0x4 is not part of any mask tested in executeBindings; the title bar's own contents are
     * refreshed by executeBindingsOn at the end of that method.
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
    private boolean onChangeStateTime(androidx.lifecycle.LiveData<java.lang.String> StateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHeadLengthUnit(androidx.lifecycle.LiveData<java.lang.String> StateHeadLengthUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHeightUnit(androidx.lifecycle.LiveData<java.lang.String> StateHeightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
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
     * Takes the dirty bits and clears them under the lock, so a change that arrives while views
     * are being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies mConfig and mState into locals so the whole pass works with one consistent pair
        // even if a setter runs at the same time.
        com.tormenix.module_eightelectrode.ui.fragment.ManualInputBabyFragment.BayUserManualInputConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        java.lang.Boolean stateIsStlbGetValue = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputBabyViewModel state = mState;
        java.lang.String stateDateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsStlbGetValue = false;
        java.lang.String stateTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateHeadLengthUnit = null;
        java.lang.String stateHeadLengthUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateHeightUnit = null;
        java.lang.String stateHeightUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateWeightUnit = null;
        java.lang.String stateWeightUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsStlb = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDate = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTime = null;

        // 0x280 means a full rebind or a config change; a null config leaves configTitleEntity
        // null, and that null is then passed to setTitle.
        if ((dirtyFlags & 0x280L) != 0) {
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0x37b covers the full-rebind bit, the state bit and every state LiveData bit, leaving
        // out only the title bar bit (0x4) and the config bit (0x80). A config-only change, 0x80,
        // skips all of these reads.
        if ((dirtyFlags & 0x37bL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (state != null) {
                        // read state.isStlb
                        stateIsStlb = state.isStlb();
                    }
                    // The registration runs even when stateIsStlb is null, so a missing or
                    // replaced view model stops observation of the old LiveData instead of leaving
                    // it attached.
                    updateLiveDataRegistration(0, stateIsStlb);
                    if (stateIsStlb != null) {
                        // read state.isStlb.getValue()
                        stateIsStlbGetValue = stateIsStlb.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.isStlb.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxStateIsStlbGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsStlbGetValue);
            }
            // Example: when only the date LiveData fires, the bits are 0x2, which matches 0x37b
            // and 0x302 but not the other state masks, so only the date is re-read and
            // re-displayed.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (state != null) {
                        // read state.date
                        stateDate = state.getDate();
                    }
                    // Local id 1 here must match case 1 in onFieldChange, or date changes would
                    // set the wrong bit.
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
                    // Id 2 is skipped because it belongs to the included title bar, which is why
                    // time uses 3.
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
                    updateLiveDataRegistration(6, stateWeightUnit);
                    if (stateWeightUnit != null) {
                        // read state.weightUnit.getValue()
                        stateWeightUnitGetValue = stateWeightUnit.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyUserManualDataTv, stateDateGetValue);
        }
        // The listeners are final objects that look up mConfig when clicked, so they only need
        // attaching on a full rebind, which happens once after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualDataView, mCallback72);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualHeadView, mCallback77);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualHeightView, mCallback76);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualTimeView, mCallback73);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualWeightView, mCallback74);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.btnSave, mCallback78);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBigPic, mCallback71);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvWeight, mCallback75);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The unit labels use the standard TextView adapter, while the date and time text go
            // through the module's own setTextContent adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.babyUserManualHeadUnitTv, stateHeadLengthUnitGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.babyUserManualHeightUnitTv, stateHeightUnitGetValue);
        }
        // setTitle is called on the included binding, which applies it during its own
        // executeBindings, triggered below.
        if ((dirtyFlags & 0x280L) != 0) {

            this.babyUserManualInputTitleBar.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.babyUserManualTimeTv, stateTimeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.babyUserManualWeightUnitTv, stateWeightUnitGetValue);
        }
        // Runs on a full rebind, a state swap or an isStlb change; the two views take opposite
        // sides of the same flag.
        if ((dirtyFlags & 0x301L) != 0) {

            // The inverted value comes from the unboxed boolean, so a null isStlb shows etWeight.
            // Example: isStlb true gives etWeight false and tvWeight true.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.etWeight, !androidxDatabindingViewDataBindingSafeUnboxStateIsStlbGetValue);
            // tvWeight receives the raw Boolean, so a null value reaches setViewVisible as null
            // rather than false.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvWeight, stateIsStlbGetValue);
        }
        // Runs the included title bar's pending bindings after this binding's own, in the same
        // pass.
        executeBindingsOn(babyUserManualInputTitleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_eightelectrode.ui.fragment.ManualInputBabyFragment.BayUserManualInputConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // When no config is set, every click is ignored without error; the config is read only
        // once, so a concurrent setConfig cannot change it in the middle of the call.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            // sourceId is the number given to each listener in the constructor; an id outside 1 to
            // 8 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    // config.choosePic()
                    config.choosePic();
                    break;
                }
                case 2: {
                    // config.showDataPicker()
                    config.showDataPicker();
                    break;
                }
                case 3: {
                    // config.showTimePicker()
                    config.showTimePicker();
                    break;
                }
                case 4: {
                    // config.focusWeightView()
                    config.focusWeightView();
                    break;
                }
                case 5: {
                    // config.showStlbDialog()
                    config.showStlbDialog();
                    break;
                }
                case 6: {
                    // config.focusHeightView()
                    config.focusHeightView();
                    break;
                }
                case 7: {
                    // config.focusHeadView()
                    config.focusHeadView();
                    break;
                }
                case 8: {
                    // config.save()
                    config.save();
                    break;
                }
            }
        }
    }
}
