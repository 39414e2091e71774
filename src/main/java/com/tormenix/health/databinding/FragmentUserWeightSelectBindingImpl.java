/*
 * Binds the weight-selection screen's views to four variables: a config object, a screen state
 * holder, a list adapter and a carrier view model. Each setter and each observed LiveData change
 * sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks they hit. The included title layout is kept
 * in step: invalidation, pending checks, the lifecycle owner and binding execution are all passed
 * on to it. Clicks on the save view go through one shared callback that calls the config's
 * continue action.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

/**
 * Implements the click-callback listener interface so the single OnClickListener created in the
 * constructor can route clicks back to _internalCallbackOnClick by source id.
 */
public class FragmentUserWeightSelectBindingImpl extends FragmentUserWeightSelectBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count given to mapBindings; slot 0, the root, includes the title
        // layout, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {6},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // These views are found by id rather than by binding tag: the tip text goes in slot 7 and
        // the weight container in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.csl_weight, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Bit layout: 0x1 scale config, 0x2 weight unit, 0x4 weight, 0x8 Japan-user flag, 0x10 title
     * binding, 0x20 confirm-enabled, 0x40 config, 0x80 state, 0x100 adapter, 0x200 carrier view
     * model, 0x400 full refresh. Starting at -1 sets every bit, so the binding counts as pending
     * until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserWeightSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-element array by tag, by id and by
        // include; the private constructor then casts the array entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserWeightSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots, matching the localFieldId cases 0 to 5 in
        // onFieldChange. Each cast expects the layout to put that view type at that slot; a
        // different type would throw ClassCastException here.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.view.scrollView.ScaleScrollView) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings relied on gives them back to normal use once each
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.rcyWeight.setTag(null);
        this.scaleScroll.setTag(null);
        // Registers the included title binding as a child so its pending work runs together with
        // this binding.
        setContainedBinding(this.titleFragment);
        this.tvSave.setTag(null);
        this.tvUnit.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x400 alone already satisfies every mask in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can come from this binding's flags or from the included title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same variable ids each setter passes to notifyPropertyChanged. Any other
        // id returns false so the caller knows it was not taken; a value of the wrong type throws
        // on the cast.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.login.UserWeightSelectFragment.UserWeightSelectConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.login.UserWeightSelectViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.login.UserUnitTagAdapter) variable);
        }
        else if (5 == variableId) {
            setAvm((com.tormenix.common.viewmodel.UserCarrierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.fragments.login.UserWeightSelectFragment.UserWeightSelectConfig Config) {
        // The field is stored before the bit is set, so the rebind it schedules reads the new
        // value.
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x40 drives the config reads (title entity and scroll listener) through mask
            // 0x440.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.view_model.login.UserWeightSelectViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 is in every state mask, so a new state re-reads and re-observes all four of
            // its LiveData values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.login.UserUnitTagAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x100 reaches only the adapter step through mask 0x500 and leaves the other
            // views untouched.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAvm(@Nullable com.tormenix.common.viewmodel.UserCarrierViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // Bit 0x200 re-reads the Japan-user LiveData and recomputes the list's visibility
            // through mask 0x608.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the included title binding is observed on the same
        // lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 scale
        // config, 1 weight unit, 2 weight, 3 Japan-user flag, 5 confirm-enabled, while slot 4 is
        // the title binding. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScaleConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 1 :
                return onChangeStateUserWeightUnit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateUserWeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAvmIsJapanUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 5 :
                return onChangeStateConfirmIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateScaleConfig, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the bit, and returning true
        // lets the base class schedule a rebind. The handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserWeightUnit(androidx.lifecycle.LiveData<java.lang.Integer> StateUserWeightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserWeight(androidx.lifecycle.LiveData<java.lang.String> StateUserWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmIsJapanUser(androidx.lifecycle.LiveData<java.lang.Boolean> AvmIsJapanUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConfirmIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConfirmIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // updating set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and the whole pass works from those reads.
        com.tormenix.health.ui.fragments.login.UserWeightSelectFragment.UserWeightSelectConfig config = mConfig;
        com.tormenix.health.view_model.login.UserWeightSelectViewModel state = mState;
        com.tormenix.health.ui.adapters.login.UserUnitTagAdapter adapter = mAdapter;
        com.tormenix.common.viewmodel.UserCarrierViewModel avm = mAvm;
        int stateWeightUnitVisibility = 0;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateScaleConfig = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateScaleConfigGetValue = null;
        int stateUserWeightUnitViewGetResources1key = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> stateUserWeightUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConfirmIsEnable = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        java.lang.Integer stateUserWeightUnitGetValue = null;
        java.lang.String stateUserWeightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateUserWeight = null;
        java.lang.Boolean stateConfirmIsEnableGetValue = null;
        boolean stateConfirmIsEnableSafe = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> avmIsJapanUser = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configScaleScrollListener = null;
        java.lang.Boolean avmIsJapanUserGetValue = null;
        boolean avmIsJapanUserGetValueJavaLangObjectNull = false;

        // Example: after setConfig alone, dirtyFlags is 0x40. That hits 0x440 here and in the
        // matching view step below, but none of the state, adapter or carrier masks. A null config
        // leaves both values null, and they are passed on that way.
        if ((dirtyFlags & 0x440L) != 0) {
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.scaleScrollListener
                    configScaleScrollListener = config.getScaleScrollListener();
                }
        }
        // The outer mask 0x4a7 is the union of the four inner state masks, so the whole block is
        // skipped when no state-related bit is set.
        if ((dirtyFlags & 0x4a7L) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {
                    if (state != null) {
                        // read state.scaleConfig
                        stateScaleConfig = state.getScaleConfig();
                    }
                    // Registering slot 0 again whenever the state may have changed keeps
                    // observation on whichever LiveData the current state returns.
                    updateLiveDataRegistration(0, stateScaleConfig);

                    if (stateScaleConfig != null) {
                        // read state.scaleConfig.getValue()
                        stateScaleConfigGetValue = stateScaleConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                    if (state != null) {
                        // read state.userWeightUnit
                        stateUserWeightUnit = state.getUserWeightUnit();
                    }
                    updateLiveDataRegistration(1, stateUserWeightUnit);

                    // A null state or value leaves the Integer null, and safeUnbox below turns
                    // that into 0 for setUserWeightUnit.
                    if (stateUserWeightUnit != null) {
                        // read state.userWeightUnit.getValue()
                        stateUserWeightUnitGetValue = stateUserWeightUnit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.userWeightUnit.getValue())
                    stateUserWeightUnitViewGetResources1key = androidx.databinding.ViewDataBinding.safeUnbox(stateUserWeightUnitGetValue);


            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (state != null) {
                        // read state.userWeight
                        stateUserWeight = state.getUserWeight();
                    }
                    updateLiveDataRegistration(2, stateUserWeight);

                    if (stateUserWeight != null) {
                        // read state.userWeight.getValue()
                        stateUserWeightGetValue = stateUserWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                    if (state != null) {
                        // read state.confirmIsEnable
                        stateConfirmIsEnable = state.getConfirmIsEnable();
                    }
                    updateLiveDataRegistration(5, stateConfirmIsEnable);

                    // A null value becomes false after safeUnbox, so tvSave stays disabled, and
                    // colored as disabled, until confirmIsEnable holds true.
                    if (stateConfirmIsEnable != null) {
                        // read state.confirmIsEnable.getValue()
                        stateConfirmIsEnableGetValue = stateConfirmIsEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.confirmIsEnable.getValue())
                    stateConfirmIsEnableSafe = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmIsEnableGetValue);


            }
        }
        // Mask 0x608 covers a full refresh, a new carrier view model (0x200) or a change in its
        // Japan-user LiveData (0x8).
        if ((dirtyFlags & 0x608L) != 0) {

                if (avm != null) {
                    // read avm.isJapanUser
                    avmIsJapanUser = avm.isJapanUser();
                }
                updateLiveDataRegistration(3, avmIsJapanUser);

                if (avmIsJapanUser != null) {
                    // read avm.isJapanUser.getValue()
                    avmIsJapanUserGetValue = avmIsJapanUser.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(avm.isJapanUser.getValue())
                avmIsJapanUserGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(avmIsJapanUserGetValue);
            // This test repeats the outer mask, so it holds whenever this block runs; it records
            // the chosen branch in the local flags as 0x1000 for true or 0x800 for false.
            if((dirtyFlags & 0x608L) != 0) {
                if(avmIsJapanUserGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: when isJapanUser holds true, the unit list is hidden with GONE. False or
            // null leaves the initial 0, which is View.VISIBLE.
            if(avmIsJapanUserGetValueJavaLangObjectNull) {
                    stateWeightUnitVisibility = android.view.View.GONE;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {

            // Example: after setAdapter alone, dirtyFlags is 0x100, so only this step matches
            // (mask 0x500) and every other view step is skipped.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyWeight, adapter);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Visibility is written only when a 0x608 bit is set; otherwise the list keeps its
            // last visibility.
            this.rcyWeight.setVisibility(stateWeightUnitVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The ScrollConfig value is passed as read, null when the state or its LiveData is
            // missing.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.scaleScroll, stateScaleConfigGetValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // The listener and the title both come from config, so they share mask 0x440 and are
            // updated together.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.scaleScroll, configScaleScrollListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            // The enabled state and the text color come from the same unboxed flag, so they are
            // written in the same pass.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.tvSave, stateConfirmIsEnableSafe);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.tvSave, stateConfirmIsEnableSafe);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the 0x400 bit attaches the click listener, so it is set on a pass after
            // invalidateAll and not on ordinary updates; the same listener object is reused each
            // time.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback30);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setUserWeightUnit(this.tvUnit, stateUserWeightUnitViewGetResources1key);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // The weight text is the LiveData's String as is, null when the state or its value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, stateUserWeightGetValue);
        }
        // The included title binding runs last, after setTitle, so a new title shows in this same
        // pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.health.ui.fragments.login.UserWeightSelectFragment.UserWeightSelectConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // A click before setConfig, or after config is set to null, does nothing. sourceId is not
        // checked because the only callback created uses id 1.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.doContinue();
        }
    }
}
