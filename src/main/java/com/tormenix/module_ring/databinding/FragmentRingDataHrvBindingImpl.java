/*
 * Connects the HRV data screen's views to a config object and a view model. The constructor
 * captures the inflated views into fields. Setters and LiveData change callbacks set bits in
 * mDirtyFlags, and executeBindings reads and clears those bits so it pushes only the affected
 * values into views. Clicks on two plain views come back through _internalCallbackOnClick by
 * source id and call the config's record or about action. The included title binding is kept in
 * step: invalidation, pending checks, lifecycle owner and binding execution are all forwarded to
 * it.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class FragmentRingDataHrvBindingImpl extends FragmentRingDataHrvBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 17 matches the number of binding slots. The title layout is included
        // under the root view (index 0) and its binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {9},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // These views have ids but no binding expressions. Their slots 10 to 16 let mapBindings
        // place them so the constructor can pass them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_fragment_value, 10);
        sViewsWithIds.put(R.id.tv_fragment_average, 11);
        sViewsWithIds.put(R.id.tv_fragment_maximum, 12);
        sViewsWithIds.put(R.id.tv_fragment_minimum, 13);
        sViewsWithIds.put(R.id.iv_fragment_record, 14);
        sViewsWithIds.put(R.id.cl_fragment_about, 15);
        sViewsWithIds.put(R.id.iv_fragment_about, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView7 gets the click listener with source id 1, which calls hrvRecord on the config;
     * mboundView8 gets source id 2, which calls hrvAbout.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener forwards clicks to _internalCallbackOnClick with the source id it was built
     * with.
     */
    private final android.view.View.OnClickListener mCallback10;

    public FragmentRingDataHrvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-element array, using the include and id
        // tables above to decide which slot each view lands in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRingDataHrvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields: ids 0 to 4 are the five LiveData values
        // registered in executeBindings, and id 5 is the title binding.
        super(bindingComponent, root, 6
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView) bindings[2]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[15]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.tormenix.common.ui.customize.SwitchDateTypeTimeView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags on bound views only served to locate them during mapBindings, so they are
        // cleared once the views have been captured.
        this.ccvFragment.setTag(null);
        this.clFragmentRecord.setTag(null);
        this.dwmtvFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Registering the title binding as contained makes its changes arrive in onFieldChange as
        // local field 5.
        setContainedBinding(this.titleFragment);
        this.tvFragmentAverageValue.setTag(null);
        this.tvFragmentMaximumValue.setTag(null);
        this.tvFragmentMinimumValue.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first full pass passes them
        // to setSingleClick.
        mCallback10 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, but every mask in executeBindings
                // includes 0x100, so this single bit runs every block. It is also the only bit
                // that runs the block that hides the record layout and installs the click
                // handlers.
                mDirtyFlags = 0x100L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or the included title binding still
            // has work queued.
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
        // Any id other than config or state returns false and the value is ignored.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingDataHrvFragment.RingDataHrvConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingDataHrvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 triggers only the title and date-listener block (mask 0x140). The click handlers
     * read mConfig when the click happens, so they pick up a new config without a rebind.
     */
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataHrvFragment.RingDataHrvConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of all five state masks (0x181 through 0x190), so replacing the model
     * re-reads and re-registers every LiveData from the new instance.
     */
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingDataHrvViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, or 5 for the title
        // binding. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateReportConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.HrvReportConfig>) object, fieldId);
            case 1 :
                return onChangeStateMinimumValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateAverageValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateMaximumValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateInitDateConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig>) object, fieldId);
            case 5 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateReportConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.HrvReportConfig> StateReportConfig, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMinimumValue(androidx.lifecycle.LiveData<java.lang.String> StateMinimumValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAverageValue(androidx.lifecycle.LiveData<java.lang.String> StateAverageValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMaximumValue(androidx.lifecycle.LiveData<java.lang.String> StateMaximumValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInitDateConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> StateInitDateConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while bindings run
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateMinimumValueGetValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        java.lang.String stateAverageValueGetValue = null;
        com.tormenix.common.ui.customize.coordinate_charts.report_config.HrvReportConfig stateReportConfigGetValue = null;
        java.lang.String stateMaximumValueGetValue = null;
        com.tormenix.module_ring.fragment.RingDataHrvFragment.RingDataHrvConfig config = mConfig;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.OnDateTypeTimeChangeListener configOnDateTypeTimeChangeListener = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.HrvReportConfig> stateReportConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMinimumValue = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig stateInitDateConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAverageValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMaximumValue = null;
        com.tormenix.module_ring.viewmodel.RingDataHrvViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> stateInitDateConfig = null;

        // Mask 0x140 is config (0x40) or full invalidation (0x100).
        if ((dirtyFlags & 0x140L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.onDateTypeTimeChangeListener
                    configOnDateTypeTimeChangeListener = config.getOnDateTypeTimeChangeListener();
                }
        }
        // Mask 0x181 covers reportConfig changing, state being replaced, or full invalidation. For
        // example, if only averageValue emits, dirtyFlags is 0x4, so only the blocks with mask
        // 0x184 run.
        if ((dirtyFlags & 0x181L) != 0) {

                if (state != null) {
                    // read state.reportConfig
                    stateReportConfig = state.getReportConfig();
                }
                // This moves the slot 0 observer onto the current LiveData. When state is null,
                // the variable stays null and nothing is observed in this slot.
                updateLiveDataRegistration(0, stateReportConfig);


                if (stateReportConfig != null) {
                    // read state.reportConfig.getValue()
                    stateReportConfigGetValue = stateReportConfig.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (state != null) {
                    // read state.minimumValue
                    stateMinimumValue = state.getMinimumValue();
                }
                updateLiveDataRegistration(1, stateMinimumValue);


                if (stateMinimumValue != null) {
                    // read state.minimumValue.getValue()
                    stateMinimumValueGetValue = stateMinimumValue.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (state != null) {
                    // read state.averageValue
                    stateAverageValue = state.getAverageValue();
                }
                updateLiveDataRegistration(2, stateAverageValue);


                if (stateAverageValue != null) {
                    // read state.averageValue.getValue()
                    stateAverageValueGetValue = stateAverageValue.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (state != null) {
                    // read state.maximumValue
                    stateMaximumValue = state.getMaximumValue();
                }
                updateLiveDataRegistration(3, stateMaximumValue);


                if (stateMaximumValue != null) {
                    // read state.maximumValue.getValue()
                    stateMaximumValueGetValue = stateMaximumValue.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (state != null) {
                    // read state.initDateConfig
                    stateInitDateConfig = state.getInitDateConfig();
                }
                updateLiveDataRegistration(4, stateInitDateConfig);


                if (stateInitDateConfig != null) {
                    // read state.initDateConfig.getValue()
                    stateInitDateConfigGetValue = stateInitDateConfig.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The value can be null when state or its LiveData is null, and it is passed to the
            // adapter unchanged.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setDataReportConfig(this.ccvFragment, stateReportConfigGetValue);
        }
        // These values never change, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.clFragmentRecord, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView7, mCallback10);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView8, mCallback11);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setInitConfig(this.dwmtvFragment, stateInitDateConfigGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The listener and the title are both taken from config and may be null if no config
            // is set.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setOnDateTypeTimeChangeListener(this.dwmtvFragment, configOnDateTypeTimeChangeListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentAverageValue, stateAverageValueGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentMaximumValue, stateMaximumValueGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentMinimumValue, stateMinimumValueGetValue);
        }
        // This runs after setTitle, so the title binding applies the new entity in the same pass.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback10, which is attached to mboundView7.
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataHrvFragment.RingDataHrvConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // A click that arrives before any config is set does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.hrvRecord();
                }
                break;
            }
            // Source id 2 comes from mCallback11, which is attached to mboundView8.
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataHrvFragment.RingDataHrvConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.hrvAbout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.reportConfig
        flag 1 (0x2L): state.minimumValue
        flag 2 (0x4L): state.averageValue
        flag 3 (0x8L): state.maximumValue
        flag 4 (0x10L): state.initDateConfig
        flag 5 (0x20L): titleFragment
        flag 6 (0x40L): config
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
