/*
 * Fills a header layout from three bound variables: a header config object, an
 * AdultUserHomeViewModel held as state, and a BodyFatScaleHomeViewModel. It also routes the
 * layout's clicks back to the config. Setters and LiveData change handlers only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock, re-reads only the sources whose bits are set, re-registers the LiveData it read and
 * pushes the values into the views through binding adapter calls. Bit 17 (0x20000) is part of
 * every mask, so a pass after invalidateAll refreshes everything and is the only kind of pass that
 * attaches the nine click listeners, which carry source ids 1 to 9 into _internalCallbackOnClick.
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

public class ItemHeaderAdultUserBindingImpl extends ItemHeaderAdultUserBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 27 of the bindings array so mapBindings can place those views;
     * the constructor passes them to the superclass and never attaches data or listeners to them
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBgTop, 17);
        sViewsWithIds.put(R.id.adult_user_manual_input_tv, 18);
        sViewsWithIds.put(R.id.adult_user_manual_input_iv, 19);
        sViewsWithIds.put(R.id.adult_user_manual_trend_tv, 20);
        sViewsWithIds.put(R.id.adult_user_trend_iv, 21);
        sViewsWithIds.put(R.id.adult_user_data_comparison_cl, 22);
        sViewsWithIds.put(R.id.adult_user_data_comparison_tv, 23);
        sViewsWithIds.put(R.id.appCompatImageView, 24);
        sViewsWithIds.put(R.id.hsv_body_composition_bts, 25);
        sViewsWithIds.put(R.id.ll_body_composition_bts, 26);
        sViewsWithIds.put(R.id.adult_user_data_select_iv, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 13 and 16 have no superclass field; they are kept privately so the
     * full-refresh pass can attach the click listeners with source ids 8 and 9 to them.
     */
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each listener forwards a click to _internalCallbackOnClick with the source id it was built
     * with, which is the field's number minus 100 (mCallback108 carries 8). The fields are final,
     * so the same instances are reattached on every full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback103;

    /* flag mapping
        flag 0 (0x1L): state.weightGoalCircle
        flag 1 (0x2L): state.scaleAnimStatus
        flag 2 (0x4L): state.offlineDataState
        flag 3 (0x8L): state.bodyCompositionShow
        flag 4 (0x10L): state.bodyFatGoalCircle
        flag 5 (0x20L): bodyFatScaleHomeVM.connectStatus
        flag 6 (0x40L): state.circleData
        flag 7 (0x80L): state.bodyFatValue
        flag 8 (0x100L): bodyFatScaleHomeVM.deviceBarState
        flag 9 (0x200L): state.weightCircleContent
        flag 10 (0x400L): state.bodyFatTimeValue
        flag 11 (0x800L): state.bodyCompositionState
        flag 12 (0x1000L): state.bodyFatUnit
        flag 13 (0x2000L): state.targetDetailsData
        flag 14 (0x4000L): config
        flag 15 (0x8000L): state
        flag 16 (0x10000L): bodyFatScaleHomeVM
        flag 17 (0x20000L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 28-slot array, indexes 0 to 27, from the view tree and sViewsWithIds;
     * the private constructor then picks views out of it by index.
     */
    public ItemHeaderAdultUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ItemHeaderAdultUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots, matching local field ids 0 to 13 in
        // onFieldChange and updateLiveDataRegistration. The casts below fix which array slot
        // becomes which superclass view field, so the slot numbers must stay in step with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 14
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (com.tormenix.bodyscale.refactor.ui.view.ScaleMeasureGalleryView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.tormenix.common.view.GeneralStateButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.tormenix.bodyscale.refactor.ui.view.TargetProgressModuleView) bindings[4]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (android.widget.HorizontalScrollView) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.CheckedTextView) bindings[10]
                , (android.widget.CheckedTextView) bindings[12]
                , (android.widget.CheckedTextView) bindings[11]
                , (android.view.View) bindings[17]
        );
        // Clears the tag of each view captured from slots 0 to 16 once it is held; the views found
        // through sViewsWithIds are not touched here.
        this.adultUserDataSelectCl.setTag(null);
        this.adultUserDataSelectTv.setTag(null);
        this.adultUserDeviceBar.setTag(null);
        this.adultUserManualInputView.setTag(null);
        this.adultUserMeasureGalleryView.setTag(null);
        this.adultUserOfflineDataNumTv.setTag(null);
        this.adultUserOfflineDataTv.setTag(null);
        this.adultUserOfflineDataView.setTag(null);
        this.adultUserTargetModuleView.setTag(null);
        this.adultUserTopView.setTag(null);
        this.adultUserTrendView.setTag(null);
        // Slot 0 is the root ConstraintLayout, held privately and not exposed through the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.rbComparison.setTag(null);
        this.rbDataOnly.setTag(null);
        this.rbHealthStatus.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 4);
        mCallback108 = new OnClickListener(this, 8);
        mCallback105 = new OnClickListener(this, 5);
        mCallback101 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 9);
        mCallback106 = new OnClickListener(this, 6);
        mCallback102 = new OnClickListener(this, 2);
        mCallback107 = new OnClickListener(this, 7);
        mCallback103 = new OnClickListener(this, 3);
        // Last step of construction: replaces the initial -1 dirty value with the full-refresh
        // bit, so the first executeBindings runs every block, including the listener attachment.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any pending bits. Nothing is lost, because 0x20000 is
     * contained in every mask tested by executeBindings, so all reads and view writes rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, for example right after construction or after a setter;
     * executeBindings resets the field to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching typed setter; the cast throws ClassCastException when a
     * variable of the wrong type is passed. An unknown id leaves every field and flag untouched
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig) variable);
        } else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel) variable);
        } else if (BR.bodyFatScaleHomeVM == variableId) {
            setBodyFatScaleHomeVM((com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 14, which only mask 0x24000 tests: the three listeners are read from the config
     * and handed to the device bar, gallery and target views. Clicks do not depend on this bit,
     * since they read mConfig when they happen.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config) {
        this.mConfig = config;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Marks bit 15, which every state-derived mask contains. The next pass re-reads and
     * re-registers each state LiveData (slots 0 to 4, 6, 7 and 9 to 13). A null state turns every
     * one of those values into null or false.
     */
    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Marks bit 16, which only the connectStatus and deviceBarState masks (0x30020 and 0x30100)
     * contain, so swapping this view model leaves the state-derived views alone.
     */
    @Override
    public void setBodyFatScaleHomeVM(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel bodyFatScaleHomeVM) {
        this.mBodyFatScaleHomeVM = bodyFatScaleHomeVM;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.bodyFatScaleHomeVM);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes; each case casts to the
     * type registered in that slot and delegates to a handler that sets the matching bit. A true
     * result lets a rebind be requested; ids outside 0 to 13 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateWeightGoalCircle((androidx.lifecycle.LiveData<com.tormenix.module.entity.CircleGoalProgressBean>) object, fieldId);
            case 1:
                return onChangeStateScaleAnimStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeStateOfflineDataState((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.String>>) object, fieldId);
            case 3:
                return onChangeStateBodyCompositionShow((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeStateBodyFatGoalCircle((androidx.lifecycle.LiveData<com.tormenix.module.entity.CircleGoalProgressBean>) object, fieldId);
            case 5:
                return onChangeBodyFatScaleHomeVMConnectStatus((androidx.lifecycle.LiveData<com.tormenix.module.enums.ConnectStatus>) object, fieldId);
            case 6:
                return onChangeStateCircleData((androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.GalleryInitBean>) object, fieldId);
            case 7:
                return onChangeStateBodyFatValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeBodyFatScaleHomeVMDeviceBarState((androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState, java.lang.Object>>) object, fieldId);
            case 9:
                return onChangeStateWeightCircleContent((androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.CircleContentBean>) object, fieldId);
            case 10:
                return onChangeStateBodyFatTimeValue((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 11:
                return onChangeStateBodyCompositionState((androidx.lifecycle.LiveData<com.tormenix.common.manager.BodyCompositionState>) object, fieldId);
            case 12:
                return onChangeStateBodyFatUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeStateTargetDetailsData((androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.TargetModuleBean>) object, fieldId);
        }
        return false;
    }

    //region liveData 监听
    private boolean onChangeStateWeightGoalCircle(androidx.lifecycle.LiveData<com.tormenix.module.entity.CircleGoalProgressBean> stateWeightGoalCircle, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false. Bit
        // 0 (0x1) reopens only the 0x28001 blocks, so a new weight goal value re-reads that one
        // LiveData and calls only the weight goal circle adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateScaleAnimStatus(androidx.lifecycle.LiveData<java.lang.Boolean> stateScaleAnimStatus, int fieldId) {
        // Bit 1 reruns only the scaleAnimStatus read and the gallery rotate adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateOfflineDataState(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.String>> stateOfflineDataState, int fieldId) {
        // Bit 2 re-reads the Pair and updates both the offline count text and the offline view
        // visibility together.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateBodyCompositionShow(androidx.lifecycle.LiveData<java.lang.String> stateBodyCompositionShow, int fieldId) {
        // Bit 3 refreshes only the text of adultUserDataSelectTv.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateBodyFatGoalCircle(androidx.lifecycle.LiveData<com.tormenix.module.entity.CircleGoalProgressBean> stateBodyFatGoalCircle, int fieldId) {
        // Bit 4 reruns only the body fat goal circle adapter on the gallery view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBodyFatScaleHomeVMConnectStatus(androidx.lifecycle.LiveData<com.tormenix.module.enums.ConnectStatus> bodyFatScaleHomeVMConnectStatus, int fieldId) {
        // Bit 5 belongs to the second view model; its mask 0x30020 pairs it with bit 16 rather
        // than bit 15.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCircleData(androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.GalleryInitBean> stateCircleData, int fieldId) {
        // Bit 6 resends the GalleryInitBean to the gallery view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateBodyFatValue(androidx.lifecycle.LiveData<java.lang.String> stateBodyFatValue, int fieldId) {
        // Bit 7 resends the body fat value string to the gallery view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBodyFatScaleHomeVMDeviceBarState(androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState, java.lang.Object>> bodyFatScaleHomeVMDeviceBarState, int fieldId) {
        // Bit 8 pushes the new device bar Pair through changeDeviceState.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateWeightCircleContent(androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.CircleContentBean> stateWeightCircleContent, int fieldId) {
        // Bit 9 resends the weight circle content to the gallery view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateBodyFatTimeValue(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> stateBodyFatTimeValue, int fieldId) {
        // Bit 10 resends the body fat time Pair to the gallery view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateBodyCompositionState(androidx.lifecycle.LiveData<com.tormenix.common.manager.BodyCompositionState> stateBodyCompositionState, int fieldId) {
        // Bit 11 recomputes the three composition booleans, which drive the select container
        // visibility and all three checked states at once.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateBodyFatUnit(androidx.lifecycle.LiveData<java.lang.String> stateBodyFatUnit, int fieldId) {
        // Bit 12 resends the body fat unit to the gallery view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateTargetDetailsData(androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.TargetModuleBean> stateTargetDetailsData, int fieldId) {
        // Bit 13 resends the target module data to adultUserTargetModuleView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    //endregion

    //region executeBindings
    @Override
    protected void executeBindings() {
        // The pending bits are taken and cleared under the lock. A change that arrives while the
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of the three variables for the rest of the pass; a setter running meanwhile
        // only marks its bit for the next pass.
        com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel state = mState;
        com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel bodyFatScaleHomeVM = mBodyFatScaleHomeVM;
        // Each value starts as null or false and stays that way whenever its variable or LiveData
        // is null; the adapters below then receive that null or false.
        java.lang.Boolean scaleAnimStatusGetValue = null;
        com.tormenix.module.entity.CircleGoalProgressBean weightGoalCircleGetValue = null;
        com.tormenix.module.entity.CircleGoalProgressBean bodyFatGoalCircleGetValue = null;
        kotlin.Pair<java.lang.Boolean, java.lang.String> offlineDataStateGetValue = null;
        java.lang.Boolean offlineDataStateGetFirst = null;
        java.lang.String offlineDataStateGetSecond = null;
        com.tormenix.module.enums.ConnectStatus bodyFatScaleHomeVMConnectStatusGetValue = null;
        java.lang.String stateBodyCompositionShowGetValue = null;
        java.lang.String bodyFatValueGetValue = null;
        java.lang.String bodyFatUnitGetValue = null;
        com.tormenix.common.refactor.bean.GalleryInitBean circleDataGetValue = null;
        com.tormenix.common.refactor.bean.CircleContentBean weightCircleContentGetValue = null;
        com.tormenix.bodyscale.refactor.ui.bean.TargetModuleBean targetDetailsDataGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> bodyFatTimeValueGetValue = null;
        com.tormenix.common.manager.BodyCompositionState bodyCompositionStateGetValue = null;
        kotlin.Pair<com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState, java.lang.Object> bodyFatScaleHomeVMDeviceBarStateGetValue = null;
        boolean isHealthState = false;
        boolean isDataComparison = false;
        boolean isDataOnly = false;
        androidx.lifecycle.LiveData<com.tormenix.module.entity.CircleGoalProgressBean> stateWeightGoalCircle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateScaleAnimStatus = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.String>> stateOfflineDataState = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBodyCompositionShow = null;
        androidx.lifecycle.LiveData<com.tormenix.module.entity.CircleGoalProgressBean> stateBodyFatGoalCircle = null;
        androidx.lifecycle.LiveData<com.tormenix.module.enums.ConnectStatus> bodyFatScaleHomeVMConnectStatus = null;
        androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.GalleryInitBean> stateCircleData = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBodyFatValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.DeviceBarState, java.lang.Object>> bodyFatScaleHomeVMDeviceBarState = null;
        androidx.lifecycle.LiveData<com.tormenix.common.refactor.bean.CircleContentBean> stateWeightCircleContent = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> stateBodyFatTimeValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.manager.BodyCompositionState> stateBodyCompositionState = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBodyFatUnit = null;
        androidx.lifecycle.LiveData<com.tormenix.bodyscale.refactor.ui.bean.TargetModuleBean> stateTargetDetailsData = null;
        com.tormenix.bodyscale.refactor.ui.view.ScaleMeasureGalleryView.MeasureGalleryListener configMeasureGalleryListener = null;
        com.tormenix.bodyscale.refactor.ui.view.TargetProgressModuleView.TargetModuleOnClickListener configTargetModuleOnClickListener = null;
        com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView.ScaleDeviceBarClickListener configOnDeviceBarClickListener = null;

        // Mask 0x24000 is bit 14 (config) plus bit 17 (full refresh).
        if ((dirtyFlags & 0x24000L) != 0) {

            if (config != null) {
                // read config.measureGalleryListener
                configMeasureGalleryListener = config.getMeasureGalleryListener();
                // read config.targetModuleOnClickListener
                configTargetModuleOnClickListener = config.getTargetModuleOnClickListener();
                // read config.onDeviceBarClickListener
                configOnDeviceBarClickListener = config.getOnDeviceBarClickListener();
            }
        }
        // Mask 0x28001 is bit 17 plus bit 15 (state) plus bit 0. For example, after setState alone
        // the flags are 0x8000, and 0x8000 & 0x28001 is non-zero, so this block runs.
        if ((dirtyFlags & 0x28001L) != 0) {

            if (state != null) {
                // read state.weightGoalCircle
                stateWeightGoalCircle = state.getWeightGoalCircle();
            }
            // Ties slot 0 to the LiveData just read, replacing any earlier one, so its later
            // changes reach onFieldChange case 0; the call is made even when the LiveData is null.
            updateLiveDataRegistration(0, stateWeightGoalCircle);

            if (stateWeightGoalCircle != null) {
                // read state.weightGoalCircle.getValue()
                weightGoalCircleGetValue = stateWeightGoalCircle.getValue();
            }
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            if (state != null) {
                // read state.scaleAnimStatus
                stateScaleAnimStatus = state.getScaleAnimStatus();
            }
            updateLiveDataRegistration(1, stateScaleAnimStatus);

            if (stateScaleAnimStatus != null) {
                // read state.scaleAnimStatus.getValue()
                scaleAnimStatusGetValue = stateScaleAnimStatus.getValue();
            }
        }
        if ((dirtyFlags & 0x28004L) != 0) {

            if (state != null) {
                // read state.offlineDataState
                stateOfflineDataState = state.getOfflineDataState();
            }
            updateLiveDataRegistration(2, stateOfflineDataState);

            if (stateOfflineDataState != null) {
                // read state.offlineDataState.getValue()
                offlineDataStateGetValue = stateOfflineDataState.getValue();
            }

            // A null Pair leaves both parts null, so the count text receives null and the
            // visibility call receives a null Boolean.
            if (offlineDataStateGetValue != null) {
                // read state.offlineDataState.getValue().getFirst()
                offlineDataStateGetFirst = offlineDataStateGetValue.getFirst();
                // read state.offlineDataState.getValue().getSecond()
                offlineDataStateGetSecond = offlineDataStateGetValue.getSecond();
            }
        }
        if ((dirtyFlags & 0x28008L) != 0) {

            if (state != null) {
                // read state.bodyCompositionShow
                stateBodyCompositionShow = state.getBodyCompositionShow();
            }
            updateLiveDataRegistration(3, stateBodyCompositionShow);

            if (stateBodyCompositionShow != null) {
                // read state.bodyCompositionShow.getValue()
                stateBodyCompositionShowGetValue = stateBodyCompositionShow.getValue();
            }
        }
        if ((dirtyFlags & 0x28010L) != 0) {

            if (state != null) {
                // read state.bodyFatGoalCircle
                stateBodyFatGoalCircle = state.getBodyFatGoalCircle();
            }
            updateLiveDataRegistration(4, stateBodyFatGoalCircle);

            if (stateBodyFatGoalCircle != null) {
                // read state.bodyFatGoalCircle.getValue()
                bodyFatGoalCircleGetValue = stateBodyFatGoalCircle.getValue();
            }
        }
        // Here the second view model takes the place of state: 0x30020 is bit 17 plus bit 16 plus
        // bit 5.
        if ((dirtyFlags & 0x30020L) != 0) {

            if (bodyFatScaleHomeVM != null) {
                // read bodyFatScaleHomeVM.connectStatus
                bodyFatScaleHomeVMConnectStatus = bodyFatScaleHomeVM.getConnectStatus();
            }
            updateLiveDataRegistration(5, bodyFatScaleHomeVMConnectStatus);

            if (bodyFatScaleHomeVMConnectStatus != null) {
                // read bodyFatScaleHomeVM.connectStatus.getValue()
                bodyFatScaleHomeVMConnectStatusGetValue = bodyFatScaleHomeVMConnectStatus.getValue();
            }
        }
        if ((dirtyFlags & 0x28040L) != 0) {

            if (state != null) {
                // read state.circleData
                stateCircleData = state.getCircleData();
            }
            updateLiveDataRegistration(6, stateCircleData);

            if (stateCircleData != null) {
                // read state.circleData.getValue()
                circleDataGetValue = stateCircleData.getValue();
            }
        }
        if ((dirtyFlags & 0x28080L) != 0) {

            if (state != null) {
                // read state.bodyFatValue
                stateBodyFatValue = state.getBodyFatValue();
            }
            updateLiveDataRegistration(7, stateBodyFatValue);

            if (stateBodyFatValue != null) {
                // read state.bodyFatValue.getValue()
                bodyFatValueGetValue = stateBodyFatValue.getValue();
            }
        }
        // Mask 0x30100 is bit 17 plus bit 16 plus bit 8.
        if ((dirtyFlags & 0x30100L) != 0) {

            if (bodyFatScaleHomeVM != null) {
                // read bodyFatScaleHomeVM.deviceBarState
                bodyFatScaleHomeVMDeviceBarState = bodyFatScaleHomeVM.getDeviceBarState();
            }
            updateLiveDataRegistration(8, bodyFatScaleHomeVMDeviceBarState);

            if (bodyFatScaleHomeVMDeviceBarState != null) {
                // read bodyFatScaleHomeVM.deviceBarState.getValue()
                bodyFatScaleHomeVMDeviceBarStateGetValue = bodyFatScaleHomeVMDeviceBarState.getValue();
            }
        }
        if ((dirtyFlags & 0x28200L) != 0) {

            if (state != null) {
                // read state.weightCircleContent
                stateWeightCircleContent = state.getWeightCircleContent();
            }
            updateLiveDataRegistration(9, stateWeightCircleContent);

            if (stateWeightCircleContent != null) {
                // read state.weightCircleContent.getValue()
                weightCircleContentGetValue = stateWeightCircleContent.getValue();
            }
        }
        if ((dirtyFlags & 0x28400L) != 0) {

            if (state != null) {
                // read state.bodyFatTimeValue
                stateBodyFatTimeValue = state.getBodyFatTimeValue();
            }
            updateLiveDataRegistration(10, stateBodyFatTimeValue);

            if (stateBodyFatTimeValue != null) {
                // read state.bodyFatTimeValue.getValue()
                bodyFatTimeValueGetValue = stateBodyFatTimeValue.getValue();
            }
        }
        // Mask 0x28800 is bit 17 plus bit 15 plus bit 11.
        if ((dirtyFlags & 0x28800L) != 0) {

            if (state != null) {
                // read state.bodyCompositionState
                stateBodyCompositionState = state.getBodyCompositionState();
            }
            updateLiveDataRegistration(11, stateBodyCompositionState);

            // The three flags below compare by identity with the enum constants. At most one can
            // be true, and a null or any other value leaves all three false.
            if (stateBodyCompositionState != null) {
                // read state.bodyCompositionState.getValue()
                bodyCompositionStateGetValue = stateBodyCompositionState.getValue();
            }

            // read state.bodyCompositionState.getValue() == com.tormenix.common.manager.BodyCompositionState.HealthState
            isHealthState = (bodyCompositionStateGetValue) == (com.tormenix.common.manager.BodyCompositionState.HealthState);
            // read state.bodyCompositionState.getValue() == com.tormenix.common.manager.BodyCompositionState.DataComparison
            isDataComparison = (bodyCompositionStateGetValue) == (com.tormenix.common.manager.BodyCompositionState.DataComparison);
            // read state.bodyCompositionState.getValue() == com.tormenix.common.manager.BodyCompositionState.DataOnly
            isDataOnly = (bodyCompositionStateGetValue) == (com.tormenix.common.manager.BodyCompositionState.DataOnly);
        }
        // Mask 0x29000 is bit 17 plus bit 15 plus bit 12.
        if ((dirtyFlags & 0x29000L) != 0) {

            if (state != null) {
                // read state.bodyFatUnit
                stateBodyFatUnit = state.getBodyFatUnit();
            }
            updateLiveDataRegistration(12, stateBodyFatUnit);

            if (stateBodyFatUnit != null) {
                // read state.bodyFatUnit.getValue()
                bodyFatUnitGetValue = stateBodyFatUnit.getValue();
            }
        }
        // Mask 0x2a000 is bit 17 plus bit 15 plus bit 13.
        if ((dirtyFlags & 0x2a000L) != 0) {

            if (state != null) {
                // read state.targetDetailsData
                stateTargetDetailsData = state.getTargetDetailsData();
            }
            updateLiveDataRegistration(13, stateTargetDetailsData);

            if (stateTargetDetailsData != null) {
                // read state.targetDetailsData.getValue()
                targetDetailsDataGetValue = stateTargetDetailsData.getValue();
            }
        }

        // View writes start here and reuse the read masks, so a value is pushed only when the
        // block that read it ran in this pass. With DataComparison, only rbComparison is checked
        // and true goes to setViewVisible for the select container.
        if ((dirtyFlags & 0x28800L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.adultUserDataSelectCl, (isDataComparison));
            this.rbComparison.setChecked(isDataComparison);
            this.rbDataOnly.setChecked(isDataOnly);
            this.rbHealthStatus.setChecked(isHealthState);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.adultUserDataSelectTv, stateBodyCompositionShowGetValue);
        }
        // The device bar state, like the connect status further down, uses the second view model's
        // masks.
        if ((dirtyFlags & 0x30100L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.changeDeviceState(this.adultUserDeviceBar, bodyFatScaleHomeVMDeviceBarStateGetValue);
        }
        // A null config passes null for all three listeners.
        if ((dirtyFlags & 0x24000L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setDeviceBarOnClickListener(this.adultUserDeviceBar, configOnDeviceBarClickListener);
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleMeasureGalleryViewListener(this.adultUserMeasureGalleryView, configMeasureGalleryListener);
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setTargetModuleOnClickListener(this.adultUserTargetModuleView, configTargetModuleOnClickListener);
        }
        // Bit 17 alone: these calls run only on passes after invalidateAll, as the constructor
        // does, so setter or LiveData passes do not reattach them. The three radio views use
        // setFastSingleClick; the other six views use setSingleClick.
        if ((dirtyFlags & 0x20000L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserManualInputView, mCallback101);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserOfflineDataTv, mCallback104);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserOfflineDataView, mCallback103);
            // addStatusBarHeight is applied to the top view with true only on these full-refresh
            // passes.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.adultUserTopView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.adultUserTrendView, mCallback102);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView13, mCallback108);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView16, mCallback109);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.rbComparison, mCallback105);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.rbDataOnly, mCallback107);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.rbHealthStatus, mCallback106);
        }
        // The gallery view receives eight separate adapter calls, each guarded by its own mask, so
        // one LiveData change updates one aspect of it.
        if ((dirtyFlags & 0x28010L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleGalleryBodyFatGoalCircle(this.adultUserMeasureGalleryView, bodyFatGoalCircleGetValue);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleGalleryWeightGoalCircle(this.adultUserMeasureGalleryView, weightGoalCircleGetValue);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleMeasureGalleryViewBodyFatTime(this.adultUserMeasureGalleryView, bodyFatTimeValueGetValue);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleMeasureGalleryViewBodyFatUnit(this.adultUserMeasureGalleryView, bodyFatUnitGetValue);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleMeasureGalleryViewBodyFatValue(this.adultUserMeasureGalleryView, bodyFatValueGetValue);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleMeasureGalleryViewData(this.adultUserMeasureGalleryView, circleDataGetValue);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleMeasureGalleryViewRotate(this.adultUserMeasureGalleryView, scaleAnimStatusGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleMeasureGalleryViewState(this.adultUserMeasureGalleryView, bodyFatScaleHomeVMConnectStatusGetValue);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setScaleMeasureGalleryViewWeightContent(this.adultUserMeasureGalleryView, weightCircleContentGetValue);
        }
        // Both parts of the offline Pair are written together under mask 0x28004.
        if ((dirtyFlags & 0x28004L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.adultUserOfflineDataNumTv, offlineDataStateGetSecond);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.adultUserOfflineDataView, (offlineDataStateGetFirst));
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            com.tormenix.bodyscale.refactor.CustomBindingAdapter.setTargetModuleTypeAndData(this.adultUserTargetModuleView, targetDetailsDataGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. Id 1, on the manual input view, goes to
        // goToTrend. Id 2, on the trend view, goes to goToHistory. Ids 3 and 4 go to
        // goToDataDistribution. Ids 5 to 7 pass a composition state. Id 8 opens the measurement
        // report, and id 9 shows the composition dialog. Ids outside 1 to 9 do nothing.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;

                // mConfig is read when the click happens, so a config set after binding takes
                // effect at once, and a null config turns the click into a no-op.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.goToDataDistribution();
                }
                break;
            }
            // Source 8 is attached to the view in slot 13.
            case 8: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.goToMeasurementReport();
                }
                break;
            }
            // Source 5 is rbComparison. The checked marks are set only by executeBindings from
            // bodyCompositionState, not by this handler.
            case 5: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.onClickBodyCompositionState(com.tormenix.common.manager.BodyCompositionState.DataComparison);
                }
                break;
            }
            // Source 1 is attached to adultUserManualInputView.
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.goToTrend();
                }
                break;
            }
            // Source 9 is attached to the view in slot 16.
            case 9: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.showBodyCompositionDialog();
                }
                break;
            }
            // Source 6 is rbHealthStatus.
            case 6: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.onClickBodyCompositionState(com.tormenix.common.manager.BodyCompositionState.HealthState);
                }
                break;
            }
            // Source 2 is attached to adultUserTrendView.
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.goToHistory();
                }
                break;
            }
            // Source 7 is rbDataOnly.
            case 7: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.onClickBodyCompositionState(com.tormenix.common.manager.BodyCompositionState.DataOnly);
                }
                break;
            }
            // Source 3 is attached to adultUserOfflineDataView and leads to the same call as
            // source 4 on the offline text.
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment.AdultUserHomeHeaderConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.goToDataDistribution();
                }
                break;
            }
        }
    }
    //endregion
}
