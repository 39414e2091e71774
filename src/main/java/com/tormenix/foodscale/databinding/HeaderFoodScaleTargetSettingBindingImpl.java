/*
 * Binds a settings header view model's observable values to its text fields, expand icon and
 * expand label, and writes text typed into the calorie field back into the model. Observable-field
 * changes and variable assignments set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits and refreshes only the views whose masks match. The
 * target-calorie field is bound both ways: model to view through executeBindings, and view to
 * model through the inverse listener. Both directions share the same ObservableField.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class HeaderFoodScaleTargetSettingBindingImpl extends HeaderFoodScaleTargetSettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no expressions to their slots in the bindings array. Slots 9
     * to 21 are used here, while slots 0 to 8 hold the views that are bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_title, 9);
        sViewsWithIds.put(R.id.header_content, 10);
        sViewsWithIds.put(R.id.csl_et_content, 11);
        sViewsWithIds.put(R.id.header_over_input_limit, 12);
        sViewsWithIds.put(R.id.csl_microelement, 13);
        sViewsWithIds.put(R.id.csl_carbs, 14);
        sViewsWithIds.put(R.id.tv_carbs, 15);
        sViewsWithIds.put(R.id.csl_protein, 16);
        sViewsWithIds.put(R.id.tv_protein, 17);
        sViewsWithIds.put(R.id.csl_fat, 18);
        sViewsWithIds.put(R.id.tv_fat, 19);
        sViewsWithIds.put(R.id.header_mrsl_microelement, 20);
        sViewsWithIds.put(R.id.csl_expand, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener headerEtKcalandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the calorie EditText text changes. It reads the current text and stores it
        // into state.targetCal. If either the view model or its targetCal field is null, the input
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of state.targetCal.get()
            //         is state.getTargetCal().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(headerEtKcal);
            // state
            com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.targetCal != null
            boolean stateTargetCalJavaLangObjectNull = false;
            // state.targetCal
            androidx.databinding.ObservableField<java.lang.String> stateTargetCal = null;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                stateTargetCal = state.getTargetCal();

                stateTargetCalJavaLangObjectNull = (stateTargetCal) != (null);
                if (stateTargetCalJavaLangObjectNull) {

                    // The set call raises a change on targetCal, which onChangeStateTargetCal
                    // turns into bit 0x8. The next executeBindings pass then pushes the same
                    // string back into the EditText.
                    stateTargetCal.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // State Invalidation flag and notifier
    private long mDirtyFlags = -1;
    public HeaderFoodScaleTargetSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 22 is one more than the highest slot index used (21), so every mapped view fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HeaderFoodScaleTargetSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields. Their ids 0 to 4 match the cases in
        // onFieldChange and the registration slots in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.tormenix.common.view.MaterialRangeSlider) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags of the bound views removes the markers that mapBindings used to find
        // them.
        this.headerEtKcal.setTag(null);
        this.headerMoreSuggest.setTag(null);
        this.headerSuggestCal.setTag(null);
        this.headerTvExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCarbsValue.setTag(null);
        this.tvFatValue.setTag(null);
        this.tvProteinValue.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pass fills every view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means "refresh everything". Every mask tested in executeBindings
                // includes it, and the text watcher is attached only under this bit. Assigning the
                // field replaces any pending bits, which is harmless because 0x40 already covers
                // them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new state or a full invalidation, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the state variable is accepted. For any other id the method returns false and
        // changes nothing.
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 marks a new view model. Every mask in executeBindings includes it, so all
            // views and all observer registrations are rebuilt for the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 are carbsCount, expandLiveData, fatCount, targetCal and
        // proteinCount, which map to dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCarbsCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateExpandLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateFatCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateTargetCal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateProteinCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCarbsCount(androidx.lifecycle.LiveData<java.lang.String> StateCarbsCount, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateExpandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFatCount(androidx.lifecycle.LiveData<java.lang.String> StateFatCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTargetCal(androidx.databinding.ObservableField<java.lang.String> StateTargetCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProteinCount(androidx.lifecycle.LiveData<java.lang.String> StateProteinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel state = mState;
        android.text.SpannableString stateSuggestCal = null;
        android.text.Spanned stateSuggestContent = null;
        java.lang.Boolean stateExpandLiveDataGetValue = null;
        boolean stateExpandLiveDataGetValueBoolean = false;
        java.lang.String stateTargetCalValue = null;
        java.lang.String stateCarbsCountValue = null;
        java.lang.String stateProteinCountValue = null;
        java.lang.String stateFatCountValue = null;
        java.lang.String expandText = null;
        int iconExpand = 0;
        int iconShrink = 0;
        androidx.lifecycle.LiveData<java.lang.String> stateCarbsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateExpandLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> stateFatCount = null;
        androidx.databinding.ObservableField<java.lang.String> stateTargetCal = null;
        androidx.lifecycle.LiveData<java.lang.String> stateProteinCount = null;

        // Mask 0x62 is 0x40, 0x20 or 0x2, so the icon ids are set on a full refresh, a new state
        // or an expand change. If they were left at 0, the icon adapter would receive 0 for both.
        if ((dirtyFlags & 0x62L) != 0) {
                iconExpand = R.mipmap.icon_expand;
                iconShrink = R.mipmap.icon_shrink;
        }
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x61 makes a carbs change (0x1) re-read only carbs. A fat change alone
                // (0x4) skips this block.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read state.carbsCount
                        stateCarbsCount = state != null ? state.getCarbsCount() : null;
                        // Re-registering under slot 0 moves the observer to whatever LiveData the
                        // current state returns. A null state passes null, which drops the
                        // observer.
                        updateLiveDataRegistration(0, stateCarbsCount);


                        // read (state.carbsCount != null) ? (state.carbsCount.getValue()) : (null)
                        stateCarbsCountValue = ((stateCarbsCount) != null) ? (stateCarbsCount.getValue()) : (null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // read state.expandLiveData
                        stateExpandLiveData = state != null ? state.getExpandLiveData() : null;
                        updateLiveDataRegistration(1, stateExpandLiveData);


                        // read state.expandLiveData.getValue()
                        stateExpandLiveDataGetValue = stateExpandLiveData != null ? stateExpandLiveData.getValue() : null;
                        // safeUnbox turns a null Boolean into false, so a missing value is treated
                        // as collapsed.
                        stateExpandLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateExpandLiveDataGetValue);
                        // choose which goal text resource gets resolved below
                        if (stateExpandLiveDataGetValueBoolean) {
                                // Bits 0x100 and 0x80 exist only in this local copy and are never
                                // stored in mDirtyFlags. They choose which goal string resource is
                                // resolved below.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // read state.fatCount
                        stateFatCount = state != null ? state.getFatCount() : null;
                        updateLiveDataRegistration(2, stateFatCount);


                        // read (state.fatCount != null) ? (state.fatCount.getValue()) : (null)
                        stateFatCountValue = ((stateFatCount) != null) ? (stateFatCount.getValue()) : (null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // read state.targetCal
                        stateTargetCal = state != null ? state.getTargetCal() : null;
                        // targetCal is an ObservableField, not a LiveData, so it uses
                        // updateRegistration instead of the LiveData variant.
                        updateRegistration(3, stateTargetCal);


                        // read state.targetCal.get()
                        stateTargetCalValue = stateTargetCal != null ? stateTargetCal.get() : null;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        // read state.proteinCount
                        stateProteinCount = state != null ? state.getProteinCount() : null;
                        updateLiveDataRegistration(4, stateProteinCount);


                        // read (state.proteinCount != null) ? (state.proteinCount.getValue()) : (null)
                        stateProteinCountValue = ((stateProteinCount) != null) ? (stateProteinCount.getValue()) : (null);
                }
                // suggestCal and suggestContent are plain getters with no registration. They
                // refresh only when a new state is set or on a full invalidation, and they stay
                // null when state is null.
                if ((dirtyFlags & 0x60L) != 0 && state != null) {
                        // read state.suggestCal
                        stateSuggestCal = state.getSuggestCal();
                        // read state.suggestContent
                        stateSuggestContent = state.getSuggestContent();
                }
        }
        // Example: when expand is true, the local bits become 0x100, lessGoalRes resolves to
        // key_less_goal and moreGoalRes stays 0. The ternary below then picks lessGoalRes, so the
        // 0 is never passed to getString.
        int moreGoalRes = (dirtyFlags & 0x80L) != 0 ? R.string.key_more_goal : 0;
        int lessGoalRes = (dirtyFlags & 0x100L) != 0 ? R.string.key_less_goal : 0;
        if ((dirtyFlags & 0x62L) != 0) {
                expandText = getRoot().getContext().getString(stateExpandLiveDataGetValueBoolean ? lessGoalRes : moreGoalRes);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerEtKcal, stateTargetCalValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher links the EditText to the inverse listener. It is set only under bit
            // 0x40, so it is attached once per full refresh rather than on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.headerEtKcal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, headerEtKcalandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerMoreSuggest, stateSuggestContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSuggestCal, stateSuggestCal);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTvExpand, expandText);
            // Receives the boxed expand value, which may be null, together with both icon resource
            // ids. The choice between the two icons is made inside the adapter.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.mboundView8, stateExpandLiveDataGetValue, iconExpand, iconShrink);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarbsValue, stateCarbsCountValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFatValue, stateFatCountValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProteinValue, stateProteinCountValue);
        }
    }
}
