/*
 * Binds the milestone-achieved dialog to a MilestoneAchievedViewModel and a
 * MilestoneAchievedConfig. The state exposes three LiveData values: stage background, unit string
 * and value string. Each is registered in its own observer slot, so a change marks only its own
 * dirty bit, and executeBindings recomputes only the views whose mask includes a set bit. Two
 * click listeners with source ids 1 and 2 are attached on the full-rebind pass; they route taps
 * through _internalCallbackOnClick to viewGoals or close on whichever config is current at tap
 * time. Every dirty-flag read and write holds this object's monitor.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class DialogMilestoneAchievedBindingImpl extends DialogMilestoneAchievedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no bindings; indices 6 to 8 come after the five bound
        // views in the bindings array.
        sViewsWithIds.put(R.id.milestone_achieved_cl, 6);
        sViewsWithIds.put(R.id.milestone_achieved_congratulation_tv, 7);
        sViewsWithIds.put(R.id.milestone_achieved_content_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Bits: 0x1, 0x2 and 0x4 are the stage background, unit and value LiveData slots, 0x8 is
     * state, 0x10 is config and 0x20 is a full rebind; -1 starts with all of them set.
     */
    private long mDirtyFlags = -1L;

    public DialogMilestoneAchievedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are the bound views and 6 to 8 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMilestoneAchievedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots used by onFieldChange and
        // updateLiveDataRegistration. The binding indices do not follow field order: the value
        // text view is slot 2 and the unit text view slot 3.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Clears the tag on each bound view once its slot has been filled.
        this.milestoneAchievedCircleView.setTag(null);
        this.milestoneAchievedUnitTv.setTag(null);
        this.milestoneAchievedValueTv.setTag(null);
        this.milestoneAchievedViewTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new OnClickListener(this, 2);
        mCallback114 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x20, which every mask in executeBindings includes, so one pass
                // refreshes all three values and reattaches the click listeners.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.MilestoneAchievedViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.dialog.MilestoneAchievedDialog.MilestoneAchievedConfig) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell the layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.MilestoneAchievedViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Marks the state bit, which is in all three value masks, so the next pass re-reads
            // every LiveData from the new state and moves the observer registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.MilestoneAchievedDialog.MilestoneAchievedConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // The config bit appears in no mask in executeBindings; the new config is seen only
            // when a tap reads mConfig.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the stage background,
        // 1 the unit string, 2 the value string; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMilestoneStageBg((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateMilestoneUnitStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateMilestoneValueStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMilestoneStageBg(androidx.lifecycle.LiveData<java.lang.Integer> StateMilestoneStageBg, int fieldId) {
        // Only whole-value changes reported as BR._all set the bit; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMilestoneUnitStr(androidx.lifecycle.LiveData<java.lang.String> StateMilestoneUnitStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMilestoneValueStr(androidx.lifecycle.LiveData<java.lang.String> StateMilestoneValueStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter or LiveData change that lands during
            // the apply step sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.bodyscale.refactor.ui.viewModel.MilestoneAchievedViewModel state = mState;
        com.tormenix.bodyscale.refactor.ui.dialog.MilestoneAchievedDialog.MilestoneAchievedConfig config = mConfig;
        java.lang.Integer stateMilestoneStageBgGetValue = null;
        java.lang.String stateMilestoneUnitStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMilestoneValueStr = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMilestoneUnitStr = null;
        java.lang.String stateMilestoneValueStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateMilestoneStageBg = null;

        // 0x2f is the union of the three value masks below, so all reads are skipped when only the
        // config bit is set.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Runs on a stage background change, a new state or a full rebind. Re-registering slot
            // 0 makes the observer follow the state to its current LiveData; with a null state the
            // registration is given null and the value stays null.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (state != null) {
                        // read state.milestoneStageBg
                        stateMilestoneStageBg = state.getMilestoneStageBg();
                    }
                    updateLiveDataRegistration(0, stateMilestoneStageBg);

                    if (stateMilestoneStageBg != null) {
                        // read state.milestoneStageBg.getValue()
                        stateMilestoneStageBgGetValue = stateMilestoneStageBg.getValue();
                    }
            }
            // Example: if only the unit LiveData emits, dirty is 0x2. 0x2 & 0x2a is non-zero, so
            // this block runs, while 0x2 & 0x29 and 0x2 & 0x2c are zero, so the other two values
            // are neither read nor re-applied.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (state != null) {
                        // read state.milestoneUnitStr
                        stateMilestoneUnitStr = state.getMilestoneUnitStr();
                    }
                    updateLiveDataRegistration(1, stateMilestoneUnitStr);

                    if (stateMilestoneUnitStr != null) {
                        // read state.milestoneUnitStr.getValue()
                        stateMilestoneUnitStrGetValue = stateMilestoneUnitStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (state != null) {
                        // read state.milestoneValueStr
                        stateMilestoneValueStr = state.getMilestoneValueStr();
                    }
                    updateLiveDataRegistration(2, stateMilestoneValueStr);

                    if (stateMilestoneValueStr != null) {
                        // read state.milestoneValueStr.getValue()
                        stateMilestoneValueStrGetValue = stateMilestoneValueStr.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on a full rebind, so the listeners are attached on that pass and not on each
            // value change.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView5, mCallback115);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.milestoneAchievedViewTv, mCallback114);
        }
        // Same mask as the matching read above, so the adapter receives the freshly read value, or
        // null when the state or its LiveData is null.
        if ((dirtyFlags & 0x29L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.milestoneAchievedCircleView, stateMilestoneStageBgGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.milestoneAchievedUnitTv, stateMilestoneUnitStrGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.milestoneAchievedValueTv, stateMilestoneValueStrGetValue);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback114;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.refactor.ui.dialog.MilestoneAchievedDialog.MilestoneAchievedConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener was created with: 2 calls close and 1 calls
        // viewGoals. With a null config the tap does nothing.
        switch(sourceId) {
            case 2: {
                // config.close()
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.close();
                }
                break;
            }
            case 1: {
                // config.viewGoals()
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.viewGoals();
                }
                break;
            }
        }
    }
}
