/*
 * Keeps a comparison header view in step with a view model's eight LiveData values: the selected
 * user's avatar, name and gender, the duration, and the weight and body-fat differences with their
 * flags and units. Each LiveData change or setState call sets a bit in mDirtyFlags and asks for a
 * rebind; executeBindings then reads only the values whose bits are set, re-registers observers on
 * those LiveData and writes the values to the views. The view model is also handed to the included
 * list binding, whose invalidation, pending state and lifecycle owner follow this one.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.database.daoEntity.User;

/**
 * Binds the comparison header layout to a CompositionScaleDataComparisonDetailViewModel through eight
 * LiveData fields, and hands the same state to the included list binding.
 */
public class HeaderCompositionScaleDataComparisonDetailBindingImpl extends HeaderCompositionScaleDataComparisonDetailBinding  {

    /**
     * Slot 0, the root, includes the list layout, whose binding is placed in slot 10 of the
     * 21-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"header_composition_scale_data_comparison_detail_list"},
            new int[] {10},
            new int[] {R.layout.header_composition_scale_data_comparison_detail_list});
        // Views with ids but no expressions occupy slots 11 to 20, so the constructor can cast
        // them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 11);
        sViewsWithIds.put(R.id.vBgTopInfo, 12);
        sViewsWithIds.put(R.id.tvLabelTime, 13);
        sViewsWithIds.put(R.id.tvLabelWeight, 14);
        sViewsWithIds.put(R.id.tvLabelFat, 15);
        sViewsWithIds.put(R.id.llTime, 16);
        sViewsWithIds.put(R.id.clWeight, 17);
        sViewsWithIds.put(R.id.clBodyFat, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.space_bottom, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailListBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public HeaderCompositionScaleDataComparisonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 21 entries indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HeaderCompositionScaleDataComparisonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData fields; it must match the local field ids 0 to 7
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.ivBodyFatFlag.setTag(null);
        this.ivWeightFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tormenix.module_eightelectrode.databinding.HeaderCompositionScaleDataComparisonDetailListBinding) bindings[10];
        // The included list binding is registered as contained before the first bind so it is
        // handled together with this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.measurementReportInfoHeadIv.setTag(null);
        this.measurementReportInfoNickNameTv.setTag(null);
        this.tvBodyFatDiff.setTag(null);
        this.tvDuration.setTag(null);
        this.tvWeightDiff.setTag(null);
        this.tvWeightDiffUnit.setTag(null);
        setRootTag(root);
        // Requests a full first bind so every view is filled before any LiveData has changed.
        invalidateAll();
    }

    /**
     * Flag 0x200 marks everything stale; every block in executeBindings tests a mask containing
     * it, so the next pass reads and writes all values. The included binding is invalidated too so
     * both refresh together.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by setters and observer callbacks and read in executeBindings, so
        // each access goes through this lock.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any local bit is set or the included binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the state variable is handled; any other id returns false so the caller can tell it was
     * not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x100 alone makes every LiveData block run, because each mask includes it, so a new
     * view model re-registers all eight observers in place of those on the previous one. A null
     * view model binds null texts and images and gender 0.
     */
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of the state property, then schedules executeBindings.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * LiveData observers attach to the lifecycle owner, so the included binding gets the same one
     * and reacts to changes over the same lifetime.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed LiveData's field id to its handler; the ids match the first argument of
     * updateLiveDataRegistration in executeBindings. A true result means a dirty bit was set and a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectUser((LiveData<User>) object, fieldId);
            case 1 :
                return onChangeStateBodyFatDiffValue((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeStateDuration((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeStateWeightUnit((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeStateWeightDiffFlag((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeStateBodyFatDiffFlag((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeStateBodyFatUnit((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeStateWeightDiffValue((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports changes with BR._all, so each handler sets its bit only for that id; bit n
     * belongs to field id n, here bit 0 (0x1) for the selected user.
     */
    private boolean onChangeStateSelectUser(LiveData<User> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyFatDiffValue(LiveData<String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDuration(LiveData<String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightUnit(LiveData<String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightDiffFlag(LiveData<Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyFatDiffFlag(LiveData<Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyFatUnit(LiveData<String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last field, bit 7 (0x80); bits 8 and 9 are never set by LiveData changes, only by setState
     * and invalidateAll.
     */
    private boolean onChangeStateWeightDiffValue(LiveData<String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes arriving during the pass set
     * fresh bits and cause another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mState once so the whole pass uses one view model even if setState runs meanwhile.
        com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel State = mState;
        java.lang.Integer stateBodyFatDiffFlagGetValue = null;
        java.lang.String stateBodyFatDiffValueGetValue = null;
        // Defaults used when the view model, the LiveData or its value is null: null texts and
        // images, and gender 0.
        int stateSelectUserGetValueGender = 0;
        java.lang.String stateBodyFatUnitGetValue = null;
        com.tormenix.database.daoEntity.User stateSelectUserGetValue = null;
        java.lang.Integer stateWeightDiffFlagGetValue = null;
        java.lang.String stateWeightUnitGetValue = null;
        java.lang.String stateWeightDiffValueGetValue = null;
        java.lang.String stateSelectUserGetValueAccountName = null;
        java.lang.String stateSelectUserGetValueAvatar = null;
        java.lang.String stateDurationGetValue = null;

        // 0x3ff covers all ten bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x300. A change to the body-fat unit gives
            // 0x40, so only the 0x340 block reads and only mboundView9 is updated, while setState
            // (0x100) passes every test.
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUserGetValueState = null;
                    if (State != null) {
                        // read state.selectUser
                        stateSelectUserGetValueState = State.getSelectUser();
                    }
                    // Registration runs even when the LiveData is null, which removes any observer
                    // left on the previous view model's LiveData.
                    updateLiveDataRegistration(0, stateSelectUserGetValueState);
                    // read state.selectUser.getValue()
                    stateSelectUserGetValue = (stateSelectUserGetValueState != null) ? stateSelectUserGetValueState.getValue() : null;
                    // Name, avatar and gender come from one User value, so all three refresh
                    // together when the user LiveData changes.
                    if (stateSelectUserGetValue != null) {
                        // read state.selectUser.getValue().accountName
                        stateSelectUserGetValueAccountName = stateSelectUserGetValue.accountName;
                        // read state.selectUser.getValue().avatar
                        stateSelectUserGetValueAvatar = stateSelectUserGetValue.avatar;
                        // read state.selectUser.getValue().gender
                        stateSelectUserGetValueGender = stateSelectUserGetValue.gender;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> stateBodyFatDiffValueGetValueState = null;
                    if (State != null) {
                        // read state.bodyFatDiffValue
                        stateBodyFatDiffValueGetValueState = State.getBodyFatDiffValue();
                    }
                    // Field id 1 here pairs with case 1 in onFieldChange and bit 0x2; changing one
                    // without the others would update the wrong views.
                    updateLiveDataRegistration(1, stateBodyFatDiffValueGetValueState);
                    // read state.bodyFatDiffValue.getValue()
                    stateBodyFatDiffValueGetValue = (stateBodyFatDiffValueGetValueState != null) ? stateBodyFatDiffValueGetValueState.getValue() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> stateDurationGetValueState = null;
                    if (State != null) {
                        // read state.duration
                        stateDurationGetValueState = State.getDuration();
                    }
                    updateLiveDataRegistration(2, stateDurationGetValueState);
                    // read state.duration.getValue()
                    stateDurationGetValue = (stateDurationGetValueState != null) ? stateDurationGetValueState.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> stateWeightUnitGetValueState = null;
                    if (State != null) {
                        // read state.weightUnit
                        stateWeightUnitGetValueState = State.getWeightUnit();
                    }
                    updateLiveDataRegistration(3, stateWeightUnitGetValueState);
                    // read state.weightUnit.getValue()
                    stateWeightUnitGetValue = (stateWeightUnitGetValueState != null) ? stateWeightUnitGetValueState.getValue() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> stateWeightDiffFlagGetValueState = null;
                    if (State != null) {
                        // read state.weightDiffFlag
                        stateWeightDiffFlagGetValueState = State.getWeightDiffFlag();
                    }
                    updateLiveDataRegistration(4, stateWeightDiffFlagGetValueState);
                    // read state.weightDiffFlag.getValue()
                    stateWeightDiffFlagGetValue = (stateWeightDiffFlagGetValueState != null) ? stateWeightDiffFlagGetValueState.getValue() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> stateBodyFatDiffFlagGetValueState = null;
                    if (State != null) {
                        // read state.bodyFatDiffFlag
                        stateBodyFatDiffFlagGetValueState = State.getBodyFatDiffFlag();
                    }
                    updateLiveDataRegistration(5, stateBodyFatDiffFlagGetValueState);
                    // read state.bodyFatDiffFlag.getValue()
                    stateBodyFatDiffFlagGetValue = (stateBodyFatDiffFlagGetValueState != null) ? stateBodyFatDiffFlagGetValueState.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> stateBodyFatUnitGetValueState = null;
                    if (State != null) {
                        // read state.bodyFatUnit
                        stateBodyFatUnitGetValueState = State.getBodyFatUnit();
                    }
                    updateLiveDataRegistration(6, stateBodyFatUnitGetValueState);
                    // read state.bodyFatUnit.getValue()
                    stateBodyFatUnitGetValue = (stateBodyFatUnitGetValueState != null) ? stateBodyFatUnitGetValueState.getValue() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> stateWeightDiffValueGetValueState = null;
                    if (State != null) {
                        // read state.weightDiffValue
                        stateWeightDiffValueGetValueState = State.getWeightDiffValue();
                    }
                    updateLiveDataRegistration(7, stateWeightDiffValueGetValueState);
                    // read state.weightDiffValue.getValue()
                    stateWeightDiffValueGetValue = (stateWeightDiffValueGetValueState != null) ? stateWeightDiffValueGetValueState.getValue() : null;
            }
        }
        // The write phase uses the same masks as the read phase, so each view is set only from a
        // value read in this pass.
        if ((dirtyFlags & 0x320L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ivBodyFatFlag, stateBodyFatDiffFlagGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.ivWeightFlag, stateWeightDiffFlagGetValue);
        }
        // Only a new view model or full invalidation (bits 8 and 9) passes the view model to the
        // list binding; LiveData changes here do not call it.
        if ((dirtyFlags & 0x300L) != 0) {

                this.mboundView01.setState(State);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stateBodyFatUnitGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The avatar image is set from both the avatar and the gender of the same user, so
            // both must be read in the same block.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measurementReportInfoHeadIv, stateSelectUserGetValueAvatar, stateSelectUserGetValueGender);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoNickNameTv, stateSelectUserGetValueAccountName);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyFatDiff, stateBodyFatDiffValueGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, stateDurationGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightDiff, stateWeightDiffValueGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightDiffUnit, stateWeightUnitGetValue);
        }
        // Runs the included binding's pending work after this binding's views are set, within the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectUser
        flag 1 (0x2L): state.bodyFatDiffValue
        flag 2 (0x4L): state.duration
        flag 3 (0x8L): state.weightUnit
        flag 4 (0x10L): state.weightDiffFlag
        flag 5 (0x20L): state.bodyFatDiffFlag
        flag 6 (0x40L): state.bodyFatUnit
        flag 7 (0x80L): state.weightDiffValue
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
