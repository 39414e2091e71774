/*
 * Keeps a goal-setting screen's layout in step with two bound variables: a config object and a
 * view model that exposes LiveData fields. Setters and LiveData change handlers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits and
 * clears them. It then reads only the values whose bits are set, re-subscribes to the view model's
 * LiveData and pushes the results into rulers, text views, visibility and the included title
 * binding. Taps on two views come back through _internalCallbackOnClick and are passed on to the
 * config.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;

/**
 * Implements the click Listener interface so that the two OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentReplenishGoalBindingImpl extends FragmentReplenishGoalBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 15 slots. The root, slot 0, includes the page_title_second_level
        // layout, and that binding lands in slot 9, which the superclass exposes as tvTitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {9},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have ids but no bound expressions go into slots 10 to 14, so the constructor
        // can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.viewBack, 10);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.textView3, 11);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.initWeight, 12);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.imageView3, 13);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.initFat, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tapping this view fires callback source 1, which calls config.btnSave().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shown or hidden from state.isShowSetWeight.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shown or hidden from state.isShowSetFat.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Shows config.underlineStr, and tapping it fires callback source 2, which calls
     * config.saveAndSet().
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    /**
     * Source id 1 is attached to mboundView1. mCallback154 above is source id 2 and is attached to
     * mboundView8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array using sIncludes and
     * sViewsWithIds, then the private constructor unpacks that array.
     */
    public FragmentReplenishGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReplenishGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the count of local observable fields, matching ids 0 to 6 handled
        // in onFieldChange. Slots 6, 13, 14, 12, 7, 4, 11, 9, 10 and 3 become the superclass's
        // public view fields, in that order.
        super(bindingComponent, root, 7
            , (com.tormenix.common.view.ScrollSelectedView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[9]
            , (android.view.View) bindings[10]
            , (com.tormenix.common.view.ScrollSelectedView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each bound view, once that view is
        // mapped.
        this.fatRulerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.targetFatValue.setTag(null);
        this.targetWeightValue.setTag(null);
        // Makes this binding the container of the included title binding. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings here also drive that binding.
        setContainedBinding(this.tvTitle);
        this.weightRulerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones value from the field initializer with 0x200 and schedules the
        // first full binding pass.
        invalidateAll();
    }

    /**
     * Setting only 0x200 is enough to refresh everything, because every mask tested in
     * executeBindings includes 0x200. For example, 0x301 & 0x200 is non-zero, so the fat goal
     * block runs. The included title binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        tvTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag is set here or if the included title binding has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable to setConfig or setState by its BR id. Any other id changes nothing and
     * returns false, so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.ReplenishGoalFragment.ReplenishConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.viewmodel.ReplenishGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 makes executeBindings refresh only the config-driven block: both ruler listeners,
     * the underline text and the title.
     */
    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.ReplenishGoalFragment.ReplenishConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of each of the six state sub-masks (0x301 to 0x340). So replacing the view
     * model re-reads all six LiveData fields and moves the registrations to the new ones.
     */
    public void setState(@Nullable com.tormenix.bodyscale.viewmodel.ReplenishGoalViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included title binding so that its LiveData observers
     * use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id matches the slot passed to updateLiveDataRegistration in executeBindings,
     * and slot 5 is the title binding. An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateFatGoalValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateWeightRulerParam((androidx.lifecycle.MutableLiveData<com.tormenix.common.view.ScrollSelectedConfig>) object, fieldId);
            case 2 :
                return onChangeStateIsShowSetWeight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateFatRulerParam((androidx.lifecycle.MutableLiveData<com.tormenix.common.view.ScrollSelectedConfig>) object, fieldId);
            case 4 :
                return onChangeStateIsShowSetFat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTvTitle((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 6 :
                return onChangeStateWeightGoalValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change arrives with, sets the bit and returns true. Any
     * other field id is ignored. The other handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeStateFatGoalValue(androidx.lifecycle.MutableLiveData<java.lang.String> StateFatGoalValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightRulerParam(androidx.lifecycle.MutableLiveData<com.tormenix.common.view.ScrollSelectedConfig> StateWeightRulerParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsShowSetWeight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsShowSetWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFatRulerParam(androidx.lifecycle.MutableLiveData<com.tormenix.common.view.ScrollSelectedConfig> StateFatRulerParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsShowSetFat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsShowSetFat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvTitle(com.tormenix.common.databinding.PageTitleSecondLevelBinding TvTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightGoalValue(androidx.lifecycle.MutableLiveData<java.lang.String> StateWeightGoalValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during a pass sets
     * fresh bits for the next pass instead of being lost. Example: a new weightGoalValue sets
     * 0x40. With dirtyFlags 0x40, the 0x35f block runs, but only its 0x340 part does, and only
     * targetWeightValue is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.view.ScrollSelectedView.OnScrollSelectedListener configFatScrollListener = null;
        android.text.SpannableString configUnderlineStr = null;
        com.tormenix.bodyscale.ui.fragments.ReplenishGoalFragment.ReplenishConfig config = mConfig;
        com.tormenix.common.view.ScrollSelectedView.OnScrollSelectedListener configWeightScrollListener = null;
        java.lang.String stateFatGoalValueGetValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateWeightGoalValue = null;
        androidx.lifecycle.MutableLiveData<com.tormenix.common.view.ScrollSelectedConfig> stateWeightRulerParam = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsShowSetWeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateFatGoalValue = null;
        java.lang.Boolean stateIsShowSetWeightGetValue = null;
        com.tormenix.common.view.ScrollSelectedConfig stateWeightRulerParamGetValue = null;
        com.tormenix.common.view.ScrollSelectedConfig stateFatRulerParamGetValue = null;
        java.lang.Boolean stateIsShowSetFatGetValue = null;
        java.lang.String stateWeightGoalValueGetValue = null;
        androidx.lifecycle.MutableLiveData<com.tormenix.common.view.ScrollSelectedConfig> stateFatRulerParam = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsShowSetFat = null;
        com.tormenix.bodyscale.viewmodel.ReplenishGoalViewModel state = mState;

        // 0x280 means config was replaced or a full refresh is pending. When config is null, the
        // four values stay null and are still applied below, so the listeners, text and title are
        // set to null.
        if ((dirtyFlags & 0x280L) != 0) {



                if (config != null) {
                    // read config.fatScrollListener
                    configFatScrollListener = config.getFatScrollListener();
                    // read config.underlineStr
                    configUnderlineStr = config.getUnderlineStr();
                    // read config.weightScrollListener
                    configWeightScrollListener = config.getWeightScrollListener();
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // 0x35f combines every state-derived bit (0x1, 0x2, 0x4, 0x8, 0x10, 0x40) with the state
        // and full-refresh bits. When none of them are set, all six sub-blocks are skipped
        // together.
        if ((dirtyFlags & 0x35fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (state != null) {
                        // read state.fatGoalValue
                        stateFatGoalValue = state.getFatGoalValue();
                    }
                    // This runs even when state is null. Passing null drops the observer on the
                    // earlier LiveData in slot 0, so a view model that has been replaced stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, stateFatGoalValue);


                    if (stateFatGoalValue != null) {
                        // read state.fatGoalValue.getValue()
                        stateFatGoalValueGetValue = stateFatGoalValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (state != null) {
                        // read state.weightRulerParam
                        stateWeightRulerParam = state.getWeightRulerParam();
                    }
                    // Same pattern in slot 1. The remaining blocks use slots 2, 3, 4 and 6, and
                    // slot 5 belongs to the title binding.
                    updateLiveDataRegistration(1, stateWeightRulerParam);


                    if (stateWeightRulerParam != null) {
                        // read state.weightRulerParam.getValue()
                        stateWeightRulerParamGetValue = stateWeightRulerParam.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (state != null) {
                        // read state.isShowSetWeight
                        stateIsShowSetWeight = state.isShowSetWeight();
                    }
                    updateLiveDataRegistration(2, stateIsShowSetWeight);


                    if (stateIsShowSetWeight != null) {
                        // read state.isShowSetWeight.getValue()
                        stateIsShowSetWeightGetValue = stateIsShowSetWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (state != null) {
                        // read state.fatRulerParam
                        stateFatRulerParam = state.getFatRulerParam();
                    }
                    updateLiveDataRegistration(3, stateFatRulerParam);


                    if (stateFatRulerParam != null) {
                        // read state.fatRulerParam.getValue()
                        stateFatRulerParamGetValue = stateFatRulerParam.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (state != null) {
                        // read state.isShowSetFat
                        stateIsShowSetFat = state.isShowSetFat();
                    }
                    updateLiveDataRegistration(4, stateIsShowSetFat);


                    if (stateIsShowSetFat != null) {
                        // read state.isShowSetFat.getValue()
                        stateIsShowSetFatGetValue = stateIsShowSetFat.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (state != null) {
                        // read state.weightGoalValue
                        stateWeightGoalValue = state.getWeightGoalValue();
                    }
                    updateLiveDataRegistration(6, stateWeightGoalValue);


                    if (stateWeightGoalValue != null) {
                        // read state.weightGoalValue.getValue()
                        stateWeightGoalValueGetValue = stateWeightGoalValue.getValue();
                    }
            }
        }
        // Values gathered above are applied here, under the same masks that gathered them. A null
        // listener, text or title is passed on as it stands.
        if ((dirtyFlags & 0x280L) != 0) {

                com.tormenix.common.bind_adaper.RulerViewBindAdapter.setRulerListener(this.fatRulerView, configFatScrollListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, configUnderlineStr);
                this.tvTitle.setTitle(configTitleEntity);
                com.tormenix.common.bind_adaper.RulerViewBindAdapter.setRulerListener(this.weightRulerView, configWeightScrollListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                com.tormenix.common.bind_adaper.RulerViewBindAdapter.setRulerParam(this.fatRulerView, stateFatRulerParamGetValue);
        }
        // Click listeners are attached only on a full refresh because both callbacks are final.
        // They read mConfig when tapped, so a later setConfig does not need them attached again.
        if ((dirtyFlags & 0x200L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback153);
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView8, mCallback154);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // The Boolean is null when state, its LiveData or the held value is null, and it
                // is passed to the adapter as it is.
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView2, stateIsShowSetWeightGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView5, stateIsShowSetFatGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.targetFatValue, stateFatGoalValueGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlString(this.targetWeightValue, stateWeightGoalValueGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                com.tormenix.common.bind_adaper.RulerViewBindAdapter.setRulerParam(this.weightRulerView, stateWeightRulerParamGetValue);
        }
        // Runs last so that the included title binding applies the TitleEntity set above in this
        // same pass, along with any changes of its own.
        executeBindingsOn(tvTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for mboundView1
        // and 2 for mboundView8. Any other id does nothing. mConfig is copied into a local so that
        // a concurrent setConfig(null) cannot null it between the check and the call. With no
        // config, the tap is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.fragments.ReplenishGoalFragment.ReplenishConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.btnSave();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.fragments.ReplenishGoalFragment.ReplenishConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.saveAndSet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.fatGoalValue
        flag 1 (0x2L): state.weightRulerParam
        flag 2 (0x4L): state.isShowSetWeight
        flag 3 (0x8L): state.fatRulerParam
        flag 4 (0x10L): state.isShowSetFat
        flag 5 (0x20L): tvTitle
        flag 6 (0x40L): state.weightGoalValue
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
