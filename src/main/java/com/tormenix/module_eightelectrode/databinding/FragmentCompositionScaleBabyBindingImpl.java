/*
 * Binds the baby-scale home layout to three variables (a config object, a baby-scale view model
 * and a home view model) and keeps its views in step with six LiveData values those view models
 * expose. Each setter and each LiveData change ORs one bit into mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose mask matches. Two click listeners call back into _internalCallbackOnClick, which
 * forwards to whatever config object is set when the click happens.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

/**
 * Implements the click Listener so the two OnClickListener objects built in the constructor can
 * call _internalCallbackOnClick with their source id.
 */
public class FragmentCompositionScaleBabyBindingImpl extends FragmentCompositionScaleBabyBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 17 to 26; these views have no binding expressions and are
        // looked up by id, while slots 0 to 16 hold the views that do.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baby_user_baby_mode_view, 17);
        sViewsWithIds.put(R.id.baby_user_records_tv, 18);
        sViewsWithIds.put(R.id.baby_last_data_cl, 19);
        sViewsWithIds.put(R.id.item_baby_home_history_cl, 20);
        sViewsWithIds.put(R.id.item_baby_home_history_weight_view, 21);
        sViewsWithIds.put(R.id.weight_title_tv, 22);
        sViewsWithIds.put(R.id.item_baby_home_history_height_view, 23);
        sViewsWithIds.put(R.id.height_title_tv, 24);
        sViewsWithIds.put(R.id.item_baby_home_history_head_view, 25);
        sViewsWithIds.put(R.id.header_title_tv, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container at slot 16 whose click opens history and whose visibility follows haveMore; it has
     * no field in the superclass, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * The listener for slot 16, with source id 2; mCallback52 carries id 1 for the weigh
     * container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Collects 27 views (slots 0 to 26) from the root, then hands that array to the private
     * constructor.
     */
    public FragmentCompositionScaleBabyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCompositionScaleBabyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots (0 to 5) watched through
        // updateLiveDataRegistration, matching the cases in onFieldChange. The casts must follow
        // the superclass constructor's parameter order, and each index must point at a view of
        // that type, or the cast throws.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView) bindings[2]
            , (com.tormenix.common.view.measureView.ScaleMeasureShowView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Resets the tags that marked these views during lookup, so the views keep no leftover tag
        // values.
        this.babyUserDeviceBar.setTag(null);
        this.babyUserMeasureShowView.setTag(null);
        this.babyUserTopView.setTag(null);
        this.babyUserWeighCl.setTag(null);
        this.babyUserWeighIv.setTag(null);
        this.babyUserWeighTv.setTag(null);
        this.dataCompareTv.setTag(null);
        this.headerUnitTv.setTag(null);
        this.headerValueTv.setTag(null);
        this.heightUnitTv.setTag(null);
        this.heightValueTv.setTag(null);
        this.itemBabyHomeHistoryPictureIv.setTag(null);
        this.itemBabyHomeHistoryTimeTv.setTag(null);
        // Slot 0 is the scrolling root and slot 16 the history container; neither has a superclass
        // field, so both are assigned here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.weightUnitTv.setTag(null);
        this.weightValueTv.setTag(null);
        // Stores this binding on the root view so that a later binding lookup on that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback52 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag so the first executeBindings applies every view, including the
        // one-time listeners and styling in the 0x200 branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone is enough: every mask tested in
                // executeBindings includes 0x200, so all branches run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id to the typed setter; each setter marks its own flag and requests
        // a rebind.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleBabyFragment.BabyUserHomeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBabyViewModel) variable);
        }
        else if (BR.scaleHomeVM == variableId) {
            setScaleHomeVM((com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false. A known id with a value of the
            // wrong type throws ClassCastException from the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleBabyFragment.BabyUserHomeConfig Config) {
        // The field is written before the lock is taken. Bit 0x40 selects the 0x240 branch, which
        // re-reads the scroll and device-bar listeners. Click callbacks read mConfig directly, so
        // they see the new value even before the rebind runs.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that config changed, then schedules executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBabyViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 matches the 0x282, 0x284, 0x288 and 0x2a0 masks, so a new state object
            // makes all four of its LiveData fields be read again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setScaleHomeVM(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel ScaleHomeVM) {
        this.mScaleHomeVM = ScaleHomeVM;
        synchronized(this) {
            // Bit 0x100 matches the 0x301 and 0x310 masks, refreshing both the device-bar state
            // and the connect status.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.scaleHomeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case sets
        // bit 1 << slot. For example, slot 3 (babyDataLiveData) sets 0x8, which falls inside mask
        // 0x288.
        switch (localFieldId) {
            case 0 :
                return onChangeScaleHomeVMDeviceBarState((androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.DeviceBarState, java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeStateScaleAnimStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateGoalCircle((androidx.lifecycle.LiveData<com.tormenix.module.entity.CircleGoalProgressBean>) object, fieldId);
            case 3 :
                return onChangeStateBabyDataLiveData((androidx.lifecycle.LiveData<com.tormenix.module_eightelectrode.entity.BabyDataBean>) object, fieldId);
            case 4 :
                return onChangeScaleHomeVMConnectStatus((androidx.lifecycle.LiveData<com.tormenix.module.enums.ConnectStatus>) object, fieldId);
            case 5 :
                return onChangeStateWeightCircleContent((androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.CircleContentBean>) object, fieldId);
        }
        // A slot outside 0 to 5 is ignored and returns false.
        return false;
    }
    private boolean onChangeScaleHomeVMDeviceBarState(androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.DeviceBarState, java.lang.Object>> ScaleHomeVMDeviceBarState, int fieldId) {
        // LiveData changes come in with BR._all. Only then is the bit set, and the true result
        // lets the base class request a rebind. Any other fieldId returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScaleAnimStatus(androidx.lifecycle.LiveData<java.lang.Boolean> StateScaleAnimStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGoalCircle(androidx.lifecycle.LiveData<com.tormenix.module.entity.CircleGoalProgressBean> StateGoalCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBabyDataLiveData(androidx.lifecycle.LiveData<com.tormenix.module_eightelectrode.entity.BabyDataBean> StateBabyDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScaleHomeVMConnectStatus(androidx.lifecycle.LiveData<com.tormenix.module.enums.ConnectStatus> ScaleHomeVMConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightCircleContent(androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.CircleContentBean> StateWeightCircleContent, int fieldId) {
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
        // Copies the flags and clears them in one locked step. A change that arrives while binding
        // is running sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateGetBabyDataLiveDataValueHeadValue = null;
        java.lang.String stateGetBabyDataLiveDataValueHeightValue = null;
        com.tormenix.module_eightelectrode.entity.BabyDataBean stateBabyDataLiveDataValue = null;
        java.lang.Boolean stateScaleAnimStatusValue = null;
        androidx.lifecycle.LiveData<com.tormenix.module_eightelectrode.entity.BabyDataBean> stateBabyDataLiveData = null;
        com.tormenix.module.entity.CircleGoalProgressBean stateGoalCircleValue = null;
        com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.ScaleDeviceBarClickListener configOnDeviceBarClickListener = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener configScrollChangeListener = null;
        androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.DeviceBarState, java.lang.Object>> scaleHomeVMDeviceBarState = null;
        androidx.lifecycle.LiveData<com.tormenix.module.entity.CircleGoalProgressBean> stateGoalCircle = null;
        java.lang.String stateGetBabyDataLiveDataValueImgUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateScaleAnimStatus = null;
        boolean stateGetBabyDataLiveDataValueHaveMore = false;
        kotlin.Pair<com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.DeviceBarState, java.lang.Object> scaleHomeVMDeviceBarStateValue = null;
        java.lang.String stateGetBabyDataLiveDataValueTime = null;
        java.lang.String stateGetBabyDataLiveDataValueStateDes = null;
        com.tormenix.module.enums.ConnectStatus scaleHomeVMConnectStatusValue = null;
        java.lang.String stateGetBabyDataLiveDataValueWeightUnit = null;
        java.lang.String stateGetBabyDataLiveDataValueHeadUnit = null;
        java.lang.String stateGetBabyDataLiveDataValueWeightValue = null;
        java.lang.String stateGetBabyDataLiveDataValueHeightUnit = null;
        com.tormenix.common.refactor.bean.CircleContentBean stateWeightCircleContentValue = null;
        int babyPlaceholder = 0;
        boolean stateGetBabyDataLiveDataValueImgUrlJavaLangObjectNull = false;
        // The three variables are read into locals once, so the whole pass works on the same
        // instances even if a setter runs at the same time.
        com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleBabyFragment.BabyUserHomeConfig Config = mConfig;
        androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.CircleContentBean> stateWeightCircleContent = null;
        androidx.lifecycle.LiveData<com.tormenix.module.enums.ConnectStatus> scaleHomeVMConnectStatus = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBabyViewModel State = mState;
        com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel ScaleHomeVM = mScaleHomeVM;

        // The placeholder id is needed only by the image call in the 0x288 block, so it is set
        // under the same mask.
        if ((dirtyFlags & 0x288L) != 0) {
                babyPlaceholder = R.mipmap.baby_placeholder;
        }
        // Runs on a full rebind or a config change. A null config leaves both listeners null, and
        // null is then passed to the adapters.
        if ((dirtyFlags & 0x240L) != 0) {

                if (Config != null) {
                    // read config.scrollChangeListener
                    configScrollChangeListener = Config.getScrollChangeListener();
                    // read config.onDeviceBarClickListener
                    configOnDeviceBarClickListener = Config.getOnDeviceBarClickListener();
                }
        }
        // 0x2ae is the union of the four state-derived masks below, so the state branch is skipped
        // entirely when none of them is dirty.
        if ((dirtyFlags & 0x2aeL) != 0) {


                // Handles the full flag, a new state, or a change of scaleAnimStatus (0x2).
                if ((dirtyFlags & 0x282L) != 0) {

                        if (State != null) {
                            // read state.scaleAnimStatus
                            stateScaleAnimStatus = State.getScaleAnimStatus();
                        }
                        // Registers even when the LiveData is null. Slot 1 then stops observing
                        // any earlier LiveData, so a replaced state no longer triggers rebinds.
                        updateLiveDataRegistration(1, stateScaleAnimStatus);


                        if (stateScaleAnimStatus != null) {
                            // read state.scaleAnimStatus.getValue()
                            stateScaleAnimStatusValue = stateScaleAnimStatus.getValue();
                        }
                }
                // Handles the full flag, a new state, or a change of goalCircle (0x4); this uses
                // slot 2.
                if ((dirtyFlags & 0x284L) != 0) {

                        if (State != null) {
                            // read state.goalCircle
                            stateGoalCircle = State.getGoalCircle();
                        }
                        updateLiveDataRegistration(2, stateGoalCircle);


                        if (stateGoalCircle != null) {
                            // read state.goalCircle.getValue()
                            stateGoalCircleValue = stateGoalCircle.getValue();
                        }
                }
                // Handles the full flag, a new state, or a change of babyDataLiveData (0x8); this
                // uses slot 3.
                if ((dirtyFlags & 0x288L) != 0) {

                        if (State != null) {
                            // read state.babyDataLiveData
                            stateBabyDataLiveData = State.getBabyDataLiveData();
                        }
                        updateLiveDataRegistration(3, stateBabyDataLiveData);


                        if (stateBabyDataLiveData != null) {
                            // read state.babyDataLiveData.getValue()
                            stateBabyDataLiveDataValue = stateBabyDataLiveData.getValue();
                        }


                        // When the value is null, every string stays null and haveMore stays
                        // false. The texts are then cleared, the compare text and history
                        // container are hidden, and imgUrl != null evaluates to false.
                        if (stateBabyDataLiveDataValue != null) {
                            // read state.babyDataLiveData.getValue().headValue
                            stateGetBabyDataLiveDataValueHeadValue = stateBabyDataLiveDataValue.getHeadValue();
                            // read state.babyDataLiveData.getValue().heightValue
                            stateGetBabyDataLiveDataValueHeightValue = stateBabyDataLiveDataValue.getHeightValue();
                            // read state.babyDataLiveData.getValue().imgUrl
                            stateGetBabyDataLiveDataValueImgUrl = stateBabyDataLiveDataValue.getImgUrl();
                            // read state.babyDataLiveData.getValue().time
                            stateGetBabyDataLiveDataValueTime = stateBabyDataLiveDataValue.getTime();
                            // read state.babyDataLiveData.getValue().stateDes
                            stateGetBabyDataLiveDataValueStateDes = stateBabyDataLiveDataValue.getStateDes();
                            // read state.babyDataLiveData.getValue().haveMore
                            stateGetBabyDataLiveDataValueHaveMore = stateBabyDataLiveDataValue.getHaveMore();
                            // read state.babyDataLiveData.getValue().weightUnit
                            stateGetBabyDataLiveDataValueWeightUnit = stateBabyDataLiveDataValue.getWeightUnit();
                            // read state.babyDataLiveData.getValue().headUnit
                            stateGetBabyDataLiveDataValueHeadUnit = stateBabyDataLiveDataValue.getHeadUnit();
                            // read state.babyDataLiveData.getValue().weightValue
                            stateGetBabyDataLiveDataValueWeightValue = stateBabyDataLiveDataValue.getWeightValue();
                            // read state.babyDataLiveData.getValue().heightUnit
                            stateGetBabyDataLiveDataValueHeightUnit = stateBabyDataLiveDataValue.getHeightUnit();
                        }


                        // read state.babyDataLiveData.getValue().imgUrl != null
                        stateGetBabyDataLiveDataValueImgUrlJavaLangObjectNull = (stateGetBabyDataLiveDataValueImgUrl) != (null);
                }
                // Handles the full flag, a new state, or a change of weightCircleContent (0x20);
                // this uses slot 5.
                if ((dirtyFlags & 0x2a0L) != 0) {

                        if (State != null) {
                            // read state.weightCircleContent
                            stateWeightCircleContent = State.getWeightCircleContent();
                        }
                        updateLiveDataRegistration(5, stateWeightCircleContent);


                        if (stateWeightCircleContent != null) {
                            // read state.weightCircleContent.getValue()
                            stateWeightCircleContentValue = stateWeightCircleContent.getValue();
                        }
                }
        }
        // 0x311 unites the two home view model masks below (full, scaleHomeVM, deviceBarState,
        // connectStatus).
        if ((dirtyFlags & 0x311L) != 0) {


                if ((dirtyFlags & 0x301L) != 0) {

                        if (ScaleHomeVM != null) {
                            // read scaleHomeVM.deviceBarState
                            scaleHomeVMDeviceBarState = ScaleHomeVM.getDeviceBarState();
                        }
                        // Slot 0 follows deviceBarState. If the view model or its LiveData is
                        // null, the slot is unregistered and the value stays null.
                        updateLiveDataRegistration(0, scaleHomeVMDeviceBarState);


                        if (scaleHomeVMDeviceBarState != null) {
                            // read scaleHomeVM.deviceBarState.getValue()
                            scaleHomeVMDeviceBarStateValue = scaleHomeVMDeviceBarState.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (ScaleHomeVM != null) {
                            // read scaleHomeVM.connectStatus
                            scaleHomeVMConnectStatus = ScaleHomeVM.getConnectStatus();
                        }
                        // Slot 4 follows connectStatus, under the same null rule as slot 0.
                        updateLiveDataRegistration(4, scaleHomeVMConnectStatus);


                        if (scaleHomeVMConnectStatus != null) {
                            // read scaleHomeVM.connectStatus.getValue()
                            scaleHomeVMConnectStatusValue = scaleHomeVMConnectStatus.getValue();
                        }
                }
        }
        // Passes the whole Pair from deviceBarState to the adapter, or null when it could not be
        // read.
        if ((dirtyFlags & 0x301L) != 0) {

            com.tormenix.module_eightelectrode.ui.bindadapter.CustomBindAdapter.changeDeviceState(this.babyUserDeviceBar, scaleHomeVMDeviceBarStateValue);
        }
        // Both listeners come from config, so they are re-applied together whenever config
        // changes.
        if ((dirtyFlags & 0x240L) != 0) {

            com.tormenix.module_eightelectrode.ui.bindadapter.CustomBindAdapter.setDeviceBarOnClickListener(this.babyUserDeviceBar, configOnDeviceBarClickListener);
            com.tormenix.module.binding_adapter.ScrollViewBindingAdapter.setOnScrollChangeListener(this.mboundView0, configScrollChangeListener);
        }
        // Each input of the measure view is pushed by its own mask, so one changed LiveData does
        // not re-apply the other three.
        if ((dirtyFlags & 0x284L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleGoalCircle(this.babyUserMeasureShowView, stateGoalCircleValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewContent(this.babyUserMeasureShowView, stateWeightCircleContentValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewRotate(this.babyUserMeasureShowView, stateScaleAnimStatusValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewState(this.babyUserMeasureShowView, scaleHomeVMConnectStatusValue);
        }
        // Only the full flag reaches this block, because no setter or LiveData sets 0x200. These
        // constant settings and click listeners are applied after construction and after each
        // invalidateAll call.
        if ((dirtyFlags & 0x200L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScaleMeasureViewSupportInnerConnectChange(this.babyUserMeasureShowView, true);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setTitleContentByCirqueType(this.babyUserMeasureShowView, com.tormenix.module.enums.CirqueType.WeightCirque);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.babyUserTopView, true);
            // Routes the weigh container's click through mCallback52 (id 1), while the container
            // at slot 16 gets mCallback53 (id 2) directly.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.babyUserWeighCl, this.mCallback52);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderline(this.babyUserWeighTv, true);
            this.mboundView16.setOnClickListener(mCallback53);
            // The tint is applied only when the build SDK level is at least 8.
            if(getBuildSdkInt() >= 8) {
                this.babyUserWeighIv.setColorFilter(getColorFromResource(this.babyUserWeighIv, R.color.color_0a79c3));
            }
        }
        // Runs when babyDataLiveData, state or the full flag is dirty, and writes every text and
        // visibility field from the values read above.
        if ((dirtyFlags & 0x288L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.dataCompareTv, stateGetBabyDataLiveDataValueHaveMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataCompareTv, stateGetBabyDataLiveDataValueStateDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerUnitTv, stateGetBabyDataLiveDataValueHeadUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerValueTv, stateGetBabyDataLiveDataValueHeadValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightUnitTv, stateGetBabyDataLiveDataValueHeightUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightValueTv, stateGetBabyDataLiveDataValueHeightValue);
            // The picture shows only when imgUrl is non-null. setRoundImageUrl is still called
            // with the placeholder when the URL is null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.itemBabyHomeHistoryPictureIv, stateGetBabyDataLiveDataValueImgUrlJavaLangObjectNull);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setRoundImageUrl(this.itemBabyHomeHistoryPictureIv, stateGetBabyDataLiveDataValueImgUrl, babyPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBabyHomeHistoryTimeTv, stateGetBabyDataLiveDataValueTime);
            // The history container and the compare text share haveMore, so both show or hide
            // together.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView16, stateGetBabyDataLiveDataValueHaveMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightUnitTv, stateGetBabyDataLiveDataValueWeightUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValueTv, stateGetBabyDataLiveDataValueWeightValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an unmatched id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // config
                com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleBabyFragment.BabyUserHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // mConfig is read at click time, and a click made while config is null is ignored.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.showHoldBabyMeasureDialog();
                }
                break;
            }
            // Source id 2 comes from the history container at slot 16.
            case 2: {
                // config
                com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleBabyFragment.BabyUserHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.goToHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scaleHomeVM.deviceBarState
        flag 1 (0x2L): state.scaleAnimStatus
        flag 2 (0x4L): state.goalCircle
        flag 3 (0x8L): state.babyDataLiveData
        flag 4 (0x10L): scaleHomeVM.connectStatus
        flag 5 (0x20L): state.weightCircleContent
        flag 6 (0x40L): config
        flag 7 (0x80L): state
        flag 8 (0x100L): scaleHomeVM
        flag 9 (0x200L): null
    flag mapping end*/
}
