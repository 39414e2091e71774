/*
 * Binds the height-selection screen's views to four variables: a config object, a height view
 * model, a unit-tag adapter and a carrier view model. Setters and LiveData observers do not touch
 * views directly. They only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and re-reads only the expressions whose masks
 * match. It then pushes the values into the ruler, the list, the labels and the save button. The
 * included title binding is invalidated, bound and given the lifecycle owner together with this
 * one. Taps on the save view come back through _internalCallbackOnClick, which forwards them to
 * the config's doContinue.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the shared OnClickListener instance can hand clicks back to
 * this binding together with a source id.
 */
public class FragmentUserHeightSelectBindingImpl extends FragmentUserHeightSelectBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; the root in slot 0 contains the included title layout, whose
        // binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {6},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have ids but no binding expressions get fixed slots 7 to 9, so the base
        // constructor can still receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.tv_tip, 7);
        sViewsWithIds.put(com.tormenix.health.R.id.lottie, 8);
        sViewsWithIds.put(com.tormenix.health.R.id.csl_ruler, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener that is reused across every rebind; the constructor builds it once with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public FragmentUserHeightSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-entry array by tag and id; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserHeightSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local field slots, matching onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.tormenix.common.view.scrollView.HeightScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags the layout left on these views once they have been mapped.
        this.mboundView0.setTag(null);
        this.rcyHeight.setTag(null);
        // Registers the included title binding as a child of this one, so that its rebinding
        // follows this binding.
        setContainedBinding(this.titleFragment);
        this.tvSave.setTag(null);
        this.tvUnit.setTag(null);
        this.tvWeight.setTag(null);
        this.viewRuler.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback105 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the listener are assigned, so the first pass can
        // use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: every mask in executeBindings
                // includes 0x400, so this single bit makes every block run.
                mDirtyFlags = 0x400L;
        }
        // The included title is invalidated too, so both bindings refresh in the next pass.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings exist if either this binding or the included title still has dirty
            // bits.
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
        // Routes a variable id to its typed setter: 15 goes to config, 92 to state, 4 to adapter
        // and 5 to avm. Any other id returns false, which tells the caller that this layout has no
        // such variable. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.login.UserHeightSelectFragment.UserHeightSelectConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.login.UserHeightSelectViewModel) variable);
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

    public void setConfig(@Nullable com.tormenix.health.ui.fragments.login.UserHeightSelectFragment.UserHeightSelectConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x40 marks config as dirty; the next pass re-reads the title entity and the
            // ruler scroll listener under mask 0x440.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.view_model.login.UserHeightSelectViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 makes all four state-backed blocks (masks 0x481, 0x482, 0x4a0 and 0x490)
            // fetch their LiveData again. It also re-registers their observers, because a new view
            // model brings new LiveData objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.login.UserUnitTagAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x100 re-runs only the adapter block, which uses mask 0x500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAvm(@Nullable com.tormenix.common.viewmodel.UserCarrierViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // Bit 0x200 re-reads avm.isJapanUser() and rebinds the list visibility, under mask
            // 0x604.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner so that its own LiveData observers follow the
        // same lifecycle.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration: 0 is
        // scaleConfig, 1 is userHeight, 2 is isJapanUser, 4 is userHeightUnit and 5 is
        // confirmIsEnable. Case 3 handles the title binding. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScaleConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 1 :
                return onChangeStateUserHeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAvmIsJapanUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 4 :
                return onChangeStateUserHeightUnit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStateConfirmIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScaleConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateScaleConfig, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserHeight(androidx.lifecycle.LiveData<java.lang.String> StateUserHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmIsJapanUser(androidx.lifecycle.LiveData<java.lang.Boolean> AvmIsJapanUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserHeightUnit(androidx.lifecycle.LiveData<java.lang.Integer> StateUserHeightUnit, int fieldId) {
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
        // Takes the snapshot and clears the flags under the lock, so that changes arriving during
        // this pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.login.UserHeightSelectFragment.UserHeightSelectConfig config = mConfig;
        com.tormenix.health.view_model.login.UserHeightSelectViewModel state = mState;
        // These defaults stand in when a variable or LiveData is null: false, 0 and null.
        // safeUnbox likewise turns a null Boolean or Integer into false or 0.
        boolean avmIsJapanUser = false;
        int stateUserHeightUnitGetValue = 0;
        com.tormenix.common.view.scrollView.ScrollConfig stateScaleConfigGetValue = null;
        boolean stateConfirmIsEnableGetValue = false;
        com.tormenix.health.ui.adapters.login.UserUnitTagAdapter adapter = mAdapter;
        com.tormenix.common.viewmodel.UserCarrierViewModel avm = mAvm;
        androidx.lifecycle.LiveData<java.lang.Boolean> avmIsJapanUser1 = null;
        int avmIsJapanUserIntent = 0;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateScaleConfig = null;
        java.lang.String stateUserHeightGet = null;
        androidx.lifecycle.LiveData<java.lang.String> stateUserHeight = null;
        com.tormenix.common.view.scrollView.HeightScrollView.OnScrollListener configScaleScrollListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConfirmIsEnable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateUserHeightUnit = null;

        // Mask 0x440 means invalidate all or a new config.
        if ((dirtyFlags & 0x440L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // Mask 0x604 means invalidate all, a new avm, or a value change in the isJapanUser
        // LiveData itself (0x4).
        if ((dirtyFlags & 0x604L) != 0) {

                if (avm != null) {
                    // read avm.isJapanUser()
                    avmIsJapanUser1 = avm.isJapanUser();
                }
                // Points slot 2 at the current LiveData, which may be null, so that later value
                // changes come back through onFieldChange case 2 and set bit 0x4.
                updateLiveDataRegistration(2, avmIsJapanUser1);

                    if((dirtyFlags & 0x604L) != 0) {
                        if(avmIsJapanUser1 != null) {
                            // read avm.isJapanUser()
                            avmIsJapanUser = androidx.databinding.ViewDataBinding.safeUnbox(avmIsJapanUser1.getValue());
                        }
                        if((dirtyFlags & 0x604L) != 0) {
                            // For example, isJapanUser true gives View.GONE and hides the height
                            // list; false, a null value or a null avm gives View.VISIBLE.
                            if(avmIsJapanUser) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read avm.isJapanUser() ? View.GONE : View.VISIBLE
                        avmIsJapanUserIntent = ((avmIsJapanUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
        }
        // This block runs on invalidate all, a new state, or a scaleConfig value change; for
        // example, dirty 0x1 AND 0x481 is non-zero.
        if ((dirtyFlags & 0x481L) != 0) {

                if (state != null) {
                    // read state.scaleConfig
                    stateScaleConfig = state.getScaleConfig();
                }
                // Slot 0 observes scaleConfig; it is rebound even when state is null, in which
                // case null is passed.
                updateLiveDataRegistration(0, stateScaleConfig);

                    if((dirtyFlags & 0x481L) != 0) {
                        if(stateScaleConfig != null) {
                            // read state.scaleConfig.getValue()
                            stateScaleConfigGetValue = stateScaleConfig.getValue();
                        }
                    }
        }
        // Mask 0x482 means invalidate all, a new state, or a userHeight value change (0x2).
        if ((dirtyFlags & 0x482L) != 0) {

                if (state != null) {
                    // read state.userHeight
                    stateUserHeight = state.getUserHeight();
                }
                updateLiveDataRegistration(1, stateUserHeight);

                    if((dirtyFlags & 0x482L) != 0) {
                        if(stateUserHeight != null) {
                            // read state.userHeight.getValue()
                            stateUserHeightGet = stateUserHeight.getValue();
                        }
                    }
        }
        if ((dirtyFlags & 0x440L) != 0) {

                if (config != null) {
                    // read config.scaleScrollListener
                    configScaleScrollListener = config.getScaleScrollListener();
                }
        }
        // Mask 0x4a0 means invalidate all, a new state, or a confirmIsEnable value change (0x20).
        if ((dirtyFlags & 0x4a0L) != 0) {

                if (state != null) {
                    // read state.confirmIsEnable
                    stateConfirmIsEnable = state.getConfirmIsEnable();
                }
                updateLiveDataRegistration(5, stateConfirmIsEnable);

                    if((dirtyFlags & 0x4a0L) != 0) {
                        if(stateConfirmIsEnable != null) {
                            // read state.confirmIsEnable.getValue()
                            stateConfirmIsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateConfirmIsEnable.getValue());
                        }
                    }
        }
        // Mask 0x490 means invalidate all, a new state, or a userHeightUnit value change (0x10).
        if ((dirtyFlags & 0x490L) != 0) {

                if (state != null) {
                    // read state.userHeightUnit
                    stateUserHeightUnit = state.getUserHeightUnit();
                }
                updateLiveDataRegistration(4, stateUserHeightUnit);

                    if((dirtyFlags & 0x490L) != 0) {
                        if(stateUserHeightUnit != null) {
                            // read state.userHeightUnit.getValue()
                            stateUserHeightUnitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateUserHeightUnit.getValue());
                        }
                    }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x604L) != 0) {

            this.rcyHeight.setVisibility(avmIsJapanUserIntent);
        }
        // Mask 0x500 means invalidate all or a new adapter.
        if ((dirtyFlags & 0x500L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyHeight, adapter);
        }
        // The title and the ruler listener both come from config, so they share mask 0x440; a null
        // config passes null to both.
        if ((dirtyFlags & 0x440L) != 0) {

            this.titleFragment.setTitle(configTitleEntity);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.viewRuler, configScaleScrollListener);
        }
        // The click listener never changes, so it is attached only when everything is invalidated.
        if ((dirtyFlags & 0x400L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback105);
        }
        // One boolean drives both the enabled state and the text colour of the save view; a null
        // LiveData or a null value yields false.
        if ((dirtyFlags & 0x4a0L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setEnableByView(this.tvSave, stateConfirmIsEnableGetValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextColorByEnable(this.tvSave, stateConfirmIsEnableGetValue);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            // The unit is passed as an int, and it is 0 when state, the LiveData or its value is
            // null.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setUserHeightUnitFtOrCm(this.tvUnit, stateUserHeightUnitGetValue);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // Shows the userHeight string in tvWeight; it is null when state or its value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, stateUserHeightGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.viewRuler, stateScaleConfigGetValue);
        }
        // Binds the included title at the end, so it sees the title entity set above in the same
        // pass.
        executeBindingsOn(titleFragment);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.fragments.login.UserHeightSelectFragment.UserHeightSelectConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;


        // Works on a local copy of mConfig, so a concurrent setConfig cannot change it between the
        // null check and the call. With no config the tap is ignored. sourceId is not consulted.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.doContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.scaleConfig
        flag 1 (0x2L): state.userHeight
        flag 2 (0x4L): avm.isJapanUser()
        flag 3 (0x8L): titleFragment
        flag 4 (0x10L): state.userHeightUnit
        flag 5 (0x20L): state.confirmIsEnable
        flag 6 (0x40L): config
        flag 7 (0x80L): state
        flag 8 (0x100L): adapter
        flag 9 (0x200L): avm
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): avm.isJapanUser() is false
        flag 12 (0x1000L): avm.isJapanUser() is true
    flag mapping end*/
}
