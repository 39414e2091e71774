/*
 * Binds the header_ring_home views to a config object and a RingAppViewModel, tracking what must
 * be refreshed in the mDirtyFlags bitmask. The setters set bits and request a rebind themselves,
 * while LiveData change callbacks set bits and return true so the base class schedules one.
 * executeBindings snapshots and clears the mask, then re-runs only the blocks whose masks
 * intersect it: it reads avm's three LiveData values, re-registers observers and pushes the
 * results into the status bar and device icon. Fourteen click wrappers, each tagged with a source
 * id, are attached on a full invalidation and send clicks through _internalCallbackOnClick to a
 * method of the current config. After construction, reads and writes of mDirtyFlags sit inside
 * synchronized(this).
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class HeaderRingHomeBindingImpl extends HeaderRingHomeBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts through binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 32 of the bindings array; slots 0 to 15 hold views found
     * through their binding tags. For example, R.id.three_progress goes to slot 22, which the
     * constructor casts to ThreeProgressView for threeProgress.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 16);
        sViewsWithIds.put(R.id.header_ring_home_goal_cl, 17);
        sViewsWithIds.put(R.id.bg_item_card, 18);
        sViewsWithIds.put(R.id.item_icon, 19);
        sViewsWithIds.put(R.id.tv_item_title, 20);
        sViewsWithIds.put(R.id.tv_item_time, 21);
        sViewsWithIds.put(R.id.three_progress, 22);
        sViewsWithIds.put(R.id.three_achieve_goal, 23);
        sViewsWithIds.put(R.id.img_step_icon, 24);
        sViewsWithIds.put(R.id.tv_step_title, 25);
        sViewsWithIds.put(R.id.tv_step_value, 26);
        sViewsWithIds.put(R.id.img_calories_icon, 27);
        sViewsWithIds.put(R.id.tv_calories_title, 28);
        sViewsWithIds.put(R.id.tv_calories_value, 29);
        sViewsWithIds.put(R.id.img_distance_icon, 30);
        sViewsWithIds.put(R.id.tv_distance_title, 31);
        sViewsWithIds.put(R.id.tv_distance_value, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A view with no id, reachable only through slot 2. It gets the source 1 click wrapper, which
     * calls clickHealthIndex.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Reachable only through slot 7. It gets the source 6 click wrapper, the only one that calls
     * clickTips.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each wrapper holds this binding and a source id. The id, not the field's number, picks the
     * branch in _internalCallbackOnClick; for example, mCallback79 carries id 14 and ends in
     * exerciseNow.
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated tree and fills an array of 33 slots, one more than the
     * highest slot index 32 used in sViewsWithIds.
     */
    public HeaderRingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 local fields, matching the LiveData slots 0 to 2 used by updateLiveDataRegistration
     * and onFieldChange. Each slot index must match the view type cast here, or construction
     * throws ClassCastException.
     */
    private HeaderRingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.tormenix.common.view.GeneralStateButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.tormenix.module_ring.view.RingStatusBarView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.tormenix.common.ui.customize.SingleTargetProgressView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (com.tormenix.common.ui.customize.ThreeProgressView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that let mapBindings find these views, so setTag is free again on them.
        this.cslCalories.setTag(null);
        this.cslDistance.setTag(null);
        this.cslSteps.setTag(null);
        this.headerRingHomeExerciseNowBtn.setTag(null);
        this.headerRingHomeStatusBar.setTag(null);
        this.ivDeviceIcon.setTag(null);
        this.ivTargetIcon.setTag(null);
        // The layout's root view, kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.targetProgress.setTag(null);
        this.tvLevel.setTag(null);
        this.tvLevelArrow.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTip.setTag(null);
        this.tvUnit.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        // These wrappers must exist before invalidateAll below, because the full pass attaches
        // them to the views; created later, the views would receive null.
        mCallback79 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 14);
        mCallback74 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 9);
        mCallback70 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 11);
        mCallback75 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 10);
        mCallback71 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 6);
        mCallback69 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 12);
        mCallback72 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 7);
        mCallback78 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 13);
        mCallback66 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 8);
        // Forces the first full bind, which attaches the clicks and reads config and avm as they
        // stand, possibly null.
        invalidateAll();
    }

    /**
     * 0x80 is in every mask executeBindings tests (0x88, 0xc7, 0xc1, 0xc2, 0xc4, 0x80), so this
     * single bit re-runs every block. That is why plain assignment is enough here instead of OR.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this returns true until the first executeBindings clears
     * it.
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
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * value was not taken. A value of the wrong type for a known id throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingHomeViewModel) variable);
        }
        else if (BR.activityState == variableId) {
            setActivityState((com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.module_ring.viewmodel.RingAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 matches only the 0x88 masks, so a new config re-reads and re-applies just the status
     * bar listener. Click handlers read mConfig when the click happens and need no rebind.
     */
    @Override
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingHomeViewModel State) {
        this.mState = State;
    }
    @Override
    public void setActivityState(@Nullable com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel ActivityState) {
        this.mActivityState = ActivityState;
    }
    /**
     * Bit 0x40 is in 0xc7, 0xc1, 0xc2 and 0xc4, so a new avm re-reads all three LiveData and
     * re-registers the slots, dropping the old avm's sources.
     */
    @Override
    public void setAvm(@Nullable com.tormenix.module_ring.viewmodel.RingAppViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; returning
     * true marks the change as one that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvmRingStatusBarData((androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_ring.view.RingsStatusBar, java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeAvmHasBindDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAvmBindRingDevice((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.Device>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes come in as BR._all. Bit 0x1 then matches 0xc7 and 0xc1 but not 0xc2 or
     * 0xc4, so only changeRingStatusBar runs again.
     */
    private boolean onChangeAvmRingStatusBarData(androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_ring.view.RingsStatusBar, java.lang.Object>> AvmRingStatusBarData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches 0xc2, so only the device icon's visibility is recomputed.
     */
    private boolean onChangeAvmHasBindDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AvmHasBindDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches 0xc4, so only setRingDeviceIcon runs again.
     */
    private boolean onChangeAvmBindRingDevice(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.Device> AvmBindRingDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives during this pass sets
     * a new bit and is picked up by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults decide the null case: with avm null, every LiveData and value stays null
        // and hasBindDevice stays false, so the adapters receive null and ivDeviceIcon becomes
        // GONE.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> avmHasBindDevice = null;
        com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.Device> avmBindRingDevice = null;
        com.tormenix.database.daoEntity.Device avmBindRingDeviceGetValue = null;
        int avmHasBindDeviceGetValueViewVISIBLEViewGONE = 0;
        boolean AvmHasBindDeviceGetValue = false;
        androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.module_ring.view.RingsStatusBar, java.lang.Object>> avmRingStatusBarData = null;
        com.tormenix.module_ring.viewmodel.RingAppViewModel avm = mAvm;
        com.tormenix.module_ring.view.RingStatusBarView.RingStatusBarListener ringStatusBarListener = null;
        kotlin.Pair avmRingStatusBarDataGetValue = null;

        // 0x88 equals 0x80 or 0x8; a null config leaves the listener null, and that null is still
        // passed to the status bar.
        if ((dirtyFlags & 0x88L) != 0) {

                if (config != null) {
                    // read config.ringStatusBarListener
                    ringStatusBarListener = config.getRingStatusBarListener();
                }
        }
        // 0xc7 combines 0x80, 0x40, 0x4, 0x2 and 0x1, so this block runs whenever any avm-related
        // bit or a full invalidation is pending.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (avm != null) {
                        // read avm.ringStatusBarData
                        avmRingStatusBarData = avm.getRingStatusBarData();
                    }
                // Runs even when the LiveData is null, which releases whatever slot 0 observed
                // before.
                updateLiveDataRegistration(0, avmRingStatusBarData);


                if (avmRingStatusBarData != null) {
                    // read avm.ringStatusBarData.getValue()
                    avmRingStatusBarDataGetValue = avmRingStatusBarData.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (avm != null) {
                        // read avm.hasBindDevice
                        avmHasBindDevice = avm.getHasBindDevice();
                    }
                updateLiveDataRegistration(1, avmHasBindDevice);


                if (avmHasBindDevice != null) {
                    // read avm.hasBindDevice.getValue()
                    AvmHasBindDeviceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(avmHasBindDevice.getValue());
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(AvmHasBindDeviceGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read avm.hasBindDevice.getValue() ? View.VISIBLE : View.GONE
                avmHasBindDeviceGetValueViewVISIBLEViewGONE = ((AvmHasBindDeviceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (avm != null) {
                        // read avm.bindRingDevice
                        avmBindRingDevice = avm.getBindRingDevice();
                    }
                updateLiveDataRegistration(2, avmBindRingDevice);


                if (avmBindRingDevice != null) {
                    // read avm.bindRingDevice.getValue()
                    avmBindRingDeviceGetValue = avmBindRingDevice.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setRingStatusBarListener(this.headerRingHomeStatusBar, ringStatusBarListener);
        }
        // Only a full invalidation attaches the click wrappers; they never change, so re-attaching
        // them on every pass is not needed.
        if ((dirtyFlags & 0x80L) != 0) {

            // Source ids by view: mboundView2 1, ivTargetIcon 2, ivDeviceIcon 3, tvProgress 4,
            // tvUnit 5, mboundView7 6, tvLevel 7, tvLevelArrow 8, targetProgress 9, tvTip 10,
            // cslSteps 11, cslCalories 12, cslDistance 13, the exercise button 14.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslCalories, mCallback77);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslDistance, mCallback78);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslSteps, mCallback76);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.headerRingHomeExerciseNowBtn, mCallback79);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivDeviceIcon, mCallback68);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivTargetIcon, mCallback67);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback66);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView7, mCallback71);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.targetProgress, mCallback74);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvLevel, mCallback72);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvLevelArrow, mCallback73);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvProgress, mCallback69);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvTip, mCallback75);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvUnit, mCallback70);
        }
        // Passes the LiveData's current value, which is null before the first emission or when avm
        // is null.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.changeRingStatusBar(this.headerRingHomeStatusBar, avmRingStatusBarDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setRingDeviceIcon(this.ivDeviceIcon, avmBindRingDeviceGetValue);
        }
        // Applied after setRingDeviceIcon, so the visibility set here is what ivDeviceIcon shows
        // once the pass ends.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ivDeviceIcon.setVisibility(avmHasBindDeviceGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 14 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.clickHealthIndex();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.clickHealthIndex();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.clickHealthIndex();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.clickHealthIndex();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.clickHealthIndex();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached only from mboundView7, through mCallback71.
                    config.clickTips();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.clickHealthIndex();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.clickHealthIndex();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.clickHealthIndex();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.clickHealthIndex();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached only from cslSteps; 12 and 13 below serve cslCalories and
                    // cslDistance in the same way.
                    config.routeStepReport();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.routeCaloriesReport();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.routeDistanceReport();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached only from headerRingHomeExerciseNowBtn.
                    config.exerciseNow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: avm.ringStatusBarData
        0x2L: avm.hasBindDevice
        0x4L: avm.bindRingDevice
        0x8L: config
        0x40L: avm
        0x80L: all (invalidateAll)
        0x100L: avm.hasBindDevice.getValue() is false
        0x200L: avm.hasBindDevice.getValue() is true
    flag mapping end*/
}
