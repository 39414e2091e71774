/*
 * Keeps the firmware-upgrade screen's views in step with a RopeFirmwareUpgradeViewModel and routes
 * two clicks to a RopeFirmwareUpgradeConfig. Setters and LiveData change handlers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the LiveData whose bits are set, re-registers observers on them and writes their values
 * into the views. Each of the six observed LiveData has a fixed slot from 0 to 5, and that number
 * is both its registration index and its dirty bit, so onFieldChange and executeBindings must keep
 * the same numbering. The config is never written into views; it is read only when a click
 * arrives.
 */
package com.tormenix.module_rope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_rope.BR;
import com.tormenix.module_rope.R;

public class RopeFragmentFirmwareUpgradeBindingImpl extends RopeFragmentFirmwareUpgradeBinding implements com.tormenix.module_rope.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings; null means no included layouts are collected into the bindings array.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the bindings
     * array: the fragment content view to slot 10 and the tip text view to slot 11, which the
     * private constructor hands to the superclass.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_fragment_content, 10);
        sViewsWithIds.put(R.id.tv_fragment_tip, 11);
    }
    /**
     * Taken from slot 0 of the bindings array; its click listener carries source id 1.
     */
    @NonNull
    private final com.tormenix.module.view.CommonTitleLayout titleLayout;
    /**
     * Taken from slot 9; its text visibility follows state.buttonHilt and its click listener
     * carries source id 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    /**
     * Listener with source id 2, so a button click reaches config.buttonEvent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Listener with source id 1, so a title layout click reaches config.backEvent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Collects 12 view slots from the inflated root, with slots 10 and 11 found through
     * sViewsWithIds, then delegates to the private constructor.
     */
    public RopeFragmentFirmwareUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RopeFragmentFirmwareUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots and matches the six LiveData cases in
        // onFieldChange; each cast depends on the fixed slot order that mapBindings filled.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (View) bindings[10]
            );
        // Clears the tag on each bound view after mapping; setRootTag then ties this binding to
        // the root view.
        this.gpUpgrade.setTag(null);
        this.titleLayout = (com.tormenix.module.view.CommonTitleLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.progressFragment.setTag(null);
        this.progressUpgrade.setTag(null);
        this.tvFragmentProgress.setTag(null);
        this.tvFragmentState.setTag(null);
        this.tvUpgradeProgress.setTag(null);
        this.tvUpgradeState.setTag(null);
        this.tvUpgradeTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tormenix.module_rope.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.tormenix.module_rope.generated.callback.OnClickListener(this, 1);
        // Runs last, after both listeners exist, so the first executeBindings reads all six
        // LiveData and attaches both click handlers.
        invalidateAll();
    }

    /**
     * Assigns only bit 8 (0x100) and drops any other bits. Every mask in executeBindings includes
     * 0x100, so this bit alone forces all reads and view updates. It is also the only bit that
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which is between a setter or LiveData change and the next
     * executeBindings.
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
     * Dispatches by BR id and returns false for any other id, telling the caller the variable does
     * not belong to this layout. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_rope.ui.fragment.RopeFirmwareUpgradeFragment.RopeFirmwareUpgradeConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_rope.ui.state.RopeFirmwareUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6 (0x40), which no mask in executeBindings tests. Replacing the config therefore
     * changes no view, and the new value is only seen by the next click.
     */
    public void setConfig(@Nullable com.tormenix.module_rope.ui.fragment.RopeFirmwareUpgradeFragment.RopeFirmwareUpgradeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 7 (0x80), which every per-LiveData mask includes. A new view model therefore makes
     * executeBindings fetch all six LiveData again and move the observer registrations to them.
     */
    public void setState(@Nullable com.tormenix.module_rope.ui.state.RopeFirmwareUpgradeViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, so case n must match the slot
     * used when that LiveData was registered. Unknown slots return false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateUpgradeProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateUpgradeState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateDownloadProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateButtonHilt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateUpgradeHilt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateDownloadHilt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for a whole-object change (BR._all); returning true makes ViewDataBinding
     * schedule a rebind. The five handlers below follow the same pattern with bits 0x2 through
     * 0x20.
     */
    private boolean onChangeStateUpgradeProgress(androidx.lifecycle.LiveData<java.lang.Integer> StateUpgradeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUpgradeState(androidx.lifecycle.LiveData<java.lang.String> StateUpgradeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDownloadProgress(androidx.lifecycle.LiveData<java.lang.Integer> StateDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonHilt(androidx.lifecycle.LiveData<java.lang.String> StateButtonHilt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUpgradeHilt(androidx.lifecycle.LiveData<java.lang.String> StateUpgradeHilt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDownloadHilt(androidx.lifecycle.LiveData<java.lang.String> StateDownloadHilt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before reading anything. A change that
     * arrives during this pass then sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueOfStateUpgradeProgress = null;
        com.tormenix.module_rope.ui.fragment.RopeFirmwareUpgradeFragment.RopeFirmwareUpgradeConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Integer> stateDownloadProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> stateButtonHilt = null;
        androidx.lifecycle.LiveData<java.lang.String> stateUpgradeHilt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateUpgradeProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDownloadHilt = null;
        java.lang.Integer stateUpgradeProgressGetValue = null;
        java.lang.Integer stateDownloadProgressGetValue = null;
        int safeUnboxStateUpgradeProgressGetValue = 0;
        int safeUnboxStateDownloadProgressGetValue = 0;
        java.lang.String valueOfStateDownloadProgress = null;
        com.tormenix.module_rope.ui.state.RopeFirmwareUpgradeViewModel state = mState;
        java.lang.String stateButtonHiltGetValue = null;
        java.lang.String stateUpgradeStateGetValue = null;
        java.lang.String stateDownloadHiltGetValue = null;
        java.lang.String stateUpgradeHiltGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateUpgradeState = null;

        // 0x1bf is the union of all per-LiveData masks (bits 0 to 5, 7 and 8). The read phase is
        // skipped when only the config bit 0x40 is set.
        if ((dirtyFlags & 0x1bfL) != 0) {


                // 0x181 is bit 0 (this LiveData changed), bit 7 (new state) or bit 8
                // (invalidateAll). For example, flags of 0x1 after a progress emit enter only this
                // block, and a value of 42 gives the text "42%" and bar progress 42. safeUnbox
                // turns a null value into 0 for the bar.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (state != null) {
                            // read state.upgradeProgress
                            stateUpgradeProgress = state.getUpgradeProgress();
                        }
                        // Runs even when state is null, so slot 0 always follows the current state
                        // rather than an earlier one.
                        updateLiveDataRegistration(0, stateUpgradeProgress);


                        if (stateUpgradeProgress != null) {
                            // read state.upgradeProgress.getValue()
                            stateUpgradeProgressGetValue = stateUpgradeProgress.getValue();
                        }
            
                            // read (state.upgradeProgress.getValue()) + ("%")
                            valueOfStateUpgradeProgress = (stateUpgradeProgressGetValue) + ("%");
                            // read safeUnbox(state.upgradeProgress.getValue())
                            safeUnboxStateUpgradeProgressGetValue = ViewDataBinding.safeUnbox(stateUpgradeProgressGetValue);
                }
                // Same pattern for slot 1 with mask 0x182; this one string drives both the group's
                // visibility and the tip text.
                if ((dirtyFlags & 0x182L) != 0) {
                        if (state != null) {
                            // read state.upgradeState
                            stateUpgradeState = state.getUpgradeState();
                        }
                        updateLiveDataRegistration(1, stateUpgradeState);


                        if (stateUpgradeState != null) {
                            // read state.upgradeState.getValue()
                            stateUpgradeStateGetValue = stateUpgradeState.getValue();
                        }
                }
                // Slot 2 with mask 0x184 uses the same "%" text and safeUnbox handling as the
                // upgrade progress.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (state != null) {
                            // read state.downloadProgress
                            stateDownloadProgress = state.getDownloadProgress();
                        }
                        updateLiveDataRegistration(2, stateDownloadProgress);


                        if (stateDownloadProgress != null) {
                            // read state.downloadProgress.getValue()
                            stateDownloadProgressGetValue = stateDownloadProgress.getValue();
                        }
            
                            // read (state.downloadProgress.getValue()) + ("%")
                            valueOfStateDownloadProgress = (stateDownloadProgressGetValue) + ("%");
                            // read safeUnbox(state.downloadProgress.getValue())
                            safeUnboxStateDownloadProgressGetValue = ViewDataBinding.safeUnbox(stateDownloadProgressGetValue);
                }
                // Slot 3 with mask 0x188 reads the string that controls the button's text
                // visibility.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (state != null) {
                            // read state.buttonHilt
                            stateButtonHilt = state.getButtonHilt();
                        }
                        updateLiveDataRegistration(3, stateButtonHilt);


                        if (stateButtonHilt != null) {
                            // read state.buttonHilt.getValue()
                            stateButtonHiltGetValue = stateButtonHilt.getValue();
                        }
                }
                // Slots 4 and 5 (masks 0x190 and 0x1a0) only read strings for the two state text
                // views.
                if ((dirtyFlags & 0x190L) != 0) {
                        if (state != null) {
                            // read state.upgradeHilt
                            stateUpgradeHilt = state.getUpgradeHilt();
                        }
                        updateLiveDataRegistration(4, stateUpgradeHilt);


                        if (stateUpgradeHilt != null) {
                            // read state.upgradeHilt.getValue()
                            stateUpgradeHiltGetValue = stateUpgradeHilt.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (state != null) {
                            // read state.downloadHilt
                            stateDownloadHilt = state.getDownloadHilt();
                        }
                        updateLiveDataRegistration(5, stateDownloadHilt);


                        if (stateDownloadHilt != null) {
                            // read state.downloadHilt.getValue()
                            stateDownloadHiltGetValue = stateDownloadHilt.getValue();
                        }
                }
        }
        // Each view update tests the same mask as its read block, so a view is written only from
        // values read in this pass; locals left null or 0 were never read and are not used.
        if ((dirtyFlags & 0x182L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByValue(this.gpUpgrade, stateUpgradeStateGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeTip, stateUpgradeStateGetValue);
        }
        // Only bit 8 reaches here, so click handlers are attached through invalidateAll and not
        // again on later state or config changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.titleLayout, this.mCallback4);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView9, this.mCallback5);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.tormenix.module_rope.ui.view_binding_adapter.ButtonViewBindingAdapter.setButtonTextVisibility(this.mboundView9, stateButtonHiltGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.progressFragment.setProgress(safeUnboxStateDownloadProgressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentProgress, valueOfStateDownloadProgress);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progressUpgrade.setProgress(safeUnboxStateUpgradeProgressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeProgress, valueOfStateUpgradeProgress);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentState, stateDownloadHiltGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeState, stateUpgradeHiltGetValue);
        }
    }
    /**
     * Entry point for both click listeners, keyed by the source id given at construction. mConfig
     * is copied to a local before the null check, so a concurrent setConfig cannot make it null
     * between the check and the call. With no config the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_rope.ui.fragment.RopeFirmwareUpgradeFragment.RopeFirmwareUpgradeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.buttonEvent();
                }
                break;
            }
            // Source id 1 belongs to the title layout's listener.
            case 1: {
                // config
                com.tormenix.module_rope.ui.fragment.RopeFirmwareUpgradeFragment.RopeFirmwareUpgradeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.backEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.upgradeProgress
        flag 1 (0x2L): state.upgradeState
        flag 2 (0x4L): state.downloadProgress
        flag 3 (0x8L): state.buttonHilt
        flag 4 (0x10L): state.upgradeHilt
        flag 5 (0x20L): state.downloadHilt
        flag 6 (0x40L): config
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
