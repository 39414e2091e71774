/*
 * Binds the manual-input layout to a ManualInputConfig and a ManualInputViewModel. The config
 * supplies the title, the two scale scroll listeners and the click actions. The view model's
 * LiveData fields drive the date and time text, the body-fat panel, the purchase banner and the
 * weight and body-fat scale settings. Each setter and each LiveData change callback sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes the bits, clears them under the
 * lock and re-runs only the groups whose mask matches, re-registering the LiveData it reads.
 * Clicks go through five OnClickListener wrappers into _internalCallbackOnClick, and the included
 * title bar binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class FragmentManualInputBindingImpl extends FragmentManualInputBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: page_title_second_level sits inside the view at slot 0,
     * and its binding is stored in slot 13 of a 27-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {13},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have ids but no binding expressions are mapped to slots 14 to 26, so
        // mapBindings can place them in the array handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 12 have no field in the base class, so they are kept here: the root
     * ConstraintLayout and the bottom button whose click ends in config.save().
     */
    private final com.tormenix.common.view.ScrollBottomStateButton mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each wrapper carries a source id that _internalCallbackOnClick switches on; the field number
     * does not equal the id (mCallback26 is id 1, mCallback27 is id 2 and so on up to mCallback30,
     * which is id 5).
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the inflated tree once and fills a 27-slot array, using sIncludes for the
     * title bar and sViewsWithIds for the plain id views.
     */
    public FragmentManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 8 passed up is the number of observable slots (0 to 7) that onFieldChange
     * handles. Once each bound view has been found, its binding tag is cleared.
     */
    private FragmentManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.adultUserManualBodyFatAddIv.setTag(null);
        this.adultUserManualBodyFatCl.setTag(null);
        this.adultUserManualBodyFatScaleView.setTag(null);
        this.adultUserManualBuyScaleCl.setTag(null);
        this.adultUserManualBuyScaleIv.setTag(null);
        this.adultUserManualBuyScaleTv.setTag(null);
        this.adultUserManualDataTv.setTag(null);
        this.adultUserManualDataView.setTag(null);
        // Registers the included title bar as a child binding, so changes to it can reach this
        // binding through slot 6.
        setContainedBinding(this.adultUserManualInputTitleBar);
        this.adultUserManualTimeTv.setTag(null);
        this.adultUserManualTimeView.setTag(null);
        this.adultUserManualWeightScrollView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.tormenix.common.view.ScrollBottomStateButton) bindings[12];
        this.mboundView12.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty before any variable is set, so the first executeBindings pass
        // also installs the one-time click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 (flag 10) is part of every group mask in executeBindings (0x601, 0x680,
                // 0x400, 0x620, 0x500, 0x608, 0x604, 0x610, 0x602). Assigning it instead of OR-ing
                // loses nothing, because it already forces every group to run.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        adultUserManualInputTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit of its own is set, or while the title bar still has
        // work of its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.ManualInputFragment.ManualInputConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 8 (0x100) appears only in the 0x500 group, so a new config re-applies the two scroll
     * listeners and the title. The click callbacks need no rebind, because they read mConfig at
     * click time.
     */
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.ManualInputFragment.ManualInputConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Flag 9 (0x200) is in the mask of every state group, so swapping the view model re-reads all
     * six LiveData fields. It also moves each observer from the old LiveData to the new one.
     */
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding's own LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        adultUserManualInputTitleBar.setLifecycleOwner(lifecycleOwner);
    }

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
     * Each of these handlers reacts only to a whole-object notification and sets the single bit
     * for its slot. Here bit 0x1 makes the 0x601 groups run on the next pass.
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
     * Bit 0x2 makes the 0x602 group reapply the weight scroll view's config.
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
    /**
     * Bit 0x4 makes the 0x604 group refresh the date text.
     */
    private boolean onChangeStateDate(androidx.lifecycle.LiveData<java.lang.String> StateDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the 0x608 group reapply the buy banner's visibility.
     */
    private boolean onChangeStateBuyViewShowState(androidx.lifecycle.LiveData<java.lang.Boolean> StateBuyViewShowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the 0x610 group refresh the time text.
     */
    private boolean onChangeStateTime(androidx.lifecycle.LiveData<java.lang.String> StateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the 0x620 group reapply the body-fat scroll view's config.
     */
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
     * Slot 6 is the included title bar; a change there sets bit 0x40.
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
    /**
     * Bit 0x80 makes both 0x680 blocks re-read and reapply the buy banner's spannable text.
     */
    private boolean onChangeStateBuySpannableString(androidx.lifecycle.LiveData<android.text.SpannableString> StateBuySpannableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that lands while this pass
        // runs sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateBodyFatShowStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDate = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configWeightScrollListener = null;
        java.lang.Boolean stateBuyViewShowStateGetValue = null;
        android.text.SpannableString stateBuySpannableStringGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateFatConfig = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBodyFatShowState = null;
        com.tormenix.common.data.entity.TitleEntity adultUserManualInputTitleBarTitle = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateWeightConfigGetValue = null;
        // state and config are read once into locals, so every group in this pass works on the
        // same objects even if a setter runs meanwhile.
        com.tormenix.module_eightelectrode.ui.viewmodel.ManualInputViewModel state = mState;
        com.tormenix.common.view.scrollView.ScrollConfig stateFatConfigGetValue = null;
        boolean stateBodyFatShowStateGetValueNotNull = false;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateBuySpannableString = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configFatScrollListener = null;
        java.lang.String stateDateGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateWeightConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTime = null;
        com.tormenix.module_eightelectrode.ui.fragment.ManualInputFragment.ManualInputConfig config = mConfig;
        java.lang.String stateTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBuyViewShowState = null;

        // Worked case: a bodyFatShowState change sets 0x1, and 0x1 & 0x601 is non-zero, so this
        // read and its matching apply block run. The date, time, weight and other groups are
        // skipped.
        if ((dirtyFlags & 0x601L) != 0) {

                if (state != null) {
                    // read state.bodyFatShowState
                    stateBodyFatShowState = state.getBodyFatShowState();
                }
                // Points slot 0 at the current LiveData, or at nothing when state is null, so
                // later value changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, stateBodyFatShowState);


                if (stateBodyFatShowState != null) {
                    // read state.bodyFatShowState.getValue()
                    stateBodyFatShowStateGetValue = stateBodyFatShowState.getValue();
                }


                // read ViewDataBinding.safeUnbox(state.bodyFatShowState.getValue())
                stateBodyFatShowStateGetValueNotNull = androidx.databinding.ViewDataBinding.safeUnbox(stateBodyFatShowStateGetValue);
        }
        // The buy text is read here but applied in a second 0x680 block further down, after the
        // banner's visibility has been set.
        if ((dirtyFlags & 0x680L) != 0) {



                if (state != null) {
                    // read state.buySpannableString
                    stateBuySpannableString = state.getBuySpannableString();
                }
                updateLiveDataRegistration(7, stateBuySpannableString);


                if (stateBuySpannableString != null) {
                    // read state.buySpannableString.getValue()
                    stateBuySpannableStringGetValue = stateBuySpannableString.getValue();
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {

                com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setAddAndCloseIv(this.adultUserManualBodyFatAddIv, stateBodyFatShowStateGetValueNotNull);

            com.tormenix.module.binding_adapter.AnimationBindingAdapter.setHeightValueAnimator(this.adultUserManualBodyFatCl, stateBodyFatShowStateGetValue);
        }
        // Runs only on a full invalidation: the listeners and the movement method are attached
        // once. The callbacks look up mConfig when clicked, so they need no re-attaching when the
        // config changes.
        if ((dirtyFlags & 0x400L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.adultUserManualBodyFatAddIv, mCallback29);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserManualBuyScaleIv, mCallback26);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setMovementMethod(this.adultUserManualBuyScaleTv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserManualDataView, mCallback27);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserManualTimeView, mCallback28);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollBottomBtnClick(this.mboundView12, mCallback30);
        }
        // The fat scale config is re-read when it changes, when state is replaced or on a full
        // pass. A null state or an unset value passes null to setScrollConfig.
        if ((dirtyFlags & 0x620L) != 0) {

                if (state != null) {
                    // read state.fatConfig
                    stateFatConfig = state.getFatConfig();
                }
                updateLiveDataRegistration(5, stateFatConfig);


                if (stateFatConfig != null) {
                    // read state.fatConfig.getValue()
                    stateFatConfigGetValue = stateFatConfig.getValue();
                }


                // read com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(adultUserManualBodyFatScaleView, state.fatConfig.getValue())
                com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.adultUserManualBodyFatScaleView, stateFatConfigGetValue);
        }
        // With a null config the two scroll listeners and the title are all set to null, which
        // replaces whatever a previous config installed.
        if ((dirtyFlags & 0x500L) != 0) {

                if (config != null) {
                    // read config.fatScrollListener
                    configFatScrollListener = config.getFatScrollListener();
                    // read config.titleEntity
                    adultUserManualInputTitleBarTitle = config.getTitleEntity();
                    // read config.weightScrollListener
                    configWeightScrollListener = config.getWeightScrollListener();
                }


                // read com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(adultUserManualBodyFatScaleView, config.fatScrollListener)
                com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.adultUserManualBodyFatScaleView, configFatScrollListener);
                this.adultUserManualInputTitleBar.setTitle(adultUserManualInputTitleBarTitle);
                // read com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(adultUserManualWeightScrollView, config.weightScrollListener)
                com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.adultUserManualWeightScrollView, configWeightScrollListener);
        }
        // The visibility Boolean goes to setViewVisible as is, null included, unlike the body-fat
        // flag, which is unboxed above.
        if ((dirtyFlags & 0x608L) != 0) {

                if (state != null) {
                    // read state.buyViewShowState
                    stateBuyViewShowState = state.getBuyViewShowState();
                }
                updateLiveDataRegistration(3, stateBuyViewShowState);


                if (stateBuyViewShowState != null) {
                    // read state.buyViewShowState.getValue()
                    stateBuyViewShowStateGetValue = stateBuyViewShowState.getValue();
                }


                // read com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(adultUserManualBuyScaleCl, state.buyViewShowState.getValue())
                com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.adultUserManualBuyScaleCl, stateBuyViewShowStateGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpannableString(this.adultUserManualBuyScaleTv, stateBuySpannableStringGetValue);
        }
        // A null state, or a date LiveData with no value, passes null text to setTextContent.
        if ((dirtyFlags & 0x604L) != 0) {

                if (state != null) {
                    // read state.date
                    stateDate = state.getDate();
                }
                updateLiveDataRegistration(2, stateDate);


                if (stateDate != null) {
                    // read state.date.getValue()
                    stateDateGetValue = stateDate.getValue();
                }


                // read com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(adultUserManualDataTv, state.date.getValue())
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.adultUserManualDataTv, stateDateGetValue);
        }
        // The time text follows the same path as the date, using slot 4 and bit 0x10.
        if ((dirtyFlags & 0x610L) != 0) {

                if (state != null) {
                    // read state.time
                    stateTime = state.getTime();
                }
                updateLiveDataRegistration(4, stateTime);


                if (stateTime != null) {
                    // read state.time.getValue()
                    stateTimeGetValue = stateTime.getValue();
                }


                // read com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(adultUserManualTimeTv, state.time.getValue())
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.adultUserManualTimeTv, stateTimeGetValue);
        }
        // The weight scale config follows the same path as the fat config, using slot 1 and bit
        // 0x2.
        if ((dirtyFlags & 0x602L) != 0) {

                if (state != null) {
                    // read state.weightConfig
                    stateWeightConfig = state.getWeightConfig();
                }
                updateLiveDataRegistration(1, stateWeightConfig);


                if (stateWeightConfig != null) {
                    // read state.weightConfig.getValue()
                    stateWeightConfigGetValue = stateWeightConfig.getValue();
                }


                // read com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(adultUserManualWeightScrollView, state.weightConfig.getValue())
                com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.adultUserManualWeightScrollView, stateWeightConfigGetValue);
        }
        // The title bar's own bindings run last, so the title set above takes effect in this same
        // pass.
        executeBindingsOn(adultUserManualInputTitleBar);
    }
    /**
     * The source id comes from the wrapper that was clicked: 1 buy-scale icon (closeBuyView), 2
     * date view (showDataPicker), 3 time view (showTimePicker), 4 body-fat add icon
     * (bodyFatAddOnClick), 5 bottom button (save). Each case reads mConfig into a local once and
     * does nothing when it is null, so clicks before setConfig, or after it is set to null, are
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.ManualInputFragment.ManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.closeBuyView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.ManualInputFragment.ManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.showDataPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.ManualInputFragment.ManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.showTimePicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.ManualInputFragment.ManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.bodyFatAddOnClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config
                com.tormenix.module_eightelectrode.ui.fragment.ManualInputFragment.ManualInputConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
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
