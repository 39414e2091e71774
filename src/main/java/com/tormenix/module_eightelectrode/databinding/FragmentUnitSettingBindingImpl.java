/*
 * Binds the unit-setting layout to a UnitConfig and a UnitSettingViewModel. The config supplies
 * the included title bar's TitleEntity and the checked-change listeners for the height and weight
 * radio buttons. The view model's height and weight LiveData integers decide which radio buttons
 * are checked and which ImageViews are shown. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes just the views whose masks match. LiveData changes reach the views only while a
 * lifecycle owner is set.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.UserInfoBindingAdapter;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.ui.fragment.UnitSettingFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.UnitSettingViewModel;

public class FragmentUnitSettingBindingImpl extends FragmentUnitSettingBinding {

    /**
     * Describes the one included layout: slot 0, the root, contains the second-level title bar,
     * which lands at index 13 of the 19-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to bindings indexes 14 to 18 so they
     * can be handed to the base class constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"page_title_second_level"}, new int[]{13}, new int[]{R.layout.page_title_second_level});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.tvWeight, 14);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.clWeight, 15);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.radioGroup, 16);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.tvHeight, 17);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.rgHeight, 18);
    }

    /**
     * Bit layout: 0x1 height unit observed in slot 0, 0x2 the same height unit in slot 1, 0x4
     * weight unit, 0x8 title bar, 0x10 config, 0x20 state, 0x40 full refresh. Starting at -1 sets
     * every bit before the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;
    /**
     * These views have no ids, so this class holds them itself, picked out of the bindings array
     * by index.
     */
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView11;
    private final ImageView mboundView12;
    private final ImageView mboundView5;
    private final ImageView mboundView6;
    private final ImageView mboundView7;
    private final ImageView mboundView8;

    public FragmentUnitSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a 19-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads each slot by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentUnitSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 and 1 for the height unit, 2 for the weight unit
        // and 3 for the title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[15], (RadioButton) bindings[9], (RadioButton) bindings[10], (RadioButton) bindings[1], (RadioButton) bindings[2]
                , (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioGroup) bindings[16], (RadioGroup) bindings[18], (TextView) bindings[17]
                , (TextView) bindings[14], (PageTitleSecondLevelBinding) bindings[13]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view, so the tag slot is free
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.radioButtonCm.setTag(null);
        this.radioButtonInch.setTag(null);
        this.radioButtonKg.setTag(null);
        this.radioButtonLb.setTag(null);
        this.radioButtonSt.setTag(null);
        this.radioButtonStLb.setTag(null);
        // Registers the included title bar as a child of this binding, so its pending work is tied
        // to this one.
        setContainedBinding(this.unitSetTitleBar);
        setRootTag(root);
        // Forces the first pass to refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so the next pass recomputes
            // everything; the title bar is refreshed by its own invalidateAll just below.
            mDirtyFlags = 0x40L;
        }
        unitSetTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set, or if the included title bar still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (unitSetTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that this layout has no such variable.
        if (BR.config == variableId) {
            setConfig((UnitSettingFragment.UnitConfig) variable);
        } else if (BR.state == variableId) {
            setState((UnitSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfig(@Nullable UnitSettingFragment.UnitConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            // 0x10 drives the config block in executeBindings: the title and all six radio
            // listeners are rebound, and a null config sets them all to null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public void setState(@Nullable UnitSettingViewModel State) {
        this.mState = State;
        synchronized (this) {
            // 0x20 is in masks 0x61, 0x62 and 0x64, so a new view model refreshes all three
            // LiveData registrations and every unit view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar needs the same owner, or its own LiveData would not be observed.
        unitSetTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true
        // marks the change as relevant and leads to a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStateHeightUnit((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeStateHeightUnit1((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeStateWeightUnit((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeUnitSetTitleBar((PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateHeightUnit(MutableLiveData<Integer> State_heightUnit, int fieldId) {
        // Only whole-object changes (BR._all), which is what a LiveData value change reports, mark
        // the slot dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHeightUnit1(MutableLiveData<Integer> State_heightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightUnit(MutableLiveData<Integer> State_weightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitSetTitleBar(PageTitleSecondLevelBinding UnitSetTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 is in no mask tested below, so a title bar change on its own reaches only
                // executeBindingsOn at the end of the pass.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter or LiveData callback
            // that fires mid-pass sets fresh bits and schedules another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnitSettingFragment.UnitConfig config = mConfig;
        UnitSettingViewModel state = mState;
        TitleEntity configTitleEntity = null;
        CompoundButton.OnCheckedChangeListener configChangeHeightListener = null;
        CompoundButton.OnCheckedChangeListener configChangeWeightListener = null;
        MutableLiveData<Integer> stateHeightUnit = null;
        MutableLiveData<Integer> stateHeightUnit1 = null;
        MutableLiveData<Integer> stateWeightUnit = null;
        int stateHeightUnitValue = 0;
        int stateHeightUnit1Value = 0;
        int stateWeightUnitValue = 0;
        boolean stateHeightUnitCm = false;
        boolean stateHeightUnitInch = false;
        boolean stateHeightUnit1Cm = false;
        boolean stateHeightUnit1Inch = false;
        boolean stateWeightUnitKg = false;
        boolean stateWeightUnitLb = false;
        boolean stateWeightUnitStLb = false;
        boolean stateWeightUnitSt = false;

        // Config values are read only when the config changed or on a full refresh; a null config
        // leaves the title and listeners null, and those nulls are still applied below.
        if ((dirtyFlags & 0x50L) != 0) {
            if (config != null) {
                configTitleEntity = config.getTitleEntity();
                configChangeHeightListener = config.getChangeHeightListener();
                configChangeWeightListener = config.getChangeWeightListener();
            }
        }
        if ((dirtyFlags & 0x67L) != 0) {
            // Example: a height change in slot 0 sets 0x1. Since 0x1 & 0x61 is nonzero, this block
            // runs, while 0x1 & 0x62 and 0x1 & 0x64 are zero, so further down only the cm and inch
            // radio buttons are rechecked.
            if ((dirtyFlags & 0x61L) != 0) {
                if (state != null) {
                    stateHeightUnit = state.getHeightUnit();
                } else {
                    stateHeightUnit = null;
                }
                // Moves slot 0's observer to the current view model's LiveData; a null state
                // unregisters the slot.
                updateLiveDataRegistration(0, stateHeightUnit);
                // safeUnbox turns a null LiveData or a null value into 0, which here checks cm and
                // unchecks inch.
                stateHeightUnitValue = ViewDataBinding.safeUnbox(stateHeightUnit != null ? stateHeightUnit.getValue(): null);
                stateHeightUnitInch = ((stateHeightUnitValue) == (1));
                stateHeightUnitCm = ((stateHeightUnitValue) == (0));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (state != null) {
                    // The same height LiveData is observed again in slot 1; this copy drives only
                    // the cm and inch indicator images.
                    stateHeightUnit1 = state.getHeightUnit();
                } else {
                    stateHeightUnit1 = null;
                }
                updateLiveDataRegistration(1, stateHeightUnit1);
                stateHeightUnit1Value = ViewDataBinding.safeUnbox(stateHeightUnit1 != null ? stateHeightUnit1.getValue(): null);
                stateHeightUnit1Inch = ((stateHeightUnit1Value) == (1));
                stateHeightUnit1Cm = ((stateHeightUnit1Value) == (0));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (state != null) {
                    stateWeightUnit = state.getWeightUnit();
                } else {
                    stateWeightUnit = null;
                }
                updateLiveDataRegistration(2, stateWeightUnit);
                stateWeightUnitValue = ViewDataBinding.safeUnbox(stateWeightUnit != null ? stateWeightUnit.getValue(): null);
                // Weight values 1 to 4 select kg, lb, st:lb (3) and st (4); 0, a null value or any
                // other number leaves every weight button unchecked and every weight image hidden.
                stateWeightUnitLb = ((stateWeightUnitValue) == (2));
                stateWeightUnitSt = ((stateWeightUnitValue) == (4));
                stateWeightUnitStLb = ((stateWeightUnitValue) == (3));
                stateWeightUnitKg = ((stateWeightUnitValue) == (1));
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // Each indicator image is shown only when its unit matches; how it is shown or hidden
            // is left to CommonViewBindingAdapter.setViewShow.
            CommonViewBindingAdapter.setViewShow(this.mboundView11, stateHeightUnit1Cm);
            CommonViewBindingAdapter.setViewShow(this.mboundView12, stateHeightUnit1Inch);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CommonViewBindingAdapter.setViewShow(this.mboundView5, stateWeightUnitKg);
            CommonViewBindingAdapter.setViewShow(this.mboundView6, stateWeightUnitLb);
            CommonViewBindingAdapter.setViewShow(this.mboundView7, stateWeightUnitSt);
            CommonViewBindingAdapter.setViewShow(this.mboundView8, stateWeightUnitStLb);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonKg, stateWeightUnitKg);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonLb, stateWeightUnitLb);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonSt, stateWeightUnitSt);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonStLb, stateWeightUnitStLb);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonCm, stateHeightUnitCm);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonInch, stateHeightUnitInch);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Both height buttons share one listener and all four weight buttons share another,
            // both taken from the config.
            UserInfoBindingAdapter.setRadioButtonListener(this.radioButtonCm, configChangeHeightListener);
            UserInfoBindingAdapter.setRadioButtonListener(this.radioButtonInch, configChangeHeightListener);
            UserInfoBindingAdapter.setRadioButtonListener(this.radioButtonKg, configChangeWeightListener);
            UserInfoBindingAdapter.setRadioButtonListener(this.radioButtonLb, configChangeWeightListener);
            UserInfoBindingAdapter.setRadioButtonListener(this.radioButtonSt, configChangeWeightListener);
            UserInfoBindingAdapter.setRadioButtonListener(this.radioButtonStLb, configChangeWeightListener);
            this.unitSetTitleBar.setTitle(configTitleEntity);
        }
        // Runs the included title bar's pending bindings last, after setTitle above has given it
        // its new title.
        executeBindingsOn(unitSetTitleBar);
    }
}
