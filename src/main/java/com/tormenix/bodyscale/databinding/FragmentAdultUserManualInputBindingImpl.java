/*
 * Binds the adult manual-input screen layout to two variables: a config object that supplies
 * listeners, a title and click actions, and a view model whose LiveData fields hold dates, times,
 * scroll configs and visibility flags. The constructor maps the layout's 27 views into slots,
 * creates five click callbacks and marks everything dirty. Setters and LiveData change handlers
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, reads only the values whose bits are set, re-points LiveData observers and pushes
 * values into views through binding adapters. Clicks are routed by source id in
 * _internalCallbackOnClick to config methods.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class FragmentAdultUserManualInputBindingImpl extends FragmentAdultUserManualInputBinding implements OnClickListener.Listener {

    /**
     * Describes one included layout under the root (index 0): the second-level page title, held in
     * binding slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count, and it must match the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {13},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have an id but no expressions, mapped to slots 14 to 26 so mapBindings can
        // place them in the array and hand them to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adult_user_manual_buy_data_time_cl, 14);
        sViewsWithIds.put(R.id.adult_user_manual_buy_line, 15);
        sViewsWithIds.put(R.id.adult_user_manual_data_iv, 16);
        sViewsWithIds.put(R.id.adult_user_manual_data_title_tv, 17);
        sViewsWithIds.put(R.id.adult_user_manual_time_iv, 18);
        sViewsWithIds.put(R.id.adult_user_manual_data_time_tv, 19);
        sViewsWithIds.put(R.id.adult_user_manual_weight_cl, 20);
        sViewsWithIds.put(R.id.adult_user_manual_weight_dots_view, 21);
        sViewsWithIds.put(R.id.adult_user_manual_weight_title_tv, 22);
        sViewsWithIds.put(R.id.adult_user_manual_weight_gl, 23);
        sViewsWithIds.put(R.id.adult_user_manual_body_fat_dots_view, 24);
        sViewsWithIds.put(R.id.adult_user_manual_body_fat_title_tv, 25);
        sViewsWithIds.put(R.id.adult_user_manual_body_fat_gl, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 12, the bottom button whose click is bound to the save callback; unlike slot 0 it has
     * no id, so it is kept here rather than in the base class.
     */
    @NonNull
    private final com.tormenix.common.view.ScrollBottomStateButton mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 47 is id 1 (close buy view), 48 is id 2 (date picker), 49 is id 3 (time picker), 50 is id 4
     * (body fat add), 51 is id 5 (save).
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;

    /**
     * Finds every mapped view under root and collects them into a 27-slot array, using sIncludes
     * for the title bar and sViewsWithIds for id-only views.
     */
    public FragmentAdultUserManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAdultUserManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, and it matches field ids 0 to 7 handled in onFieldChange.
        // The casts must follow the super constructor's parameter order, and each index must agree
        // with the slot tables above.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (com.tormenix.common.view.scrollView.ScaleScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.tormenix.common.view.scrollView.ScaleScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Tags are cleared only on views that carry expression bindings (slots 0 to 12). Id-only
        // views in slots 14 to 26 are left as they are.
        this.adultUserManualBodyFatAddIv.setTag(null);
        this.adultUserManualBodyFatCl.setTag(null);
        this.adultUserManualBodyFatScaleView.setTag(null);
        this.adultUserManualBuyScaleCl.setTag(null);
        this.adultUserManualBuyScaleIv.setTag(null);
        this.adultUserManualBuyScaleTv.setTag(null);
        this.adultUserManualDataTv.setTag(null);
        this.adultUserManualDataView.setTag(null);
        // Links the included title bar binding to this one as its container; its pending bindings
        // are run at the end of executeBindings.
        setContainedBinding(this.adultUserManualInputTitleBar);
        this.adultUserManualTimeTv.setTag(null);
        this.adultUserManualTimeView.setTag(null);
        this.adultUserManualWeightScrollView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.tormenix.common.view.ScrollBottomStateButton) bindings[12];
        this.mboundView12.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 4);
        mCallback48 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 5);
        mCallback49 = new OnClickListener(this, 3);
        // Must come after the callbacks are created: the first executeBindings pass attaches them
        // under flag 0x400, which only invalidateAll sets.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than OR-ing. Every mask tested in executeBindings
     * (0x6bf, 0x601 to 0x680, 0x500, 0x400) includes 0x400, so the next pass reads and applies
     * everything. The title bar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        adultUserManualInputTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is still set here or if the included title bar has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adultUserManualInputTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to setConfig or setState and returns false for any other id, leaving
     * state untouched. A variable of the wrong type fails at the cast; null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.AdultUserManualInputFragment.AdultUserManualInputConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserManualInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 8 (0x100) only hits the 0x500 masks, so a new config re-reads the listeners and title
     * without touching any view-model LiveData.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.AdultUserManualInputFragment.AdultUserManualInputConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Flag 9 (0x200) is part of every 0x6xx mask; for example 0x200 & 0x601 is nonzero. A new view
     * model therefore re-reads and re-registers all seven LiveData fields but leaves config-driven
     * bindings alone.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserManualInputViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included title bar observes with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adultUserManualInputTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration (0 to 5 and 7) or the title bar
     * (6). The handler's return value says whether a rebind is needed, and unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateBodyFatShowState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateWeightConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 2 :
                return onChangeStateDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateBuyViewShowState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateFatConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 6 :
                return onChangeAdultUserManualInputTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 7 :
                return onChangeStateBuySpannableString((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which is what LiveData reports) sets bit 0x1. Any other
     * fieldId is ignored and returns false, so no rebind is scheduled.
     */
    private boolean onChangeStateBodyFatShowState(androidx.lifecycle.LiveData<java.lang.Boolean> StateBodyFatShowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, marking bit 0x2 for the weight scroll config.
     */
    private boolean onChangeStateWeightConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateWeightConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDate(androidx.lifecycle.LiveData<java.lang.String> StateDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBuyViewShowState(androidx.lifecycle.LiveData<java.lang.Boolean> StateBuyViewShowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTime(androidx.lifecycle.LiveData<java.lang.String> StateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFatConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateFatConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 when the included title bar reports a whole-object change.
     */
    private boolean onChangeAdultUserManualInputTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding AdultUserManualInputTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBuySpannableString(androidx.lifecycle.LiveData<android.text.SpannableString> StateBuySpannableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is gated by a mask of the flag it depends on, plus 0x200 (state replaced)
     * and 0x400 (full invalidate), so a single LiveData change touches only its own views.
     */
    @Override
    protected void executeBindings() {
        // The snapshot-and-clear happens under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBodyFatShowState = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateWeightConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDate = null;
        java.lang.Boolean stateBodyFatShowStateGetValue = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateFatConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBuyViewShowState = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateFatConfig = null;
        java.lang.Boolean stateBuyViewShowStateGetValue = null;
        java.lang.String stateTimeGetValue = null;
        android.text.SpannableString stateBuySpannableStringGetValue = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateBuySpannableString = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateWeightConfig = null;
        // mConfig and mState are read once into locals, so a setter running concurrently cannot
        // swap them halfway through the pass.
        com.tormenix.bodyscale.refactor.ui.fragment.AdultUserManualInputFragment.AdultUserManualInputConfig config = mConfig;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configWeightScrollListener = null;
        com.tormenix.common.data.entity.TitleEntity adultUserManualInputTitleBarTitle = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserManualInputViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.String> stateTime = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configFatScrollListener = null;
        // Defaults to false and stays false when the bodyFatShowState block is skipped.
        boolean safeUnboxStateBodyFatShowStateGetValue = false;

        // 0x6bf covers bits 0 to 5, 7, 9 and 10. A config-only change (0x100) gives 0x100 & 0x6bf
        // = 0, so all view-model reads are skipped.
        if ((dirtyFlags & 0x6bfL) != 0) {


            // For example, a bodyFatShowState emission sets 0x1. Only this read block and the
            // matching view block at the end run.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read state.bodyFatShowState
                    stateBodyFatShowState = null;
                if (state != null) {
                    // read state.bodyFatShowState
                    stateBodyFatShowState = state.getBodyFatShowState();
                }
                // Points field 0's observer at the current LiveData, or null when state is null,
                // so its later changes reach onFieldChange case 0 and set bit 0x1.
                updateLiveDataRegistration(0, stateBodyFatShowState);


                if (stateBodyFatShowState != null) {
                    // read state.bodyFatShowState.getValue()
                    stateBodyFatShowStateGetValue = stateBodyFatShowState.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.bodyFatShowState.getValue())
                safeUnboxStateBodyFatShowStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateBodyFatShowStateGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read state.weightConfig
                    stateWeightConfig = null;
                if (state != null) {
                    // read state.weightConfig
                    stateWeightConfig = state.getWeightConfig();
                }
                updateLiveDataRegistration(1, stateWeightConfig);


                if (stateWeightConfig != null) {
                    // read state.weightConfig.getValue()
                    stateWeightConfigGetValue = stateWeightConfig.getValue();
                }
            }
            // Date text; stateDateGetValue stays null when state, the LiveData or its value is
            // absent, and that null is passed to the text adapter.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read state.date
                    stateDate = null;
                if (state != null) {
                    // read state.date
                    stateDate = state.getDate();
                }
                updateLiveDataRegistration(2, stateDate);


                if (stateDate != null) {
                    // read state.date.getValue()
                    stateDateGetValue = stateDate.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read state.buyViewShowState
                    stateBuyViewShowState = null;
                if (state != null) {
                    // read state.buyViewShowState
                    stateBuyViewShowState = state.getBuyViewShowState();
                }
                updateLiveDataRegistration(3, stateBuyViewShowState);


                if (stateBuyViewShowState != null) {
                    // read state.buyViewShowState.getValue()
                    stateBuyViewShowStateGetValue = stateBuyViewShowState.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read state.time
                    stateTime = null;
                if (state != null) {
                    // read state.time
                    stateTime = state.getTime();
                }
                updateLiveDataRegistration(4, stateTime);


                if (stateTime != null) {
                    // read state.time.getValue()
                    stateTimeGetValue = stateTime.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read state.fatConfig
                    stateFatConfig = null;
                if (state != null) {
                    // read state.fatConfig
                    stateFatConfig = state.getFatConfig();
                }
                updateLiveDataRegistration(5, stateFatConfig);


                if (stateFatConfig != null) {
                    // read state.fatConfig.getValue()
                    stateFatConfigGetValue = stateFatConfig.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read state.buySpannableString
                    stateBuySpannableString = null;
                if (state != null) {
                    // read state.buySpannableString
                    stateBuySpannableString = state.getBuySpannableString();
                }
                // Registered under field id 7, not 6, because id 6 belongs to the included title
                // bar.
                updateLiveDataRegistration(7, stateBuySpannableString);


                if (stateBuySpannableString != null) {
                    // read state.buySpannableString.getValue()
                    stateBuySpannableStringGetValue = stateBuySpannableString.getValue();
                }
            }
        }
        // Runs on a new config or a full invalidate. A null config leaves both scroll listeners
        // and the title null, and those nulls are pushed to the views below.
        if ((dirtyFlags & 0x500L) != 0) {
            if (config != null) {
                // read config.weightScrollListener
                configWeightScrollListener = config.getWeightScrollListener();
                // read config.titleEntity
                adultUserManualInputTitleBarTitle = config.getTitleEntity();
                // read config.fatScrollListener
                configFatScrollListener = config.getFatScrollListener();
            }
        }

        if ((dirtyFlags & 0x601L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setAddAndCloseIv(this.adultUserManualBodyFatAddIv, safeUnboxStateBodyFatShowStateGetValue);
            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setHeightValueAnimator(this.adultUserManualBodyFatCl, stateBodyFatShowStateGetValue);
        }
        // Click wiring happens only on a full invalidate. The callbacks read mConfig at click
        // time, so replacing the config needs no rebinding of them.
        if ((dirtyFlags & 0x400L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.adultUserManualBodyFatAddIv, mCallback50);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserManualBuyScaleIv, mCallback47);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.adultUserManualBuyScaleTv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserManualDataView, mCallback48);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserManualTimeView, mCallback49);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollBottomBtnClick(this.mboundView12, mCallback51);
        }
        // The body-fat scale view gets its config from state.fatConfig, but its listener from
        // config (below); the two update independently.
        if ((dirtyFlags & 0x620L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.adultUserManualBodyFatScaleView, stateFatConfigGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.adultUserManualBodyFatScaleView, configFatScrollListener);
            // The title comes from config.titleEntity and is applied before executeBindingsOn so
            // the child renders it in the same pass.
            this.adultUserManualInputTitleBar.setTitle(adultUserManualInputTitleBarTitle);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.adultUserManualWeightScrollView, configWeightScrollListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.adultUserManualBuyScaleCl, stateBuyViewShowStateGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpannableString(this.adultUserManualBuyScaleTv, stateBuySpannableStringGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.adultUserManualDataTv, stateDateGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.adultUserManualTimeTv, stateTimeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.adultUserManualWeightScrollView, stateWeightConfigGetValue);
        }
        // Runs the title bar's own pending bindings after this binding has updated its title.
        executeBindingsOn(adultUserManualInputTitleBar);
    }
    /**
     * mConfig is read once per click. A null config makes every click a no-op, and an unknown
     * sourceId does nothing. Source ids match the numbers given to the OnClickListener instances
     * in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.bodyscale.refactor.ui.fragment.AdultUserManualInputFragment.AdultUserManualInputConfig config = mConfig;


        switch(sourceId) {
            case 1: {
                // config
                configJavaLangObjectNull = (config)!=(null);



                if (configJavaLangObjectNull) {
                    // config.closeBuyView()
                    config.closeBuyView();
                }
                break;
            }
            // Id 5 is the bottom button (mboundView12), so it triggers config.save().
            case 5: {
                // config
                configJavaLangObjectNull = (config)!=(null);



                if (configJavaLangObjectNull) {
                    // config.save()
                    config.save();
                }
                break;
            }
            // Id 2 is the date view and opens the date picker through config.
            case 2: {
                // config
                configJavaLangObjectNull = (config)!=(null);



                if (configJavaLangObjectNull) {
                    // config.showDataPicker()
                    config.showDataPicker();
                }
                break;
            }
            case 3: {
                // config
                configJavaLangObjectNull = (config)!=(null);



                if (configJavaLangObjectNull) {
                    // config.showTimePicker()
                    config.showTimePicker();
                }
                break;
            }
            // Id 4 is the body-fat add icon, which is wired with setFastSingleClick rather than
            // setSingleClick.
            case 4: {
                // config
                configJavaLangObjectNull = (config)!=(null);



                if (configJavaLangObjectNull) {
                    // config.bodyFatAddOnClick()
                    config.bodyFatAddOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.bodyFatShowState
        flag 1 (0x2L): state.weightConfig
        flag 2 (0x4L): state.date
        flag 3 (0x8L): state.buyViewShowState
        flag 4 (0x10L): state.time
        flag 5 (0x20L): state.fatConfig
        flag 6 (0x40L): adultUserManualInputTitleBar
        flag 7 (0x80L): state.buySpannableString
        flag 8 (0x100L): config
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
