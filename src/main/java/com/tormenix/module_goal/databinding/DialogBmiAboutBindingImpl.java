/*
 * Binds the BMI about dialog to a BmiAboutViewModel, so the title, value text, value colour and
 * index range view each follow one LiveData on the model. Setting the model, or a LiveData change,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits,
 * re-reads and re-registers only the LiveData whose masks match, and hands the values to the
 * common binding adapters. There are no click handlers, and the full-rebind bit 0x20 only forces
 * every read.
 */
package com.tormenix.module_goal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_goal.BR;
import com.tormenix.module_goal.R;

public class DialogBmiAboutBindingImpl extends DialogBmiAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places these five views at indexes 5 to 9; indexes 0 to 4 come from binding
        // tags, including the included top view at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bmi_about_title_tv, 5);
        sViewsWithIds.put(R.id.bmi_about_tip_view, 6);
        sViewsWithIds.put(R.id.bmi_about_tip_title_tv, 7);
        sViewsWithIds.put(R.id.bmi_about_tip_tv, 8);
        sViewsWithIds.put(R.id.bmi_about_about_view, 9);
    }
    // views
    @Nullable
    private final com.tormenix.common.databinding.IncludeDialogTopViewBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public DialogBmiAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers indexes 0 to 9: root, value text, range view, about title, the included
        // top view and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBmiAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed LiveData, local ids 0 to 3: title, bmiColor, bmiValue and
        // rangeConfig.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.tormenix.common.view.IndexIntervalRangeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to place these views.
        this.bmiAboutAboutTitleTv.setTag(null);
        this.bmiAboutIndexView.setTag(null);
        this.bmiAboutValueTv.setTag(null);
        this.mboundView0 = (bindings[4] != null) ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set; it replaces the all-ones initial mask with
        // 0x20, so the first pass performs all four reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setState((com.tormenix.module_goal.viewModel.BmiAboutViewModel) variable);
        }
        else {
            // Any id other than state returns false, so this binding ignores variables it does not
            // declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_goal.viewModel.BmiAboutViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is in all four masks (0x31, 0x32, 0x34, 0x38), so a new model re-reads and
            // re-registers every LiveData and refreshes every bound view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration calls in executeBindings; returning
        // true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateBmiColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateBmiValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateRangeConfig((androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.lifecycle.LiveData<java.lang.String> StateTitle, int fieldId) {
        // Only BR._all marks the title dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBmiColor(androidx.lifecycle.LiveData<java.lang.Integer> StateBmiColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBmiValue(androidx.lifecycle.LiveData<java.lang.String> StateBmiValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRangeConfig(androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>> StateRangeConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set during this pass for the next pass
        // instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_goal.viewModel.BmiAboutViewModel state = mState;
        java.lang.String stateTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTitle = null;
        int stateBmiColorGetValue = 0;
        java.lang.String stateBmiValueGetValue = null;
        kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData> stateRangeConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateBmiColor = null;
        androidx.lifecycle.LiveData<kotlin.Triple<java.util.ArrayList<java.lang.Integer>, java.util.ArrayList<java.lang.String>, com.tormenix.common.refactor.bean.CommonData>> stateRangeConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> stateBmiValue = null;

        // 0x3f covers every bit, so this outer test skips the reads only when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask is one LiveData bit plus state 0x10 and full rebind 0x20. Example:
            // bmiValue emits and onChangeStateBmiValue sets 0x4; 0x4 & 0x34 is nonzero, so only
            // that read and its setTextContent run, while 0x31, 0x32 and 0x38 all give zero.
            if ((dirtyFlags & 0x31L) != 0) {
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                // Passing null when state or its title is null drops the old observer, so a
                // replaced model stops driving the dialog.
                updateLiveDataRegistration(0, stateTitle);

                if (stateTitle != null) {
                    // read state.title.getValue()
                    stateTitleGetValue = stateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (state != null) {
                    // read state.bmiColor
                    stateBmiColor = state.getBmiColor();
                }
                updateLiveDataRegistration(1, stateBmiColor);

                if (stateBmiColor != null) {
                    // read state.bmiColor.getValue()
                    stateBmiColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateBmiColor.getValue());
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (state != null) {
                    // read state.bmiValue
                    stateBmiValue = state.getBmiValue();
                }
                updateLiveDataRegistration(2, stateBmiValue);

                if (stateBmiValue != null) {
                    // read state.bmiValue.getValue()
                    stateBmiValueGetValue = stateBmiValue.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (state != null) {
                    // read state.rangeConfig
                    stateRangeConfig = state.getRangeConfig();
                }
                updateLiveDataRegistration(3, stateRangeConfig);

                if (stateRangeConfig != null) {
                    // read state.rangeConfig.getValue()
                    stateRangeConfigGetValue = stateRangeConfig.getValue();
                }
            }
        }
        // Unset values reach the adapters as null text or a null range config, unchanged.
        if ((dirtyFlags & 0x31L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.bmiAboutAboutTitleTv, stateTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setIndexIntervalRangeViewConfig(this.bmiAboutIndexView, stateRangeConfigGetValue);
        }
        // bmiAboutValueTv follows two LiveData, colour under 0x32 and text under 0x34, which are
        // set independently, so a change in one leaves the other as it is.
        if ((dirtyFlags & 0x32L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColorByInt(this.bmiAboutValueTv, stateBmiColorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.bmiAboutValueTv, stateBmiValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.bmiColor
        flag 2 (0x4L): state.bmiValue
        flag 3 (0x8L): state.rangeConfig
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
