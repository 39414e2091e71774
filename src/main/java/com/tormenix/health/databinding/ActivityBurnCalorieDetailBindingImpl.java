/*
 * Keeps the views of the burn-calorie detail layout in step with three bound variables: a
 * BurnCalorieDetailViewModel, a PercentDataDetailAdapter and a config object. The view model's
 * selectTime, totalMealCal and hasData LiveData drive tvDate's text, tvTotalCal's text and the
 * visibility of mboundView6. The adapter is put on rcyMealCal, and the config receives back and
 * calendar clicks. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose bits are set.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

@SuppressWarnings("unchecked")
public class ActivityBurnCalorieDetailBindingImpl extends ActivityBurnCalorieDetailBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the array that
     * mapBindings fills; slots 0 to 6 hold the views carrying expressions, so the array needs 15
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_head, 7);
        sViewsWithIds.put(R.id.csl_calories, 8);
        sViewsWithIds.put(R.id.view_tag, 9);
        sViewsWithIds.put(R.id.tv_calories, 10);
        sViewsWithIds.put(R.id.csl_percent_view, 11);
        sViewsWithIds.put(R.id.percent_view, 12);
        sViewsWithIds.put(R.id.csl_foodscale_target, 13);
        sViewsWithIds.put(R.id.tv_unit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows state.hasData, and it is reached only through this field because it
     * has no id.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback109;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and returns the 15-slot array of views, indexed by binding tag or by
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityBurnCalorieDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBurnCalorieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, which are the LiveData ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.foodscale.view.NatureScaleCirclePercentView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            );
        // Views bound by expressions have the tag that located them cleared, leaving their tags
        // free, and setRootTag then links root back to this binding.
        this.iconCalendar.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcyMealCal.setTag(null);
        this.tvDate.setTag(null);
        this.tvTotalCal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Called last, after every field is assigned, so the first executeBindings can safely
        // touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x40. Every mask tested in executeBindings includes 0x40, so one pass
        // refreshes all views, including the click listeners and status-bar padding that are bound
        // under 0x40 alone. The constructor's call also replaces the all-ones start value of
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including one set by a LiveData change that has not
        // been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 15, 92 and 4 route to setConfig, setState and setAdapter. Any other id returns
        // false, so the caller learns this layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.BurnCalorieDetailActivity.BurnCalorieDetailConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.BurnCalorieDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.PercentDataDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.BurnCalorieDetailActivity.BurnCalorieDetailConfig Config) {
        // Bit 0x8 is in no mask tested by executeBindings, so a new config changes no view. The
        // click handlers read mConfig when a click arrives, which is how a replaced config takes
        // effect.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.view_model.BurnCalorieDetailViewModel State) {
        // Bit 0x10 is part of masks 0x51, 0x52 and 0x54, so a new state re-reads and re-registers
        // all three LiveData fields and rebinds their views.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.PercentDataDetailAdapter Adapter) {
        // Bit 0x20 combines with 0x40 only in mask 0x60, so a new adapter reapplies just
        // rcyMealCal's adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used when the LiveData was registered in executeBindings: 0 for
        // selectTime, 1 for totalMealCal and 2 for hasData. An unknown id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTotalMealCal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectTime(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectTime, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true tells the base class to schedule a
        // rebind, while false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTotalMealCal(androidx.lifecycle.MutableLiveData<java.lang.String> StateTotalMealCal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasData, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are copied and cleared in one locked step. A change that arrives while views
            // are being updated therefore sets a fresh bit and causes another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.activitys.BurnCalorieDetailActivity.BurnCalorieDetailConfig config = mConfig;
        int stateHasDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectTime = null;
        com.tormenix.health.view_model.BurnCalorieDetailViewModel state = mState;
        java.lang.String stateSelectTimeGetValue = null;
        java.lang.String stateTotalMealCalGetValue = null;
        com.tormenix.health.ui.adapters.PercentDataDetailAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateTotalMealCal = null;
        java.lang.Boolean stateHasDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasData = null;
        boolean safeUnboxStateHasDataGetValue = false;


        // 0x57 is 0x40, 0x10 and the three LiveData bits, so a config or adapter change alone
        // skips every state read.
        if ((dirtyFlags & 0x57L) != 0) {


                // Example: a selectTime change sets 0x1 only. 0x1 matches 0x51 but neither 0x52
                // nor 0x54, so only the date text is re-read and set.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (state != null) {
                            // read state.selectTime
                            stateSelectTime = state.getSelectTime();
                        }
                        // Re-registers id 0 on the current LiveData, so after a state swap the old
                        // object stops triggering onFieldChange and the new one starts. When state
                        // is null, null is registered.
                        updateLiveDataRegistration(0, stateSelectTime);


                        if (stateSelectTime != null) {
                            // read state.selectTime.getValue()
                            stateSelectTimeGetValue = stateSelectTime.getValue();
                        }
                }

                if ((dirtyFlags & 0x52L) != 0) {

                        if (state != null) {
                            // read state.totalMealCal
                            stateTotalMealCal = state.getTotalMealCal();
                        }
                        updateLiveDataRegistration(1, stateTotalMealCal);


                        if (stateTotalMealCal != null) {
                            // read state.totalMealCal.getValue()
                            stateTotalMealCalGetValue = stateTotalMealCal.getValue();
                        }
                }

                if ((dirtyFlags & 0x54L) != 0) {

                        if (state != null) {
                            // read state.hasData
                            stateHasData = state.getHasData();
                        }
                        updateLiveDataRegistration(2, stateHasData);


                        // A null state, null LiveData or null value leaves stateHasDataGetValue
                        // null, which safeUnbox turns into false, so in each of those cases
                        // mboundView6 ends up GONE.
                        if (stateHasData != null) {
                            // read state.hasData.getValue()
                            stateHasDataGetValue = stateHasData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(state.hasData.getValue())
                        safeUnboxStateHasDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateHasDataGetValue);
                    if((dirtyFlags & 0x54L) != 0) {
                        if(safeUnboxStateHasDataGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read state.hasData.getValue() ? View.VISIBLE : View.GONE
                        stateHasDataViewVISIBLEViewGONE = ((safeUnboxStateHasDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Click listeners and status-bar padding depend on no variable, so they are applied only
        // on a full invalidate; the listener objects stay the same and read mConfig themselves.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.iconCalendar, mCallback110);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback109);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView6.setVisibility(stateHasDataViewVISIBLEViewGONE);
        }
        // Example: setAdapter sets 0x20, 0x20 & 0x60 is nonzero, and setQuickAdapter runs with the
        // new adapter, which may be null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMealCal, adapter);
        }
        // stateSelectTimeGetValue is filled only when 0x51 matched above, so this test must use
        // the same mask, or a null that was never read would be written.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stateSelectTimeGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCal, stateTotalMealCalGetValue);
        }
    }
    // callback impls
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.activitys.BurnCalorieDetailActivity.BurnCalorieDetailConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // mConfig is read into a local once, so the null check and the call see the same object;
        // with no config set, a click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.showCalendar();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.activitys.BurnCalorieDetailActivity.BurnCalorieDetailConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.back();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids 1 and 2 come from the listeners built in the constructor; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }

        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): state.selectTime
        flag 1 (0x2L): state.totalMealCal
        flag 2 (0x4L): state.hasData
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): state.hasData.getValue() false
        flag 8 (0x100L): state.hasData.getValue() true
      flag mapping end*/
}
