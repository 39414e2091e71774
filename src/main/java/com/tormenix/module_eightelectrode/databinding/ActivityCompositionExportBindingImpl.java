/*
 * Implements the export-screen binding. It finds views once through mapBindings, records which
 * inputs changed in a bit mask, and on each executeBindings pushes the view model's start and end
 * time LiveData into two text views and the config's title entity into the nested title bar.
 * Setters and LiveData change callbacks only set bits and request a rebind. executeBindings later
 * reads and clears the mask under the instance lock and updates only the views whose inputs
 * changed. Clicks on the confirm button and on both time texts go through numbered callbacks to
 * _internalCallbackOnClick, which forwards them to the config object when one is set.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class ActivityCompositionExportBindingImpl extends ActivityCompositionExportBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. The title layout is included under the root at slot 0 and lands
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {4},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have ids but no bound expressions get fixed slots 5 to 13, which the private
        // constructor casts into the base fields by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.export_file_view, 5);
        sViewsWithIds.put(R.id.export_file_iv, 6);
        sViewsWithIds.put(R.id.export_start_time_view, 7);
        sViewsWithIds.put(R.id.export_line, 8);
        sViewsWithIds.put(R.id.export_end_time_view, 9);
        sViewsWithIds.put(R.id.export_start_time_title_tv, 10);
        sViewsWithIds.put(R.id.export_start_time_arrow_iv, 11);
        sViewsWithIds.put(R.id.export_end_time_title_tv, 12);
        sViewsWithIds.put(R.id.export_end_time_arrow_iv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Mask bits are 0x1 title bar, 0x2 end-time LiveData, 0x4 start-time LiveData, 0x8 state, 0x10
     * config and 0x20 full refresh. The mask starts as all ones, and invalidateAll in the
     * constructor resets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCompositionExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 14-slot array that the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCompositionExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: slot 0 is the title bar, slot 1 the end-time LiveData
        // and slot 2 the start-time LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tormenix.common.view.GeneralStateButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[7]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[4]
            );
        // Clears the marker tags that the layout placed on the bound views once those views have
        // been found.
        this.btnConfirm.setTag(null);
        // Registers the title bar as a contained binding, so this binding can track its changes
        // and run its bindings.
        setContainedBinding(this.exportTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        // Forces the first bind to install the click handlers and read every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than ORed. 0x20 alone matches every mask tested
                // in executeBindings, so every view refreshes.
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own mask, so it has to be invalidated separately.
        exportTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this mask or the title bar's mask is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exportTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than state or config, so callers can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionExportViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.activity.CompositionExportActivity.CompositionExportConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionExportViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 falls in both 0x2a and 0x2c, so a new state re-reads both time LiveData values
            // and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.activity.CompositionExportActivity.CompositionExportConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x10 falls only in 0x30, so a new config refreshes just the title. Click handlers
            // read mConfig when the click happens and need no rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's own LiveData observers follow the same lifecycle.
        exportTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to setContainedBinding or
        // updateLiveDataRegistration. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeExportTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateEndTimeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateStartTimeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExportTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding ExportTitleBar, int fieldId) {
        // Only whole-object notifications mark the title bar. No mask in executeBindings tests
        // 0x1, so the bit only triggers a rebind, which then reaches executeBindingsOn for the
        // title bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEndTimeText(androidx.lifecycle.LiveData<java.lang.String> StateEndTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in 0x2a, so a new end-time value refreshes only mboundView2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartTimeText(androidx.lifecycle.LiveData<java.lang.String> StateStartTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies in 0x2c, so a new start-time value refreshes only mboundView1.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // binding then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateEndTimeText = null;
        java.lang.String stateStartTimeText = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.CompositionExportViewModel state = mState;
        com.tormenix.module_eightelectrode.ui.activity.CompositionExportActivity.CompositionExportConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> stateEndTimeText1 = null;
        androidx.lifecycle.LiveData<java.lang.String> stateStartTimeText1 = null;

        // 0x2e covers both LiveData bits, state and full refresh, so a change to config alone
        // skips this block.
        if ((dirtyFlags & 0x2eL) != 0) {


            // For example, setState marks 0x8, and 0x8 & 0x2a is non-zero, so the end-time
            // LiveData is fetched again.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (state != null) {
                        // read state.endTimeText
                        stateEndTimeText1 = state.getEndTimeText();
                    }
                    // Runs even when the LiveData is null, so the previous observer is dropped
                    // once state is gone. Slot 1 matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, stateEndTimeText1);


                    if (stateEndTimeText1 != null) {
                        // read state.endTimeText.getValue()
                        stateEndTimeText = stateEndTimeText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (state != null) {
                        // read state.startTimeText
                        stateStartTimeText1 = state.getStartTimeText();
                    }
                    // Slot 2 connects this observer to onChangeStateStartTimeText.
                    updateLiveDataRegistration(2, stateStartTimeText1);


                    if (stateStartTimeText1 != null) {
                        // read state.startTimeText.getValue()
                        stateStartTimeText = stateStartTimeText1.getValue();
                    }
            }
        }
        // The title entity is read only on a config change or a full refresh. A null config yields
        // a null title.
        if ((dirtyFlags & 0x30L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // Click handlers are installed only on a full refresh, because they read mConfig when the
        // click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.btnConfirm, mCallback3);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.exportTitleBar.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // mboundView1 shows the start time and mboundView2 the end time. With a null state,
            // both receive null.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView1, stateStartTimeText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView2, stateEndTimeText);
        }
        // Runs the title bar's pending bindings after its title has been set above.
        executeBindingsOn(exportTitleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_eightelectrode.ui.activity.CompositionExportActivity.CompositionExportConfig config = mConfig;


        // A click that arrives before a config is set is ignored. Otherwise the id selects the
        // action: 3 exports, 1 handles start time and 2 handles end time.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            switch(sourceId) {
                case 3: {
                    // config.exportData
                    config.exportData();
                    break;
                }
                case 1: {
                    // config.onClickStart
                    config.onClickStart();
                    break;
                }
                case 2: {
                    // config.onClickEnd
                    config.onClickEnd();
                    break;
                }
            }
        }
    }
}
