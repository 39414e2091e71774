/*
 * Keeps the stress screen's views in step with the view model's LiveData and the fragment config
 * through a bitmask of dirty flags. Setters and LiveData change handlers set bits under a lock and
 * request a rebind. executeBindings then takes and clears the mask, reads only the values whose
 * bits are set, moves its LiveData observers to the current objects, and pushes the values into
 * the chart, info panel, date switcher, title and text views. Two click callbacks are built once
 * in the constructor and attached on a full refresh, and they forward taps to the config's
 * stressRecord and stressAbout.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

/**
 * Implements the Listener so its OnClickListener objects can call back into
 * _internalCallbackOnClick with a source id.
 */
public class FragmentRingDataStressBindingImpl extends FragmentRingDataStressBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the slot array, indices 0 to 17. The page_title_second_level include
        // sits inside the root view at index 0, and its binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {9},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have an id but no expression get fixed slots 10 to 17, so the constructor can
        // pick them out of the array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_fragment_value, 10);
        sViewsWithIds.put(R.id.tv_fragment_average, 11);
        sViewsWithIds.put(R.id.tv_fragment_maximum, 12);
        sViewsWithIds.put(R.id.tv_fragment_minimum, 13);
        sViewsWithIds.put(R.id.cl_fragment_record, 14);
        sViewsWithIds.put(R.id.iv_fragment_record, 15);
        sViewsWithIds.put(R.id.cl_fragment_about, 16);
        sViewsWithIds.put(R.id.iv_fragment_about, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 7 and 8 have no public field and are kept only to receive mCallback30 and mCallback31.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public FragmentRingDataStressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 18-entry array, which the private
        // constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRingDataStressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsInfoView) bindings[3]
            , (com.tormenix.common.ui.customize.coordinate_charts.CoordinateChartsView) bindings[2]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[16]
            , (com.tormenix.module.view.CustomRoundedCornerConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.tormenix.common.ui.customize.SwitchDateTypeTimeView) bindings[1]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tag values the layout used to mark these views for mapping.
        this.ccivFragment.setTag(null);
        this.ccvFragment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.sdttvFragment.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.titleFragment);
        this.tvFragmentAverageValue.setTag(null);
        this.tvFragmentMaximumValue.setTag(null);
        this.tvFragmentMinimumValue.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback30 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9. Every mask tested in executeBindings contains it (0x280, 0x35f,
                // 0x301, 0x340 and so on), so a full refresh runs every branch. Plain assignment
                // also drops any pending bits, which the full pass covers anyway.
                mDirtyFlags = 0x200L;
        }
        // The title binding keeps its own flags, so it is invalidated separately.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included title has dirty bits.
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
        if (BR.config == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setConfig((com.tormenix.module_ring.fragment.RingDataStressFragment.RingDataStressConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingDataStressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingDataStressFragment.RingDataStressConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x80 is flag 7. It appears only in mask 0x280, so a new config re-reads just the
            // title entity and the date listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        // Schedules executeBindings instead of running it now, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingDataStressViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x100 is flag 8, and it is in all six state masks (0x301 to 0x340). A new view model
            // therefore re-reads and re-registers all six of its LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same lifecycle owner for its own LiveData
        // observation.
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateReportConfig((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.StressReportConfig>) object, fieldId);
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
            case 6 :
                return onChangeStateCoordinateInfo((androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateReportConfig(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.StressReportConfig> StateReportConfig, int fieldId) {
        // Only a change reported with BR._all marks the bit. Any other field id returns false and
        // causes no rebind.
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
        // Slot 2 maps to bit 0x4, which executeBindings tests as part of 0x304.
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
    private boolean onChangeStateCoordinateInfo(androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo>> StateCoordinateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes that arrive during the pass set
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateAverageValueValue = null;
        java.lang.String stateMaximumValueValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAverageValue = null;
        java.lang.String stateMinimumValueValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig> stateInitDateConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMinimumValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMaximumValue = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo>> stateCoordinateInfo = null;
        java.util.List<com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo> stateCoordinateInfoValue = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.OnDateTypeTimeChangeListener configOnDateTypeTimeChangeListener = null;
        com.tormenix.common.ui.customize.SwitchDateTypeTimeView.InitDateConfig stateInitDateConfigValue = null;
        com.tormenix.common.ui.customize.coordinate_charts.report_config.StressReportConfig stateReportConfigValue = null;
        // Reads the variables once into locals, so a setter running concurrently cannot swap them
        // partway through the pass.
        com.tormenix.module_ring.fragment.RingDataStressFragment.RingDataStressConfig config = mConfig;
        com.tormenix.module_ring.viewmodel.RingDataStressViewModel state = mState;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.coordinate_charts.report_config.StressReportConfig> stateReportConfig = null;

        // Runs when config changed (0x80) or on a full refresh (0x200). A null config leaves both
        // values null, and they are passed on as null.
        if ((dirtyFlags & 0x280L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.onDateTypeTimeChangeListener
                    configOnDateTypeTimeChangeListener = config.getOnDateTypeTimeChangeListener();
                }
        }
        // 0x35f is the union of every state mask, used as one pre-check before testing each group.
        if ((dirtyFlags & 0x35fL) != 0) {


            // For example, a reportConfig change sets 0x1, and 0x1 & 0x301 is non-zero, so only
            // this group and its apply step run.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (state != null) {
                        // read state.reportConfig
                        stateReportConfig = state.getReportConfig();
                    }
                    // Moves slot 0's observer to the current LiveData, or to none when it is null,
                    // so LiveData from an earlier view model no longer triggers rebinds here.
                    updateLiveDataRegistration(0, stateReportConfig);


                    // getValue is null until a value is set, and that null is still passed on to
                    // the chart.
                    if (stateReportConfig != null) {
                        // read state.reportConfig.getValue()
                        stateReportConfigValue = stateReportConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (state != null) {
                        // read state.minimumValue
                        stateMinimumValue = state.getMinimumValue();
                    }
                    // Same pattern for slot 1: a null state or a null LiveData leaves the minimum
                    // text null.
                    updateLiveDataRegistration(1, stateMinimumValue);


                    if (stateMinimumValue != null) {
                        // read state.minimumValue.getValue()
                        stateMinimumValueValue = stateMinimumValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (state != null) {
                        // read state.averageValue
                        stateAverageValue = state.getAverageValue();
                    }
                    updateLiveDataRegistration(2, stateAverageValue);


                    if (stateAverageValue != null) {
                        // read state.averageValue.getValue()
                        stateAverageValueValue = stateAverageValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (state != null) {
                        // read state.maximumValue
                        stateMaximumValue = state.getMaximumValue();
                    }
                    updateLiveDataRegistration(3, stateMaximumValue);


                    if (stateMaximumValue != null) {
                        // read state.maximumValue.getValue()
                        stateMaximumValueValue = stateMaximumValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (state != null) {
                        // read state.initDateConfig
                        stateInitDateConfig = state.getInitDateConfig();
                    }
                    // Slot 4 covers initDateConfig. Slot 5 is skipped here because onFieldChange
                    // assigns it to the title binding.
                    updateLiveDataRegistration(4, stateInitDateConfig);


                    if (stateInitDateConfig != null) {
                        // read state.initDateConfig.getValue()
                        stateInitDateConfigValue = stateInitDateConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (state != null) {
                        // read state.coordinateInfo
                        stateCoordinateInfo = state.getCoordinateInfo();
                    }
                    // The coordinate list uses slot 6 and bit 0x40.
                    updateLiveDataRegistration(6, stateCoordinateInfo);


                    if (stateCoordinateInfo != null) {
                        // read state.coordinateInfo.getValue()
                        stateCoordinateInfoValue = stateCoordinateInfo.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {
            // Each apply step uses the same mask as its read group, so views whose inputs did not
            // change are not touched.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setCoordinateNewInfoData(this.ccivFragment, stateCoordinateInfoValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setDataReportConfig(this.ccvFragment, stateReportConfigValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Click handlers are set only on a full refresh because the two callback fields are
            // final. mboundView7 gets source id 1 and mboundView8 gets source id 2.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView7, mCallback30);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView8, mCallback31);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setInitConfig(this.sdttvFragment, stateInitDateConfigValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The listener and the title entity both come from config, so they share mask 0x280.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setOnDateTypeTimeChangeListener(this.sdttvFragment, configOnDateTypeTimeChangeListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentAverageValue, stateAverageValueValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentMaximumValue, stateMaximumValueValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentMinimumValue, stateMinimumValueValue);
        }
        // Runs the title binding's pending work in this same pass, after setTitle, so it sees the
        // new entity.
        executeBindingsOn(titleFragment);
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataStressFragment.RingDataStressConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.stressRecord();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingDataStressFragment.RingDataStressConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.stressAbout();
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
        flag 6 (0x40L): state.coordinateInfo
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
