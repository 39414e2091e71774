/*
 * Binds the third health-guide screen to two variables. An activity-state view model's
 * periodDaysData LiveData sets the days picker's value, and a config supplies the listener
 * attached to that picker plus back and next methods for the two clicks. Setters and the LiveData
 * callback only set bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears
 * them and runs each block whose mask matches. A full rebind, bit 0x8, runs every block and adds
 * the fixed setup of margins, text sizing and click listeners.
 */
package com.tormenix.module_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.generated.callback.OnClickListener;

public class FragmentHealthGuideThreeBindingImpl extends FragmentHealthGuideThreeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout needs no included layouts and no extra id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback28;
    /**
     * mCallback28 goes on the back icon and this one on the slot-4 button; their ids 1 and 2
     * select the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback29;

    // dirty bits: 0x1 activityState.periodDaysData, 0x2 activityState, 0x4 config, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHealthGuideThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root, 1 back icon, 2 title, 3 days picker, 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHealthGuideThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0 for periodDaysData, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tormenix.module_ring.view.womanHealth.DaysTimePicker) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.healthGuideThreeBackIv.setTag(null);
        this.healthGuideThreeDaysPicker.setTag(null);
        this.healthGuideThreeTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.tormenix.common.view.GeneralStateButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit 0x8 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.activityState == variableId) {
            setActivityState((com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideThreeFragment.HealthGuideThreeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in mask 0xb, so a new view model re-reads periodDaysData, moves the observer to
     * it and updates the picker.
     */
    public void setActivityState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel ActivityState) {
        this.mActivityState = ActivityState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityState);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xc, so a new config re-reads its listener and attaches it to the picker
     * again; the click callbacks read mConfig when clicked.
     */
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideThreeFragment.HealthGuideThreeConfig config) {
        this.mConfig = config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityStatePeriodDaysData((androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.DaysTimeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityStatePeriodDaysData(androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.DaysTimeData> ActivityStatePeriodDaysData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, which is in mask 0xb, so the next pass
        // pushes the new DaysTimeData into the picker.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change made during binding sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel activityState = mActivityState;
        com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideThreeFragment.HealthGuideThreeConfig config = mConfig;
        com.tormenix.module_ring.view.womanHealth.DaysTimePicker.OnDaysTimePickerListener configListener = null;
        androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.DaysTimeData> activityStatePeriodDaysData = null;
        com.tormenix.module_ring.bean.DaysTimeData activityStatePeriodDaysDataGetValue = null;

        // Mask 0xb is periodDaysData 0x1, activityState 0x2 and full rebind 0x8. After setConfig
        // alone the flags are 0x4: 0x4 & 0xb is 0, so this block is skipped, and 0x4 & 0xc is 0x4,
        // so only the listener block runs.
        if ((dirtyFlags & 0xbL) != 0) {

                if (activityState != null) {
                    // read activityState.periodDaysData
                    activityStatePeriodDaysData = activityState.getPeriodDaysData();
                }
                // Moves the slot-0 observer to the current LiveData; null drops it, and the picker
                // then receives a null value.
                updateLiveDataRegistration(0, activityStatePeriodDaysData);

                if (activityStatePeriodDaysData != null) {
                    // read activityState.periodDaysData.getValue()
                    activityStatePeriodDaysDataGetValue = activityStatePeriodDaysData.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null config leaves configListener null, and that null is what
                // setOnDaysTimePickerListener receives.
                if (config != null) {
                    // read config.listener
                    configListener = config.getListener();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setDaysTimePickerTime(this.healthGuideThreeDaysPicker, activityStatePeriodDaysDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setOnDaysTimePickerListener(this.healthGuideThreeDaysPicker, configListener);
        }
        // Setup that depends on no variable, done only when bit 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.healthGuideThreeBackIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextAutoSize(this.healthGuideThreeTitleTv, 30, 12, 1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.healthGuideThreeBackIv, mCallback28);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback29);
        }
    }
    // callback methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mConfig at click time and does nothing if it is null; source 1 (back
        // icon) calls back, and source 2 (button) calls next.
        switch(sourceId) {
            case 1: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideThreeFragment.HealthGuideThreeConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.back();
                }
                break;
            }
            case 2: {
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideThreeFragment.HealthGuideThreeConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.next();
                }
                break;
            }
        }
    }
}
