/*
 * Keeps the baby-user home header views in step with three bound objects: a body-fat scale view
 * model, a header config and a baby-user view model, plus four LiveData values read from the two
 * view models. Setters and LiveData change handlers only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads just the values
 * whose bits are set, re-registers the LiveData it observes and pushes the results into the views
 * through binding adapters. Bit 0x80 marks a full refresh, which also runs the one-time setup of
 * click handlers, ripples and styling. Clicks on three views come back through
 * _internalCallbackOnClick, which forwards them to whatever config is current at click time.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

/**
 * Implements the click-callback listener so that each OnClickListener built with `this` and an id
 * reports back to _internalCallbackOnClick on this instance.
 */
public class ItemHeaderBabyUserBindingImpl extends ItemHeaderBabyUserBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9–14 of the bindings array. These views get fields but no binding
     * expressions, so no branch of executeBindings touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baby_user_baby_mode_view, 9);
        sViewsWithIds.put(R.id.baby_user_manual_input_tv, 10);
        sViewsWithIds.put(R.id.baby_user_manual_input_iv, 11);
        sViewsWithIds.put(R.id.baby_user_manual_trend_tv, 12);
        sViewsWithIds.put(R.id.baby_user_trend_iv, 13);
        sViewsWithIds.put(R.id.baby_user_records_tv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The three listeners carry source ids 1, 2 and 3, and _internalCallbackOnClick switches on
     * that id to pick the config action.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 15-slot array. Slots 9–14 come from the id table in
     * sViewsWithIds, and the rest are located from the layout itself; the private constructor then
     * unpacks the array. Its last step, invalidateAll, replaces the all-ones initial dirty value
     * with 0x80.
     */
    public ItemHeaderBabyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBabyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the count of observed local fields, matching ids 0–3 used by
        // onFieldChange and updateLiveDataRegistration. The casts fix which slot becomes which
        // field: for example, slot 2 is the device bar and slot 3 the measure-show view.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.tormenix.common.view.measureView.ScaleMeasureShowView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on the bound views and on the root layout in slot 0, then setRootTag
        // ties this binding to root.
        this.babyUserDeviceBar.setTag(null);
        this.babyUserManualInputView.setTag(null);
        this.babyUserMeasureShowView.setTag(null);
        this.babyUserTopView.setTag(null);
        this.babyUserTrendView.setTag(null);
        this.babyUserWeighCl.setTag(null);
        this.babyUserWeighIv.setTag(null);
        this.babyUserWeighTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Listeners must exist before invalidateAll below, because the full refresh in
        // executeBindings hands them to setSingleClick: 1 goes on the weigh layout, 2 on the
        // manual-input view and 3 on the trend view.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x80 and schedules the first executeBindings, so every view gets its initial
        // values and one-time setup.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x80. This loses nothing, because
     * every mask tested in executeBindings includes 0x80, so all values are reread anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including one set by a LiveData change handler, is still
     * waiting for executeBindings to clear it.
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
     * Routes a BR variable id to its typed setter and returns false for any other id, leaving
     * every field unchanged. A non-null object of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bodyFatScaleHomeVM == variableId) {
            setBodyFatScaleHomeVM((com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.BabyUserHomeFragment.BabyUserHomeHeaderConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes both of this view model's LiveData values (connect status and device bar
     * state) be reread and re-registered. Null is accepted: executeBindings then clears
     * registrations 0 and 2 and passes null values to the adapters.
     */
    @Override
    public void setBodyFatScaleHomeVM(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel BodyFatScaleHomeVM) {
        this.mBodyFatScaleHomeVM = BodyFatScaleHomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bodyFatScaleHomeVM);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only drives the device-bar click listener. The three click callbacks read mConfig
     * when the click happens, so they pick up a new config without waiting for a rebind.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.BabyUserHomeFragment.BabyUserHomeHeaderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x40 covers the scale animation flag and the weight circle content, so both are reread
     * from the new state and re-registered under ids 1 and 3.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a LiveData registered under local id 0–3 to the handler that sets
     * the matching bit. It returns false for any other id, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBodyFatScaleHomeVMConnectStatus((androidx.lifecycle.LiveData<com.tormenix.module.enums.ConnectStatus>) object, fieldId);
            case 1 :
                return onChangeStateScaleAnimStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBodyFatScaleHomeVMDeviceBarState((androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState, java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeStateWeightCircleContent((androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.CircleContentBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. Returning true lets the base class schedule a
     * rebind, and bit 0x1 reruns just the connect-status read and setScaleMeasureViewState.
     */
    private boolean onChangeBodyFatScaleHomeVMConnectStatus(androidx.lifecycle.LiveData<com.tormenix.module.enums.ConnectStatus> BodyFatScaleHomeVMConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the animation-flag read and setScaleMeasureViewRotate.
     */
    private boolean onChangeStateScaleAnimStatus(androidx.lifecycle.LiveData<java.lang.Boolean> StateScaleAnimStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the device-bar state read and changeDeviceState.
     */
    private boolean onChangeBodyFatScaleHomeVMDeviceBarState(androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState, java.lang.Object>> BodyFatScaleHomeVMDeviceBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the circle-content read and setScaleMeasureViewContent.
     */
    private boolean onChangeStateWeightCircleContent(androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.CircleContentBean> StateWeightCircleContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the bits and zeroes them inside the lock. A change that arrives mid-run then sets
     * fresh bits and triggers another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, and a skipped branch leaves its value null. The adapter call that
        // uses that value is guarded by the same mask, so it is skipped as well.
        androidx.lifecycle.LiveData<com.tormenix.module.enums.ConnectStatus> bodyFatScaleHomeVMConnectStatus = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel bodyFatScaleHomeVM = mBodyFatScaleHomeVM;
        com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.ScaleDeviceBarClickListener configOnDeviceBarClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateScaleAnimStatus = null;
        java.lang.Boolean stateScaleAnimStatusGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState, java.lang.Object>> bodyFatScaleHomeVMDeviceBarState = null;
        com.tormenix.module.enums.ConnectStatus bodyFatScaleHomeVMConnectStatusGetValue = null;
        com.tormenix.bodyscale.refactor.ui.fragment.BabyUserHomeFragment.BabyUserHomeHeaderConfig config = mConfig;
        kotlin.Pair<com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState, java.lang.Object> bodyFatScaleHomeVMDeviceBarStateGetValue = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeViewModel state = mState;
        com.tormenix.common.refactor.bean.CircleContentBean stateWeightCircleContentGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.CircleContentBean> stateWeightCircleContent = null;

        // 0x95 is the union of 0x91 and 0x94: the full-refresh bit, the view-model bit and the two
        // view-model LiveData bits. For example, a connect-status change sets only 0x1, so 0x91
        // matches, 0x94 does not, and the device bar is left alone.
        if ((dirtyFlags & 0x95L) != 0) {

                if ((dirtyFlags & 0x91L) != 0) {


                    if (bodyFatScaleHomeVM != null) {
                        // read bodyFatScaleHomeVM.connectStatus
                        bodyFatScaleHomeVMConnectStatus = bodyFatScaleHomeVM.getConnectStatus();
                    }
                    // Replaces the observer in slot 0 with the LiveData the current view model
                    // returns, so a swapped view model is observed and the old one no longer is. A
                    // null LiveData just clears the slot.
                    updateLiveDataRegistration(0, bodyFatScaleHomeVMConnectStatus);


                    if (bodyFatScaleHomeVMConnectStatus != null) {
                        // read bodyFatScaleHomeVM.connectStatus.getValue()
                        bodyFatScaleHomeVMConnectStatusGetValue = bodyFatScaleHomeVMConnectStatus.getValue();
                    }
                }
                if ((dirtyFlags & 0x94L) != 0) {


                    if (bodyFatScaleHomeVM != null) {
                        // read bodyFatScaleHomeVM.deviceBarState
                        bodyFatScaleHomeVMDeviceBarState = bodyFatScaleHomeVM.getDeviceBarState();
                    }
                    // Same re-registration as slot 0, for the device-bar state under slot 2.
                    updateLiveDataRegistration(2, bodyFatScaleHomeVMDeviceBarState);


                    if (bodyFatScaleHomeVMDeviceBarState != null) {
                        // read bodyFatScaleHomeVM.deviceBarState.getValue()
                        bodyFatScaleHomeVMDeviceBarStateGetValue = bodyFatScaleHomeVMDeviceBarState.getValue();
                    }
                }
            }
        // 0xa0 is a full refresh or a config change. A null config yields a null listener for the
        // device bar.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (config != null) {
                    // read config.onDeviceBarClickListener
                    configOnDeviceBarClickListener = config.getOnDeviceBarClickListener();
                }
            }
        // 0xca joins 0xc2 (animation flag) and 0xc8 (circle content); each includes the state bit
        // 0x40 and the full-refresh bit 0x80.
        if ((dirtyFlags & 0xcaL) != 0) {

                if ((dirtyFlags & 0xc2L) != 0) {


                    if (state != null) {
                        // read state.scaleAnimStatus
                        stateScaleAnimStatus = state.getScaleAnimStatus();
                    }
                    // Slot 1 follows whichever animation-flag LiveData the current state exposes,
                    // or is cleared when state is null.
                    updateLiveDataRegistration(1, stateScaleAnimStatus);


                    if (stateScaleAnimStatus != null) {
                        // read state.scaleAnimStatus.getValue()
                        stateScaleAnimStatusGetValue = stateScaleAnimStatus.getValue();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                    if (state != null) {
                        // read state.weightCircleContent
                        stateWeightCircleContent = state.getWeightCircleContent();
                    }
                    // Slot 3 follows the current state's circle-content LiveData in the same way.
                    updateLiveDataRegistration(3, stateWeightCircleContent);


                    if (stateWeightCircleContent != null) {
                        // read state.weightCircleContent.getValue()
                        stateWeightCircleContentGetValue = stateWeightCircleContent.getValue();
                    }
                }
            }
        // batch finished
        if ((dirtyFlags & 0x94L) != 0) {

            // The pair is null when the view model or its LiveData is null or holds no value yet,
            // and the adapter receives it as is.
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.changeDeviceState(this.babyUserDeviceBar, bodyFatScaleHomeVMDeviceBarStateGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setDeviceBarOnClickListener(this.babyUserDeviceBar, configOnDeviceBarClickListener);
        }
        // Runs only on a full refresh, because these settings depend on no bound variable. For
        // example, setConfig alone sets 0x20 and never reaches here.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setCardViewWaterRipples(this.babyUserManualInputView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserManualInputView, this.mCallback2);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewSupportInnerConnectChange(this.babyUserMeasureShowView, true);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setTitleContentByCirqueType(this.babyUserMeasureShowView, com.tormenix.module.enums.CirqueType.WeightCirque);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.babyUserTopView, true);
            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setCardViewWaterRipples(this.babyUserTrendView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserTrendView, this.mCallback3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserWeighCl, this.mCallback1);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderline(this.babyUserWeighTv, true);

            // The color filter is applied only when the build SDK level is at least 8.
            if (getBuildSdkInt() >= 8) {
                babyUserWeighIv.setColorFilter(getColorFromResource(babyUserWeighIv, R.color.color_0a79c3));
            };
        }
        // Content and animation flag are passed as read and may be null, for example before state
        // has been set.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewContent(this.babyUserMeasureShowView, stateWeightCircleContentGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewRotate(this.babyUserMeasureShowView, stateScaleAnimStatusGetValue);
        }
        // Connect status reaches the measure view as read, null when no view model or value
        // exists.
        if ((dirtyFlags & 0x91L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewState(this.babyUserMeasureShowView, bodyFatScaleHomeVMConnectStatusGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.bodyscale.refactor.ui.fragment.BabyUserHomeFragment.BabyUserHomeHeaderConfig config = mConfig;


        // mConfig is read once into a local, so the null check and the call use the same object,
        // and a click with no config set does nothing. Id 1 (weigh layout) opens the
        // holding-measure dialog, id 2 (manual-input view) calls goToTrend, and id 3 (trend view)
        // calls goToHistory.
        switch(sourceId) {
            case 2: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goToTrend();
                }
                break;
            }
            case 3: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goToHistory();
                }
                break;
            }
            case 1: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.showBabyHoldingMeasureDialog();
                }
                break;
            }
        }
    }
}
